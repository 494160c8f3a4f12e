/*
 * RxJava error handler that logs each throwable through Timber; it is stateless, so one shared
 * instance serves every subscription.
 */
package calendar.cell.day;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class LogErrorConsumer implements Consumer<Throwable> {

    public final static LogErrorConsumer INSTANCE = new LogErrorConsumer();

    private LogErrorConsumer() {
    }

    @Override
    public final void accept(Throwable obj) {
        Timber.e(obj);// log it
    }
}
