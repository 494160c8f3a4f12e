/*
 * Android implementation of SchedulerProvider that returns schedulers from RxJava's fixed
 * factories, with the main scheduler taken from RxAndroid's main-thread scheduler.
 */
package app.rx.schedulers;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SchedulerProviderImpl implements SchedulerProvider {

    @Override
    public Scheduler getIoScheduler() {
        return Schedulers.single();
    }

    @Override
    public Scheduler getMainScheduler() {
        return AndroidSchedulers.mainThread();
    }

    @Override
    public Scheduler getComputationScheduler() {
        return Schedulers.io();
    }

}
