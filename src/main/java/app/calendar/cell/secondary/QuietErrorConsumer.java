/*
 * Swallows every error passed in, giving streams an onError that does nothing; use INSTANCE.
 */
package app.calendar.cell.secondary;

import io.reactivex.functions.Consumer;

public final class QuietErrorConsumer implements Consumer<Throwable> {

    public static final QuietErrorConsumer INSTANCE = new QuietErrorConsumer();

    private QuietErrorConsumer() {}

    @Override
    public final void accept(Throwable throwable) {
    }
}
