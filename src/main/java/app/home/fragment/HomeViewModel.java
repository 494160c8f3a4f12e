/*
 * Backs the home screen with observable fields for data binding and with two lists loaded through
 * RxJava: upcoming personal events and upcoming fest days. Each loader first reads its on/off
 * preference into a static string cache. It then queries the repository on the computation
 * scheduler and hands the result, on the main scheduler, to a matching loaded or error handler,
 * which publishes to MutableLiveData and sets that card's loading flag. Fest days are built from
 * this year's and next year's data, sorted, stripped of passed days and capped in size. The date
 * header and the previous/next month labels are computed from the current clock and the app's year
 * bounds.
 */
package app.home.fragment;

import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;
import androidx.preference.PreferenceManager;

import app.billing.CalendarHelper;
import app.calendar.CalendarStringCache;
import app.calendar.event.EventItem;
import app.calendar.repository.CalendarRepository;
import app.rx.schedulers.SchedulerProvider;
import app.calendar.util.CalendarUtils;
import calendar.ui.base.LocalizedBaseViewModel;
import com.velrobex.calendardatamodel.model.FestDay;
import com.velrobex.calendardatamodel.model.FestYear;
import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.model.regionadditionalinfo.RegionAdditionalInfo;
import util.date.DateUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import timber.log.Timber;

public class HomeViewModel extends LocalizedBaseViewModel<HomeView> {

    /**
     * These two flags end true once a non-null list has been published, and false when the list is
     * switched off, comes back null or fails, so they act as "has content" switches.
     */
    public ObservableBoolean upcomingLoading = new ObservableBoolean(false);
    public ObservableBoolean festLoading = new ObservableBoolean(false);
    public ObservableBoolean emptyState = new ObservableBoolean(false);

    public RegionAdditionalInfo region;
    public int month;
    public int year;

    public ObservableField<String> dateText = new ObservableField<>("");
    public ObservableField<String> monthTitle = new ObservableField<>("");
    public ObservableField<String> yearTitle = new ObservableField<>("");

    public ObservableField<String> selectedDate = new ObservableField<>("");
    public ObservableField<String>  subtitle = new ObservableField<>("");
    public ObservableField<String>  headerText = new ObservableField<>("");
    public ObservableField<String>  footerText = new ObservableField<>("");
    public ObservableInt placeholderIcon = new ObservableInt(2131231126);

    // Bound as the details cards' visibility (upcoming events and fest days); nothing turns it on later.
    public ObservableBoolean showAds = new ObservableBoolean(true);
    /**
     * Starts from a boolean resource; setShowSideViews can turn it off but can turn it on only
     * where that resource allows.
     */
    public ObservableBoolean showSideViews = new ObservableBoolean(context.getResources().getBoolean(R.bool.show_side_views_in_home_screen));

    public ObservableField<String> prevMonthLabel = new ObservableField<>("");
    public ObservableField<String> nextMonthLabel = new ObservableField<>("");

    public ObservableBoolean prevMonthEnabled = new ObservableBoolean(false);
    public ObservableBoolean nextMonthEnabled = new ObservableBoolean(false);

    public ObservableList<EventItem> upcomingEventsSubject = new ObservableArrayList<>();
    public ObservableList<FestDay> festDaysSubject = new ObservableArrayList<>();

    /**
     * Holds no value until onUpcomingLoaded runs.
     */
    public MutableLiveData<List<EventItem>> upcomingEvents;
    public MutableLiveData<List<FestDay>> festDays;

    public HomeViewModel(CalendarRepository repository, SchedulerProvider schedulerProvider) {
        super(repository, schedulerProvider);
        this.setEmpty(false);
        this.setLoading(true);

        upcomingEvents = new MutableLiveData<>();
        // onFestDaysLoaded clears and refills this initial list in place, so it must stay
        // non-null.
        festDays = new MutableLiveData<>(new ArrayList<>());

    }

    /**
     * Wraps a fest year's day list in a Single so it can feed a flatMap.
     */
    public static SingleSource toFestDaysSingle(FestYear festYear) throws Exception {
        return Single.just(festYear.getFestDays());
    }

    /**
     * Publishes the list, logs each event's label and start date, and marks the events card as
     * having content; a null response only clears the flag. Every element is cast to EventItem, so
     * an element of any other type throws ClassCastException.
     */
    public void onUpcomingLoaded(ArrayList response1) throws Exception {
        if(response1!=null){
            upcomingEvents.setValue(response1);
            for (int i = 0; i < response1.size(); i++) {
                // startTime is passed to Date(long), so it is read as milliseconds since the
                // epoch.
                Timber.d("Upcoming Event   " + ((EventItem)response1.get(i)).label + " " + DateUtils.formatDate(new Date(((EventItem) response1.get(i)).startTime), "dd MMM yyyy"), new Object[0]);
            }
            upcomingLoading.set(true);
        }else{
            Timber.d("response: " + response1, new Object[0]);
            upcomingLoading.set(false);
        }
    }

