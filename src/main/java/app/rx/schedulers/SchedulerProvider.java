package app.rx.schedulers;

import m.d.o_2;

/**
 * Lets schedulers be swapped, for example in tests.
 */
public interface SchedulerProvider {

    o_2 getIoScheduler();

    o_2 getMainScheduler();

    o_2 getComputationScheduler();
}
