/*
 * Error handler that discards every throwable. The festival cell's holiday query uses its one
 * shared instance.
 */
package app.calendar.cell.festival;

import io.reactivex.functions.Consumer;

public final class EmptyErrorConsumer implements Consumer<Throwable> {
    public static final EmptyErrorConsumer INSTANCE = new EmptyErrorConsumer();

    private EmptyErrorConsumer() {
    }

    @Override
    public final void accept(Throwable th) {
    }
}