    public void onUpcomingError(Throwable throwable) throws Exception {
        // payload is the attached view; it reports the error before the card is hidden.
        payload.handleError(throwable);
        upcomingLoading.set(false);
    }

    /**
     * Requests the fest year after the calendar's year, appends its days to the given list
     * (mutating it) and emits that same list.
     */
    public SingleSource loadNextYearFests(Calendar calendar, ArrayList list) throws Exception {
        Single nextYearFests = ((CalendarRepository) repository).getFestYear(calendar.get(Calendar.YEAR) + 1).flatMap(festYear -> {
            list.addAll(festYear.getFestDays());
            return Single.just(list);
        });
        // on error, fall back to the days collected so far
        Single fallback = Single.just(list);
        return nextYearFests.onErrorResumeNext(fallback);
    }

    /**
     * Sorts the list in place by FestDay's natural ordering and keeps only days whose hasPassed()
     * is false, so the kept days keep the sorted order. CalendarHelper.prepareFestDays then
     * processes them with the context, and they are emitted one by one for toList to gather again.
     */
    public ObservableSource filterUpcomingFests(ArrayList festDayList) throws Exception {
        Collections.sort(festDayList);
        ArrayList upcomingDays = new ArrayList<>();
        for (int i = 0; i < festDayList.size(); i++) {
            if (!((FestDay) festDayList.get(i)).hasPassed()) {
                upcomingDays.add(festDayList.get(i));
            }
        }
        CalendarHelper.prepareFestDays(upcomingDays, context);
        return Observable.fromIterable(upcomingDays);
    }

    /**
     * Upcoming fest days from the bundled data: this year's with next year's appended, days that
     * have passed dropped.
     */
    public void loadUpcomingFests() {
        // Read once and cached as "t" or "f", as the personal events switch is below.
        if (TextUtils.isEmpty(CalendarStringCache.cachedSecond)) {
            CalendarStringCache.cachedSecond = PreferenceManager.getDefaultSharedPreferences(context).getBoolean(context.getString(R.string.key_pref_home_screen_show_upcoming_festivals), true) ? "t" : "f";
        }
        // Any value other than "f" lets loading go ahead; because the cache is static, the
        // preference is not read again while the cached value is non-empty.
        if (CalendarStringCache.cachedSecond.equalsIgnoreCase("f")) {
            festLoading.set(false);
            return;
        }
        Calendar calendar = Calendar.getInstance();
        // This year's days are copied into a fresh list before next year's are appended, so the
        // list returned by getFestYear is not modified. Errors from this year's query or from
        // filtering reach onFestError, while a failing next-year query only drops next year's
        // days.
        disposables.add(((CalendarRepository) repository).getFestYear(calendar.get(Calendar.YEAR))
                .flatMap(festYear -> loadNextYearFests(calendar, new ArrayList<>(((FestYear) festYear).getFestDays())))
                .flatMapObservable(list -> filterUpcomingFests((ArrayList) list))
                .toList()
                .subscribeOn(schedulerProvider.getComputationScheduler()).observeOn(schedulerProvider.getMainScheduler())
                .subscribe(days -> onFestDaysLoaded(new ArrayList((List) days)), throwable -> onFestError((Throwable) throwable)));
    }

    /**
     * Follows the same cache-then-query pattern as loadUpcomingFests, using cachedFirst and the
     * personal events preference, which defaults to true.
     */
    public void loadUpcomingEvents(){

        String show_upcoming_events = "";
        if (!TextUtils.isEmpty(CalendarStringCache.cachedFirst)) {
            show_upcoming_events = CalendarStringCache.cachedFirst; //use the cached value
        } else {
            CalendarStringCache.cachedFirst = PreferenceManager.getDefaultSharedPreferences(context).getBoolean(context.getString(R.string.key_pref_home_screen_show_upcoming_personal_events), true ) ? "t": "f";
            show_upcoming_events = CalendarStringCache.cachedFirst;
        }
        // Only "t" starts the query, which calls getEventsForYear with the fixed argument 10; any
        // other cached value hides the events card.
        if(show_upcoming_events.equalsIgnoreCase("t")){
            disposables.add(((CalendarRepository)repository).getEventsForYear(10)
                    .subscribeOn(schedulerProvider.getComputationScheduler()).observeOn(schedulerProvider.getMainScheduler())
                    .subscribe(this::onUpcomingLoaded, this::onUpcomingError));
        }else{
            upcomingLoading.set(false);
        }

    }

