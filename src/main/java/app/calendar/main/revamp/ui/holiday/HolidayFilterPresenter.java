package app.calendar.main.revamp.ui.holiday;

import app.rx.schedulers.SchedulerProvider;
import app.calendar.main.revamp.data.CalendarRepository;
import calendar.ui.base.LocalizedBaseViewModel;

import m.d.p_2;

import java.util.concurrent.TimeUnit;

/**
 * Shows a year in the view after a delay, on the UI scheduler.
 */
public class HolidayFilterPresenter extends LocalizedBaseViewModel<HolidayFilterView> {

    public HolidayFilterPresenter(CalendarRepository repository, SchedulerProvider schedulerProvider) {
        super(repository, schedulerProvider);
        setEmpty(false);
        setLoading(true);
    }

    /**
     * The delay is in milliseconds. The timer is added to disposables so it is dropped together
     * with the presenter's other work.
     */
    public void selectYearAfterDelay(int year, int delay){
        disposables.b(p_2.m(delay, TimeUnit.MILLISECONDS)
                .l(schedulerProvider.io())
                .i(schedulerProvider.ui())
                .j(tick -> onDelayElapsed(year, tick), this::onDelayError));
    }

    public void onDelayElapsed(int year, Long aLong) throws Exception {
        view.showYear(year);
    }

    public void onDelayError(Throwable throwable) throws Exception {
        view.handleError(throwable);
    }
}
