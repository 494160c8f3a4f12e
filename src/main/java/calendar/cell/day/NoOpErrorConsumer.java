package calendar.cell.day;

/**
 * Error callback that discards every Throwable it receives; one shared instance.
 */
public final class NoOpErrorConsumer implements m.d.v.d<Throwable> {


    public final static NoOpErrorConsumer INSTANCE = new NoOpErrorConsumer();


    private NoOpErrorConsumer() {
    }

    @Override
    public final void b(Throwable obj) {
        // no op
    }
}
