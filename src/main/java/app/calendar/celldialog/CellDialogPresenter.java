/*
 * Drives the interactive calendar pager. It decides whether the day pane appears beside the pages,
 * makes sure the year's data is cached before the month pages are built, and loads single day
 * cells for the screen to open. Both loads use navigator's schedulers, deliver on its main
 * scheduler and add their subscriptions to disposables. The screen arrives as payload, which must
 * be set for the pages to be built or a cell to be shown.
 */
package app.calendar.celldialog;

import android.content.res.Configuration;

import androidx.databinding.ObservableBoolean;

import app.calendar.data.CalendarCache;
import app.calendar.repository.CalendarRepository;
import app.rx.schedulers.SchedulerProvider;

import calendar.ui.base.LocalizedBaseViewModel;

import com.velrobex.calendardatamodel.model.CalCell;
import com.velrobex.yunocalendar.eventbus.LoadingProgressBarEvent;
import com.velrobex.yunocalendar.revamp.ui.interactivescreens.InteractiveScreensActivity;

import java.util.Calendar;

import io.reactivex.Single;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * View model of the interactive calendar pager: whether the day-details pane is shown beside the
 * pages, the orientation it was laid out for, and the day cell to open.
 */
public class CellDialogPresenter extends LocalizedBaseViewModel<CellDialogView> {

    public final ObservableBoolean showDetailsInInteractive = new ObservableBoolean(false);

    /**
     * Read once from the repository context's configuration in the constructor.
     * oldCalendarOrientation starts equal to it, and this class changes neither value.
     */
    public int calendarOrientation = Configuration.ORIENTATION_UNDEFINED;
    public int oldCalendarOrientation = Configuration.ORIENTATION_UNDEFINED;

    public CellDialogPresenter(CalendarRepository repository, SchedulerProvider schedulerProvider) {
        super(repository, schedulerProvider);
        calendarOrientation = repository.getContext().getResources().getConfiguration().orientation;
        oldCalendarOrientation = calendarOrientation;
    }

    /**
     * Example: a true request in portrait sets false and in landscape sets true; a false request
     * always sets false.
     */
    public void setShowDetails(boolean showDetails) {
        // The pane beside the pages is for landscape; in portrait the day opens in a dialog.
        showDetailsInInteractive.set(showDetails && calendarOrientation == Configuration.ORIENTATION_LANDSCAPE);
    }

    /**
     * The tab list comes with the screen's intent; each month page loads its own cells when it is
     * selected. A year not cached yet is loaded first, behind the loading dialog, then the pages
     * are built.
     */
    public void checkYearData() {
        if (payload == null) {
            return;
        }
        // The cast needs payload to be an InteractiveScreensActivity. Its year, month and day
        // fields decide what is loaded.
        InteractiveScreensActivity screen = (InteractiveScreensActivity) payload;
        if (CalendarCache.yearCache.containsKey(screen.year)) {
            payload.showMonthFragments();
            return;
        }
        Calendar target = Calendar.getInstance();
        // month is 1-based here, and a day of 0 or less is raised to 1. The time of day is left as
        // the current time.
        target.set(screen.year, screen.month - 1, Math.max(screen.day, 1));
        Calendar firstDay = Calendar.getInstance();
        firstDay.set(screen.year, Calendar.JANUARY, 1);
        // Posted on the main thread once the screen has started, so it has registered for events.
        disposables.add(Single.just(screen.year)
                .observeOn(navigator.getMainScheduler())
                .doOnSuccess(year -> EventBus.getDefault().post(new LoadingProgressBarEvent(target, firstDay, true, 0, 12)))
                .observeOn(navigator.getIoScheduler())
                .flatMap(year -> CalendarCache.getYear2(repository.getContext(), year))
                .observeOn(navigator.getMainScheduler())
                .subscribe(calYear -> onYearLoaded(target, firstDay), throwable -> {
                    // A failed load is logged and then ends like a success, so the closing event
                    // is posted and the pages are built either way.
                    Timber.e(throwable);
                    onYearLoaded(target, firstDay);
                }));
    }

    public void onYearLoaded(Calendar target, Calendar firstDay) {
        // Uses the same dates as the start event, with the flag false and different counts.
        // payload is checked again because it can be null by now.
        EventBus.getDefault().post(new LoadingProgressBarEvent(target, firstDay, false, 12, 12));
        if (payload != null) {
            payload.showMonthFragments();
        }
    }

    /**
     * Loads the cell of the given day (year is the calendar data set, as the month pages pass it)
     * and hands it to the screen, which opens the day's details.
     */
    public void showCellDialog(int year, Calendar day) {
        // Loading stays on until the cell arrives or the load fails, and both paths switch it off.
        setLoading(true);
        // The cell load runs on the computation scheduler, not io; the result comes back on the
        // main scheduler.
        disposables.add(repository.getCalCell(year, day)
                .subscribeOn(navigator.getComputationScheduler())
                .observeOn(navigator.getMainScheduler())
                .subscribe(this::onCellLoaded, this::onCellError));
    }

    public void onCellLoaded(CalCell cell) {
        setLoading(false);
        if (payload != null) {
            payload.showCell(cell);
        }
    }

    public void onCellError(Throwable throwable) {
        setLoading(false);
        // A failed cell load only logs the error. The screen gets no callback and no cell opens.
        Timber.e(throwable);
    }
}
