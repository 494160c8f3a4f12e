/*
 * Loads the holidays of one year, or of one month in it, from CalendarRepository and exposes them
 * to the holiday list. scheduleLoad starts a load 300 ms later, but only once loadScheduled is
 * set. loadHolidays fetches on the io scheduler and delivers on the ui scheduler, where the result
 * goes into holidayLiveData and the view is asked to scroll. Each outcome, success or error, ends
 * with setEmpty(true) and setLoading(false).
 */
package app.calendar.main.revamp.ui.holiday.list;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import app.rx.schedulers.SchedulerProvider;
import app.billing.CalendarHelper;
import app.calendar.repository.CalendarRepository;
import calendar.ui.base.LocalizedBaseViewModel;

import com.velrobex.calendardatamodel.model.FestDay;
import com.velrobex.calendardatamodel.model.FestYear;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Single;

public class HolidayViewModel extends LocalizedBaseViewModel<HolidayView> {

    /**
     * Progress bar fields, filled by the fragment from LoadingProgressBarEvent.
     */
    public ObservableInt progressValue = new ObservableInt(0);
    public ObservableInt maxProgress = new ObservableInt(0);
    public ObservableField<String> dateText = new ObservableField<>("");
    public ObservableBoolean progressVisible = new ObservableBoolean(false);

    public ObservableBoolean noHolidays = new ObservableBoolean(false);
    public ObservableBoolean showError = new ObservableBoolean(false);
    public ObservableBoolean showLoading = new ObservableBoolean(false);

    /**
     * Filled by the fragment from holidayLiveData; it is final, so the same list instance is kept.
     */
    public final ObservableList<FestDay> holidays = new ObservableArrayList<>();
    /**
     * Gate for scheduleLoad, set by the page listener when the page is first selected.
     */
    public boolean loadScheduled = false;
    /**
     * Read when the scheduled load fires; a month of 0 or less means the whole year.
     */
    public int year;
    public int month;

    public final MutableLiveData<List<FestDay>> holidayLiveData =
            new MutableLiveData<>();

    public HolidayViewModel(CalendarRepository repository, SchedulerProvider schedulerProvider) {
        super(repository, schedulerProvider);
        setEmpty(false);
        setLoading(true);
    }

    public final void loadHolidays(int selectedYear, int selectedMonth) {
        // Month 0 (all months) and -1 (none chosen) both take the whole-year branch.
        if(selectedMonth <= 0) {
            disposables.add(((CalendarRepository)repository).getFestYear(selectedYear)
                    .map((FestYear festYear) -> {
                        ArrayList<FestDay> holidays = festYear.getFestDays();
                        CalendarHelper.prepareFestDays(holidays, context);
                        return holidays;
                    })
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(this::onHolidaysLoaded, this::onLoadError));
        }else{
            disposables.add(((CalendarRepository)repository).getFestYear(selectedYear)
                    .map((FestYear festYear) -> {
                        ArrayList<FestDay> holidays = new ArrayList<>();
                        // Keeps days whose 1-based month equals selectedMonth: with selectedMonth
                        // 12, only December days remain; prepareFestDays then runs on the filtered
                        // list only.
                        for(int i = 0; i < festYear.getFestDays().size(); i++){
                            if(festYear.getFestDays().get(i).getMonth() == selectedMonth){
                                holidays.add(festYear.getFestDays().get(i));
                            }
                        }

                        CalendarHelper.prepareFestDays(holidays, context);
                        return holidays;
                    })
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(this::onMonthHolidaysLoaded, this::onMonthLoadError));
        }
    }

    public void onHolidaysLoaded(ArrayList<FestDay> holidays) throws Exception {
        // noHolidays is true for an empty result; the list is pushed to LiveData either way, so an
        // empty result clears the shown days.
        if(holidays == null || holidays.isEmpty()){
            noHolidays.set(true);
        }else{
            noHolidays.set(false);
        }

        holidayLiveData.setValue(holidays);
        payload.scrollToUpcomingHoliday();
        setEmpty(true);
        setLoading(false);
    }

    public void onLoadError(Throwable throwable) throws Exception {
        payload.handleError(throwable);
        setEmpty(true);
        setLoading(false);
    }

    /**
     * Same steps as onHolidaysLoaded, for the month-filtered result.
     */
    public void onMonthHolidaysLoaded(ArrayList<FestDay> holidays) throws Exception {
        if(holidays == null || holidays.isEmpty()){
            noHolidays.set(true);
        }else{
            noHolidays.set(false);
        }

        holidayLiveData.setValue(holidays);
        payload.scrollToUpcomingHoliday();
        setEmpty(true);
        setLoading(false);
    }

    public void onMonthLoadError(Throwable throwable) throws Exception {
        payload.handleError(throwable);
        setEmpty(true);
        setLoading(false);
    }

    public void scheduleLoad(){
        // Without loadScheduled nothing happens, so spinner changes made before the page is first
        // selected do not load.
        if(!loadScheduled){
            return;
        }
        setLoading(true);
        // year and month are read when the 300 ms timer fires, not when it is scheduled, so a
        // change made within that window is the one loaded.
        disposables.add(Single.timer(300, TimeUnit.MILLISECONDS)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(aLong -> {
                    progressVisible.set(false);
                    showError.set(false);
                    showLoading.set(true);
                    loadHolidays(year, month);
                }, this::onScheduleError));
    }

    /**
     * A timer failure hides the progress bar as well as ending the loading state.
     */
    public void onScheduleError(Throwable throwable) throws Exception {
        payload.handleError(throwable);
        progressVisible.set(false);
        setEmpty(true);
        setLoading(false);
    }

}
