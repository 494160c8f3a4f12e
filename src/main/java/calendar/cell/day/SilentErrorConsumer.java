package calendar.cell.day;

/**
 * Error callback that drops every Throwable unreported; one shared instance.
 */
public final class SilentErrorConsumer implements m.d.v.d<Throwable> {

    public final static SilentErrorConsumer INSTANCE = new SilentErrorConsumer();

    private SilentErrorConsumer() {
    }

    @Override
    public final void b(Throwable obj) {
        // do NOTHING
    }
}
