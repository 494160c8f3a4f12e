package app.calendar.cell.festival;

import io.reactivex.functions.Consumer;

import org.logging.core.ErrorLogger;

/**
 * Error handler that passes each throwable to ErrorLogger; one shared instance serves every
 * subscription.
 */
public final class ErrorLogConsumer implements Consumer<Throwable> {
    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    @Override
    public final void accept(Throwable th) {
        ErrorLogger.log(th);
    }

    private ErrorLogConsumer() {
    }
}
