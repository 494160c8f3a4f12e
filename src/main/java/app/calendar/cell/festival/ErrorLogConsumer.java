package app.calendar.cell.festival;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

/**
 * Error handler that passes each throwable to Timber; one shared instance serves every
 * subscription.
 */
public final class ErrorLogConsumer implements Consumer<Throwable> {
    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    @Override
    public final void accept(Throwable th) {
        Timber.e(th);
    }

    private ErrorLogConsumer() {
    }
}
