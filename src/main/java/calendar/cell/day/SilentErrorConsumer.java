/*
 * RxJava error handler that ignores every throwable; its private constructor leaves INSTANCE as
 * the only instance.
 */
package calendar.cell.day;

import io.reactivex.functions.Consumer;

public final class SilentErrorConsumer implements Consumer<Throwable> {

    public final static SilentErrorConsumer INSTANCE = new SilentErrorConsumer();

    private SilentErrorConsumer() {
    }

    @Override
    public final void accept(Throwable obj) {
        // do NOTHING
    }
}
