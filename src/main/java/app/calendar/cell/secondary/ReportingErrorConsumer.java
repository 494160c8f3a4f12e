/*
 * Sends each received error to Timber at error level; the private constructor makes INSTANCE the
 * only object.
 */
package app.calendar.cell.secondary;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class ReportingErrorConsumer implements Consumer<Throwable> {

    public static final ReportingErrorConsumer INSTANCE = new ReportingErrorConsumer();

    private ReportingErrorConsumer() {}

    @Override
    public final void accept(Throwable throwable) {
        Timber.e(throwable);
    }
}
