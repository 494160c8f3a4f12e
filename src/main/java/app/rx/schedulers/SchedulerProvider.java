/*
 * Hands out RxJava schedulers by role: callers implement the three getters, and the default io, ui
 * and computation methods are short aliases that forward to them.
 */
package app.rx.schedulers;

import io.reactivex.Scheduler;

public interface SchedulerProvider {

    Scheduler getIoScheduler();

    Scheduler getMainScheduler();

    Scheduler getComputationScheduler();

    default Scheduler io() {
        return getIoScheduler();
    }

    default Scheduler ui() {
        return getMainScheduler();
    }

    default Scheduler computation() {
        return getComputationScheduler();
    }
}
