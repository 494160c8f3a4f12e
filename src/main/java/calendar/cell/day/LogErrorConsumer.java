package calendar.cell.day;

import u.a.a;

/**
 * Error callback that forwards each Throwable to the logger; one shared instance.
 */
public final class LogErrorConsumer implements m.d.v.d<Throwable> {

    public final static LogErrorConsumer INSTANCE = new LogErrorConsumer();

    private LogErrorConsumer() {
    }

    @Override
    public final void b(Throwable obj) {
        a.d.c(obj);// log it
    }
}
