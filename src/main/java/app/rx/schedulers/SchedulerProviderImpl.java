package app.rx.schedulers;

import m.d.o_2;

/**
 * Supplies the standard io, main-thread and computation schedulers.
 */
public class SchedulerProviderImpl implements SchedulerProvider {

    @Override
    public o_2 getIoScheduler() {
        return m.d.y.a.a_5;
    }

    @Override
    public o_2 getMainScheduler() {
        // Main scheduler for delivering results on the UI thread.
        return m.d.t.a.a.a();
    }

    @Override
    public o_2 getComputationScheduler() {
        return m.d.y.a.c_4;
    }

}
