/*
 * RxJava error handler that discards every throwable; it is stateless, so one shared instance is
 * reused.
 */
package calendar.cell.day;

import io.reactivex.functions.Consumer;

public final class NoOpErrorConsumer implements Consumer<Throwable> {


    public final static NoOpErrorConsumer INSTANCE = new NoOpErrorConsumer();


    private NoOpErrorConsumer() {
    }

    @Override
    public final void accept(Throwable obj) {
        // no op
    }
}
