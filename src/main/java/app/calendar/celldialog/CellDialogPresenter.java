package app.calendar.celldialog;

import android.content.res.Configuration;

import androidx.databinding.ObservableBoolean;

import app.calendar.repository.CalendarRepository;
import app.rx.schedulers.SchedulerProvider;

import calendar.ui.base.LocalizedBaseViewModel;

import com.velrobex.calendardatamodel.model.CalCell;

import java.util.Calendar;

import timber.log.Timber;

/**
 * View model of the interactive calendar pager: whether the day-details pane is shown beside the
 * pages, the orientation it was laid out for, and the day cell to open.
 */
public class CellDialogPresenter extends LocalizedBaseViewModel<CellDialogView> {

    public final ObservableBoolean showDetailsInInteractive = new ObservableBoolean(false);

    public int calendarOrientation = Configuration.ORIENTATION_UNDEFINED;
    public int oldCalendarOrientation = Configuration.ORIENTATION_UNDEFINED;

    public CellDialogPresenter(CalendarRepository repository, SchedulerProvider schedulerProvider) {
        super(repository, schedulerProvider);
        calendarOrientation = repository.getContext().getResources().getConfiguration().orientation;
        oldCalendarOrientation = calendarOrientation;
    }

    public void setShowDetails(boolean showDetails) {
        // The pane beside the pages is for landscape; in portrait the day opens in a dialog.
        showDetailsInInteractive.set(showDetails && calendarOrientation == Configuration.ORIENTATION_LANDSCAPE);
    }

    /**
     * The tab list comes with the screen's intent, so the pages are built at once; each month page
     * loads its own cells when it is selected.
     */
    public void checkYearData() {
        if (payload == null) {
            return;
        }
        payload.showMonthFragments();
    }

    /**
     * Loads the cell of the given day (year is the calendar data set, as the month pages pass it)
     * and hands it to the screen, which opens the day's details.
     */
    public void showCellDialog(int year, Calendar day) {
        setLoading(true);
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
        Timber.e(throwable);
    }
}
