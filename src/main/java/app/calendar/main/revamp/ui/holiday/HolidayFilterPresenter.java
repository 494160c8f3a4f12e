/*
 * Drives the holiday year filter: after a caller-chosen delay it tells the attached
 * HolidayFilterView which year to show. The timer runs on the io scheduler and its result is
 * delivered on the ui scheduler, and a timer failure is passed to the view's error handler.
 */
package app.calendar.main.revamp.ui.holiday;

import app.rx.schedulers.SchedulerProvider;
import app.calendar.repository.CalendarRepository;
import calendar.ui.base.LocalizedBaseViewModel;

import io.reactivex.Single;

import java.util.concurrent.TimeUnit;

public class HolidayFilterPresenter extends LocalizedBaseViewModel<HolidayFilterView> {

    public HolidayFilterPresenter(CalendarRepository repository, SchedulerProvider schedulerProvider) {
        super(repository, schedulerProvider);
        setEmpty(false);
        setLoading(true);
    }

    /**
     * delay is in milliseconds; each call adds its own timer to disposables, so two quick calls
     * both end in showYear.
     */
    public void selectYearAfterDelay(int year, int delay){
        disposables.add(Single.timer(delay, TimeUnit.MILLISECONDS)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(tick -> onDelayElapsed(year, tick), this::onDelayError));
    }

    public void onDelayElapsed(int year, Long aLong) throws Exception {
        payload.showYear(year);
    }

    public void onDelayError(Throwable throwable) throws Exception {
        payload.handleError(throwable);
    }
}
