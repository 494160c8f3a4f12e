/*
 * Discards any error it receives; the single shared INSTANCE serves as a do-nothing onError
 * handler.
 */
package app.calendar.cell.secondary;

import io.reactivex.functions.Consumer;

public final class NullErrorConsumer implements Consumer<Throwable> {

    public static final NullErrorConsumer INSTANCE = new NullErrorConsumer();

    private NullErrorConsumer() {}

    @Override
    public final void accept(Throwable throwable) {
    }
}
