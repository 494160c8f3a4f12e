/*
 * Accepts a Throwable and does nothing with it, so a stream's failure is dropped silently; one
 * shared INSTANCE exists.
 */
package app.calendar.cell.primary;

import io.reactivex.functions.Consumer;

public final class IgnoreErrorConsumer implements Consumer<Throwable> {

    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

    private IgnoreErrorConsumer() {}

    @Override
    public final void accept(Throwable throwable) {
        // Ignore the error.
    }
}
