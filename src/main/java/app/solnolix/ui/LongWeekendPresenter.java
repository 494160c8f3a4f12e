/*
 * Presenter for the long-weekend screen. It loads either a whole year or a single day's cell from
 * the repository and hands each result or error to the view through payload. Both loads subscribe
 * on the computation scheduler, observe on the main scheduler and add their subscription to
 * disposables, so view callbacks run on the main thread. The fragment sets payload in onCreate,
 * before any load can finish.
 */
package app.solnolix.ui;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.calendar.repository.CalendarRepository;
import app.rx.schedulers.SchedulerProvider;

import com.velrobex.calendardatamodel.model.CalCell;
import com.velrobex.calendardatamodel.model.solnolix.LongWeekendDay;
import com.velrobex.calendardatamodel.model.solnolix.LongWeekendYear;

import java.util.Calendar;

import calendar.ui.base.LocalizedBaseViewModel;

public class LongWeekendPresenter extends LocalizedBaseViewModel<LongWeekendView> {
    public ObservableField<String> titleData = new ObservableField<>("");
    // Hides the zoomable year picture of the layout while true.
    public ObservableBoolean isImageHidden = new ObservableBoolean(false);

    public LongWeekendPresenter(CalendarRepository calendarRepository, SchedulerProvider schedulerProvider) {
        super(calendarRepository, schedulerProvider);
        // Starts as loading and not empty until the fragment resets these flags.
        setEmpty(false);
        setLoading(true);
    }

    /**
     * Passes the cell on to the view, which forwards non-null cells to its listener.
     */
    public void onCellClick(CalCell calCell) throws Exception {
        payload.showCell(calCell);
    }

    /**
     * The error paths of both loads end in the view's showError.
     */
    public void onCellError(Throwable throwable) throws Exception {
        payload.showError(throwable);
    }

    public void onYearLoaded(LongWeekendYear longWeekendYear) throws Exception {
        payload.showLongWeekend(longWeekendYear);
    }

    public void onYearError(Throwable throwable) throws Exception {
        payload.showError(throwable);
    }

    /**
     * The tag is ignored and no region is passed, so every call loads by year only.
     */
    public void loadYear(int yearToShow, String tag) {
        // Loaded on the computation scheduler and delivered on the main thread; the subscription
        // is tracked for disposal with the presenter.
        disposables.add(((CalendarRepository) repository).getLongWeekendYear(yearToShow, null)
                .subscribeOn(schedulerProvider.getComputationScheduler())
                .observeOn(schedulerProvider.getMainScheduler())
                .subscribe(this::onYearLoaded, this::onYearError));
    }

    /**
     * Loads the cell of a tapped long-weekend day (its month is 0-based once parsed) for the view
     * to open.
     */
    public void loadCell(int year, LongWeekendDay day) {
        // clear() zeroes every field, so the date is midnight of that day; e.g. year 2024 with
        // month 0 and day 1 gives 1 January 2024. The default Calendar is lenient, so day 31 in a
        // 30-day month rolls over into the next month.
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, day.getMonth(), day.getDay());
        disposables.add(((CalendarRepository) repository).getCalCell(year, calendar)
                .subscribeOn(schedulerProvider.getComputationScheduler())
                .observeOn(schedulerProvider.getMainScheduler())
                .subscribe(this::onCellClick, this::onCellError));
    }
}
