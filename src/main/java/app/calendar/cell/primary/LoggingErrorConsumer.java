/*
 * Logs each error it receives through Timber at error level; the private constructor leaves
 * INSTANCE as the only object.
 */
package app.calendar.cell.primary;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class LoggingErrorConsumer implements Consumer<Throwable> {

    public static final LoggingErrorConsumer INSTANCE = new LoggingErrorConsumer();

    private LoggingErrorConsumer() {}

    @Override
    public final void accept(Throwable throwable) {
        Timber.e(throwable);
    }
}
