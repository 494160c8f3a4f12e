package app.calendar.main.revamp.ui.holiday.list;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import app.rx.schedulers.SchedulerProvider;
import app.billing.CalendarHelper;
import app.calendar.main.revamp.data.CalendarRepository;
import calendar.ui.base.LocalizedBaseViewModel;

import com.velrobex.calendardatamodel.model.FestDay;
import com.velrobex.calendardatamodel.model.FestYear;

import f.k.k_2;
import f.k.l_2;
import f.k.m_2;

import f.p.p_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Loads one year's holidays, or one month's, and drives the loading, empty and no-holidays state.
 */
public class HolidayViewModel extends LocalizedBaseViewModel<HolidayView> {

    public ObservableInt progressValue = new ObservableInt(0);
    public ObservableInt maxProgress = new ObservableInt(0);
    public l_2<String> dateText = new l_2<>("");
    public ObservableBoolean progressVisible = new ObservableBoolean(false);

    public ObservableBoolean noHolidays = new ObservableBoolean(false);
    public ObservableBoolean showError = new ObservableBoolean(false);
    public ObservableBoolean showLoading = new ObservableBoolean(false);

    public final m_2<FestDay> holidays = new k_2<>();
    /**
     * This stays false until the page listener sets it, and scheduleLoad does nothing before then.
     */
    public boolean loadScheduled = false;
    public int year;
    public int month;

    public final p_2<List<FestDay>> holidayLiveData =
            new p_2<>();

    public HolidayViewModel(CalendarRepository repository, SchedulerProvider schedulerProvider) {
        super(repository, schedulerProvider);
        setEmpty(false);
        setLoading(true);
    }

    public final void loadHolidays(int selectedYear, int selectedMonth) {
        // A month of 0 or -1 loads the whole year. Values 1 to 12 keep only the FestDays whose
        // 1-based month equals it.
        if(selectedMonth <= 0) {
            disposables.b(((CalendarRepository)repository).getFestYear(selectedYear)
                    .h((FestYear festYear) -> {
                        ArrayList<FestDay> holidays = festYear.getFestDays();
                        CalendarHelper.prepareFestDays(holidays, context);
                        return holidays;
                    })
                    .l(schedulerProvider.io())
                    .i(schedulerProvider.ui())
                    .j(this::onHolidaysLoaded, this::onLoadError));
        }else{
            disposables.b(((CalendarRepository)repository).getFestYear(selectedYear)
                    .h((FestYear festYear) -> {
                        ArrayList<FestDay> holidays = new ArrayList<>();
                        for(int i = 0; i < festYear.getFestDays().size(); i++){
                            if(festYear.getFestDays().get(i).getMonth() == selectedMonth){
                                holidays.add(festYear.getFestDays().get(i));
                            }
                        }

                        CalendarHelper.prepareFestDays(holidays, context);
                        return holidays;
                    })
                    .l(schedulerProvider.io())
                    .i(schedulerProvider.ui())
                    .j(this::onMonthHolidaysLoaded, this::onMonthLoadError));
        }
    }

    public void onHolidaysLoaded(ArrayList<FestDay> holidays) throws Exception {
        // A null or empty list raises the noHolidays flag but is still posted, so the old list is
        // cleared.
        if(holidays == null || holidays.isEmpty()){
            noHolidays.p(true);
        }else{
            noHolidays.p(false);
        }

        holidayLiveData.i(holidays);
        view.scrollToUpcomingHoliday();
        setEmpty(true);
        setLoading(false);
    }

    public void onLoadError(Throwable throwable) throws Exception {
        view.handleError(throwable);
        setEmpty(true);
        setLoading(false);
    }

    public void onMonthHolidaysLoaded(ArrayList<FestDay> holidays) throws Exception {
        if(holidays == null || holidays.isEmpty()){
            noHolidays.p(true);
        }else{
            noHolidays.p(false);
        }

        holidayLiveData.i(holidays);
        view.scrollToUpcomingHoliday();
        setEmpty(true);
        setLoading(false);
    }

    public void onMonthLoadError(Throwable throwable) throws Exception {
        view.handleError(throwable);
        setEmpty(true);
        setLoading(false);
    }

    /**
     * Waits 300 ms before loading so that quick successive triggers, such as spinner changes,
     * happen after the view has settled. The year and month are read when the timer fires.
     */
    public void scheduleLoad(){
        if(!loadScheduled){
            return;
        }
        setLoading(true);
        disposables.b(m.d.p_2.m(300, TimeUnit.MILLISECONDS)
                .l(schedulerProvider.io())
                .i(schedulerProvider.ui())
                .j(aLong -> {
                    progressVisible.p(false);
                    showError.p(false);
                    showLoading.p(true);
                    // Uses the current year and month fields, not the values at the time of
                    // scheduling.
                    loadHolidays(year, month);
                }, this::onScheduleError));
    }

    public void onScheduleError(Throwable throwable) throws Exception {
        view.handleError(throwable);
        progressVisible.p(false);
        setEmpty(true);
        setLoading(false);
    }

}