    /**
     * Refills the list already held by festDays instead of creating a new one, then calls setValue
     * with that same instance so observers are still notified. More than 8 days keeps subList(0,
     * 7), the first 7: 12 days give 7, while exactly 8 are all kept. A null response leaves the
     * old list in place and keeps the card shown only if that list is non-empty.
     */
    public void onFestDaysLoaded(ArrayList response1) throws Exception {
        if(response1!=null){

            // getValue returns the list set in the constructor, which is why it is cleared without
            // a null check.
            List<FestDay> daysTmp = (List<FestDay>) festDays.getValue();
            daysTmp.clear();
            if(response1.size()>8){
                daysTmp.addAll(response1.subList(0, 7));
            }else{
                daysTmp.addAll(response1);
            }
            festDays.setValue(daysTmp);
            festLoading.set(true);
        }else{
            if (festDays.getValue()!=null && !festDays.getValue().isEmpty()) {
                festLoading.set(true);
            } else {
                festLoading.set(false);
            }
        }
    }

    public void onFestError(Throwable throwable) throws Exception {
        // Reports the error to the attached view, then hides the fest card.
        payload.handleError(throwable);
        festLoading.set(false);
    }

    /**
     * Runs refreshFests on the computation scheduler; the Completable passes no result back to
     * this class.
     */
    public void loadFests(){
        disposables.add(Completable.fromAction(this::refreshFests)
                    .subscribeOn(schedulerProvider.getComputationScheduler())
                    .observeOn(schedulerProvider.getMainScheduler())
                    .subscribe());

    }

    public void refreshFests() throws Exception {
        repository.refreshData();
    }

    /**
     * ANDs the request with the same boolean resource used at construction, so a build whose
     * resource is false never shows side views.
     */
    public void setShowSideViews(boolean show){
        this.showSideViews.set( show && context.getResources().getBoolean(R.bool.show_side_views_in_home_screen) );
    }

    /**
     * Formats the current moment with the full-date pattern resource in the user's preferred
     * locale.
     */
    public void updateDateText() {
        Locale preferredLocale = CalendarHelper.getPreferredLocale(context);
        Date headerDate = new Date();
        SimpleDateFormat headerFormattedValue = new SimpleDateFormat(context.getString(R.string.full_date_format_pattern), preferredLocale);
        String headerFormattedValueString = headerFormattedValue.format(headerDate);
        dateText.set(headerFormattedValueString);
    }

    /**
     * Sets month (1-based, unlike Calendar.MONTH) and year from the current date, then fills the
     * previous/next labels. Within a year the labels are the short names of the neighbouring
     * months, upper-cased. In January the previous label becomes the previous year, and in
     * December the next label becomes the next year; each is enabled only if that year is inside
     * the inclusive bounds from getYearBounds. A disabled button keeps its old label.
     */
    public void updateMonthLabels(){
        Calendar cal = java.util.Calendar.getInstance();
        month = cal.get(Calendar.MONTH) + 1;
        year = cal.get(Calendar.YEAR);


        // Index 0 is the lowest allowed year and index 1 the highest; both are compared
        // inclusively below.
        Integer[] yearRange = CalendarUtils.getYearBounds(context);
        int min = yearRange[0];
        int max = yearRange[1];

        Calendar cal2 = java.util.Calendar.getInstance();
        // Day 1 stops later month changes from rolling over: on the 31st, setting a lenient
        // Calendar to a 30-day month would land in the month after it.
        cal2.set(Calendar.DAY_OF_MONTH, 1);


        if(month == 1){
            if((year -1) >= min){
                prevMonthLabel.set( "< " + String.valueOf(year -1) );
                prevMonthEnabled.set(true);
            }else{
                prevMonthEnabled.set(false);
            }

            cal2.set(Calendar.MONTH, (month-1) + 1);
            nextMonthLabel.set( cal2.getDisplayName(Calendar.MONTH, Calendar.SHORT, CalendarHelper.getPreferredLocale(context)).toUpperCase() + " >");
            nextMonthEnabled.set(true);

        }else if(month == 12){
            if ((year +1) <= max) {
                nextMonthLabel.set(String.valueOf(year + 1)+ " >");
                nextMonthEnabled.set(true);
            }else{
                nextMonthEnabled.set(false);
            }

            cal2.set(Calendar.MONTH, (month-1) - 1);
            prevMonthLabel.set( "< "+ cal2.getDisplayName(Calendar.MONTH, Calendar.SHORT, CalendarHelper.getPreferredLocale(context)).toUpperCase());
            prevMonthEnabled.set(true);

        }else{
            // Calendar.MONTH is 0-based, so for month = 3 this sets 1 (February) and the next step
            // sets 3 (April), giving "< FEB" and "APR >" in an English locale.
            cal2.set(Calendar.MONTH, (month-1) - 1);
            prevMonthLabel.set( "< " + cal2.getDisplayName(Calendar.MONTH, Calendar.SHORT, CalendarHelper.getPreferredLocale(context)).toUpperCase());

            cal2.set(Calendar.MONTH, (month-1) + 1);
            nextMonthLabel.set( cal2.getDisplayName(Calendar.MONTH, Calendar.SHORT, CalendarHelper.getPreferredLocale(context)).toUpperCase() + " >");

            prevMonthEnabled.set(true);
            nextMonthEnabled.set(true);

        }

    }

}
