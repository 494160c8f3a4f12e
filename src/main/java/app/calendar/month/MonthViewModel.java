/*
 * Drives one month page of the calendar. A request for the month's details fills the titles, then
 * starts the weekday-name, day-cell, navigation and zodiac loads, and each posts its result to
 * observable fields or LiveData that the layout binds. Every repository request subscribes on the
 * computation scheduler, delivers on the main scheduler and is added to disposables. The year and
 * month fields hold the page's month, 1-based, and updateNavigation reads them. monthLoaded is set
 * by the first successful cell load and sends later cell results to the other handlers.
 */
package app.calendar.month;

import android.util.DisplayMetrics;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import app.ads.ui.AdsManager;
import app.billing.CalendarHelper;
import app.calendar.CalendarPrefs;
import app.calendar.repository.CalendarRepository;
import app.rx.schedulers.SchedulerProvider;

import app.calendar.util.CalendarUtils;

import calendar.ui.base.LocalizedBaseViewModel;

import com.velrobex.calendardatamodel.model.CalCell;
import com.velrobex.calendardatamodel.model.CalMonth;
import com.velrobex.calendardatamodel.model.zodiac.ChineseZodiac;
import com.velrobex.southafricacalendar.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import timber.log.Timber;

public class MonthViewModel extends LocalizedBaseViewModel<MonthCalendarView> {

    public ObservableField<String> titleText = new ObservableField<>("");

    public ObservableField<String> subtitleText = new ObservableField<>("");

    public ObservableField<String> captionText = new ObservableField<>("");

    public ObservableField<String> headerText = new ObservableField<>("");

    public ObservableField<String> copyrightText = new ObservableField<>("");

    public ObservableField<String> previousLabel = new ObservableField<>("");

    public ObservableField<String> nextLabel = new ObservableField<>("");

    /**
     * One third of the screen width in pixels. Only the narrow-layout path of loadMonth sets it,
     * and spacerHeight below is the same object.
     */
    public ObservableFloat cellWidth = new ObservableFloat(0);

    public ObservableBoolean copyrightVisible = new ObservableBoolean(false);

    public ObservableBoolean isLoading = new ObservableBoolean(false);

    public ObservableBoolean calendarVisible = new ObservableBoolean(false);

    public ObservableBoolean zodiacVisible = new ObservableBoolean(false);

    public ObservableBoolean errorVisible = new ObservableBoolean(false);

    public ObservableBoolean weekdayVisible = new ObservableBoolean(false);

    public ObservableBoolean emptyVisible = new ObservableBoolean(false);

    public ObservableBoolean lunarVisible = new ObservableBoolean(false);

    public ObservableBoolean navigationVisible = new ObservableBoolean(false);

    public ObservableBoolean previousVisible = new ObservableBoolean(false);

    public ObservableBoolean nextVisible = new ObservableBoolean(false);

    public ObservableBoolean headerVisible = new ObservableBoolean(false);

    /**
     * The page's month, 1-based (1 = January): updateNavigation compares it with Calendar.JANUARY
     * + 1, and loadZodiacs subtracts one for GregorianCalendar.
     */
    public int month;

    public int year;

    /**
     * Becomes true only after a successful first cell load. While it is false, loadMonth sends
     * cell results to the first-load handlers, so after a failed first load the next load is again
     * treated as a first load.
     */
    public boolean monthLoaded = false;

    public boolean isWideLayout = false;
    /**
     * Read from the vertical-layout preference in loadMonth. It decides whether weekday names are
     * requested and what lunarVisible shows.
     */
    public boolean isLunarEnabled;

    public ObservableInt rowCount = new ObservableInt(0);
    public ObservableInt columnCount = new ObservableInt(0);

    public ObservableBoolean highlightEnabled = new ObservableBoolean(false);

    /**
     * In this class, repository results go to the LiveData fields below, not into these lists.
     */
    public final ObservableList<CalCell> cells = new ObservableArrayList<>();

    public final ObservableList<ChineseZodiac> chineseZodiacs = new ObservableArrayList<>();

    public final ObservableList<String> weekdayLabels = new ObservableArrayList<>();


    public final MutableLiveData<List<CalCell>> cellsLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<ChineseZodiac>> zodiacsLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<String>> weekdayLabelsLiveData = new MutableLiveData<>();

    // Names the month layout binds and the fragment sets; most share the observables above.
    public ObservableField<String> previousText = previousLabel;
    /**
     * Each alias is the same object as its source, so a value set through either name is seen
     * through both. Field initializers run in textual order, so an alias must stay below the field
     * it copies or it would hold null.
     */
    public ObservableField<String> nextText = nextLabel;
    public ObservableField<String> subheaderText = subtitleText;
    public ObservableField<String> messageText = captionText;
    public ObservableField<String> footerText = copyrightText;
    public final ObservableList<CalCell> calCells = cells;
    public final ObservableList<ChineseZodiac> zodiacs = chineseZodiacs;
    public final ObservableList<String> texts = weekdayLabels;
    public ObservableBoolean textsVisible = lunarVisible;
    public ObservableBoolean showCopyright = copyrightVisible;
    public ObservableFloat spacerHeight = cellWidth;
    /**
     * From here on each field is its own new instance, except photoVisible and progressBarVisible,
     * which share showPhotoView and showProgress.
     */
    public ObservableBoolean spacerVisible = new ObservableBoolean(false);
    public ObservableBoolean subheaderVisible = new ObservableBoolean(false);
    public ObservableBoolean messageVisible = new ObservableBoolean(false);
    public ObservableBoolean messageBold = new ObservableBoolean(false);
    public ObservableBoolean extraChipVisible = new ObservableBoolean(false);
    public ObservableBoolean actionVisible = new ObservableBoolean(false);
    public ObservableInt loadingProgress = new ObservableInt(0);
    public ObservableInt loadingProgressMax = new ObservableInt(0);
    public ObservableBoolean showPhotoView = new ObservableBoolean(false);
    public ObservableBoolean photoVisible = showPhotoView;
    public ObservableBoolean showProgress = new ObservableBoolean(false);
    public ObservableBoolean progressBarVisible = showProgress;
    public ObservableBoolean showMonthTitle = new ObservableBoolean(true);
    public ObservableBoolean showChineseMonth = new ObservableBoolean(true);
    public ObservableBoolean showHijriMonth = new ObservableBoolean(true);
    public ObservableBoolean showHijriMonthDetails = new ObservableBoolean(true);
    public ObservableBoolean showTitleBar = new ObservableBoolean(true);
    public ObservableBoolean showBackground = new ObservableBoolean(true);
    public ObservableBoolean showContent = new ObservableBoolean(true);

    /**
     * Set for a month page that is no longer the one shown.
     */
    public boolean isInactive = false;


    /**
     * Calls setEmpty(false) and setLoading(true) here. Every cell result or error handler later
     * calls setEmpty(true) and setLoading(false).
     */
    public MonthViewModel(CalendarRepository repository, SchedulerProvider schedulerProvider) {
        super(repository, schedulerProvider);
        setEmpty(false);
        setLoading(true);
    }

    /**
     * Entry point for a page: it records the layout mode, sizes the cells and starts
     * loadMonthDetails, whose success callback runs the other loadMonth overload. isWideLayout is
     * passed on as that overload's navigation-enabled flag.
     */
    public void loadMonth(AppCompatActivity context, int year, int month, boolean isWideLayout) {
        this.isWideLayout = isWideLayout;

        if (!isWideLayout) {
            DisplayMetrics displaymetrics = new DisplayMetrics();
            context.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            // widthPixels / 3 is integer division done before the float conversion, so a
            // 1080-pixel screen gives 360 and a 1081-pixel screen also gives 360.
            float width = displaymetrics.widthPixels / 3;
            if (width != cellWidth.get()) {
                cellWidth.set(width);
            }

        }

        headerVisible.set(!isWideLayout);
        loadMonthDetails(year, month, isWideLayout);
        // These flags are set after the details request is subscribed. When the details arrive,
        // loadZodiacs sets zodiacVisible back to true.
        calendarVisible.set(false);
        zodiacVisible.set(false);
        copyrightVisible.set(true);
        weekdayVisible.set(false);
        copyrightText.set(getString2(R.string.calendar_copyright));

    }

    /**
     * Only in the vertical layout does it ask the repository, passing the user's preferred first
     * weekday; any other layout gets a fixed 7.
     */
    public int getFirstDayOfWeek(int year, int month) {
        if (CalendarPrefs.isVerticalLayout(context)) {

            int type =
                    repository.getDayType(year, month, CalendarPrefs.getFirstDayOfWeek(context));

            return type;
        } else {
            return 7;
        }
    }


    /**
     * The only handler that sets monthLoaded; otherwise it does the same as onMonthLoaded.
     */
    public void onFirstMonthLoaded(ArrayList<CalCell> cells) throws Exception {
        monthLoaded = true;
        Timber.d("Month data received from repo", new Object[0]);
        cellsLiveData.setValue(cells);
        setEmpty(true);
        setLoading(false);
        payload.onMonthShown();
    }

    /**
     * Leaves monthLoaded false, so the next loadMonth again uses the first-load handlers.
     */
    public void onFirstMonthError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        payload.showError(throwable);
        setEmpty(true);
        setLoading(false);
    }

    public void onMonthLoaded(ArrayList<CalCell> cells) throws Exception {
        Timber.d("Month data received from repo", new Object[0]);
        cellsLiveData.setValue(cells);
        setEmpty(true);
        setLoading(false);
        payload.onMonthShown();
    }

    public void onMonthLoadError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        payload.showError(throwable);
        setEmpty(true);
        setLoading(false);
    }

    /**
     * Handles a failed details request. It leaves the empty, loading and isLoading state as they
     * were, and because loadMonth runs only from the success path, that request loads no cells,
     * navigation or zodiacs.
     */
    public void onNavigationError(Throwable throwable) throws Exception {
        payload.showError(throwable);
    }

    /**
     * Error handler for the weekday-name request. Besides showing the error, it passes the error
     * to AdsManager.notifyThrowable.
     */
    public void onZodiacError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        AdsManager.notifyThrowable(throwable);
        payload.showError(throwable);
    }

    /**
     * Runs from the month-details callback. The fields year and month are stored first because
     * updateNavigation reads the fields, not the parameters.
     */
    public void loadMonth(final int year, final int month, final boolean isNavigationEnabled) {
        Timber.d("Start init month data for " + year + " month: " + month, new Object[0]);
        this.month = month;
        this.year = year;

        isLunarEnabled = CalendarPrefs.isVerticalLayout(repository.getContext());
        lunarVisible.set(isLunarEnabled);

        //Load weekday labels
        if (isLunarEnabled) {
            // Weekday names are requested only when isLunarEnabled; otherwise
            // weekdayLabelsLiveData is not updated here.
            disposables.add(((CalendarRepository) repository).getWeekdayNames(year, month)
                    .subscribeOn(schedulerProvider.getComputationScheduler())
                    .observeOn(schedulerProvider.getMainScheduler())
                    .subscribe(list -> {
                        weekdayLabelsLiveData.setValue(list);
                    }, this::onZodiacError));
        }


        //Load month cells
        if (!monthLoaded) {
            // Both branches make the same request and differ only in their handlers, which are
            // chosen by monthLoaded at subscribe time.
            disposables.add(((CalendarRepository) repository).getCalCells2(year, month)
                    .subscribeOn(schedulerProvider.getComputationScheduler())
                    .observeOn(schedulerProvider.getMainScheduler())
                    .subscribe(this::onFirstMonthLoaded, this::onFirstMonthError));
        } else {
            disposables.add(((CalendarRepository) repository).getCalCells2(year, month)
                    .subscribeOn(schedulerProvider.getComputationScheduler())
                    .observeOn(schedulerProvider.getMainScheduler())
                    .subscribe(this::onMonthLoaded, this::onMonthLoadError));
        }


        //Load navigation information
        updateNavigation();

        //Load other UI state
        navigationVisible.set(isNavigationEnabled);
        // Zodiacs are computed synchronously on the calling thread, without the repository.
        loadZodiacs(year, month);
    }

    /**
     * The success callback calls loadMonth first, so the weekday and cell requests start before
     * the titles are set. A failure goes to onNavigationError, and nothing else loads.
     */
    public void loadMonthDetails(final int year, final int month, boolean isNavigationEnabled) {
        //Load month detail and navigation
        this.disposables.add(
                ((CalendarRepository) this.repository)
                        .getCalMonth(year, month)
                        .subscribeOn(this.schedulerProvider.getComputationScheduler())
                        .observeOn(this.schedulerProvider.getMainScheduler())
                        .subscribe((CalMonth monthDetail) -> {
                                    loadMonth(year, month, isNavigationEnabled);
                                    // The title comes from CalendarUtils using the preferred
                                    // language from CalendarHelper and the CalMonth data.
                                    String monthTitle = CalendarUtils.getMonthTitle(CalendarHelper.getPreferredLanguage(context), monthDetail);
                                    titleText.set(monthTitle);
                                    headerText.set(monthDetail.chineseLunarLabel);
                                    // The Hijri months the month spans; a tap opens the prayer times.
                                    subtitleText.set(monthDetail.hijriLabelTitle);
                                    // TextUtils.isEmpty is true for null and for zero length, so a
                                    // month without a Hijri title hides the subheader.
                                    subheaderVisible.set(!android.text.TextUtils.isEmpty(monthDetail.hijriLabelTitle));
                                    // Apart from setIsLoading, this callback is the only place in
                                    // the class that sets isLoading.
                                    isLoading.set(false);

                                }, this::onNavigationError
                        )
        );
    }


    public void setIsLoading(boolean loading) {
        isLoading.set(loading);
    }

    public void setIsInactive(boolean inactive) {
        isInactive = inactive;
    }

    public void setNextEnabled(boolean enabled) {
        nextVisible.set(enabled);
    }

    public void setPreviousEnabled(boolean enabled) {
        previousVisible.set(enabled);
    }


    /**
     * Shows year chips only at the year's edges in the narrow layout, and month-name chips in the
     * wide layout, limited to the years from CalendarUtils.getYearBounds. Example, wide layout,
     * month 6: previous reads "< MAY" and next reads "JUL >" in an English locale. Example, narrow
     * layout, month 1 of 2024 with minYear 2023: previous reads "< 2023" and next is hidden.
     */
    public void updateNavigation() {
        // In a wide layout with the show_left_right_navigation_chips resource off, both chips are
        // hidden before any label is computed.
        if (this.isWideLayout && !this.context.getResources().getBoolean(R.bool.show_left_right_navigation_chips_in_calendar_month_layout)) {
            setPreviousEnabled(false);
            setNextEnabled(false);
            return;
        }

        Calendar cal;
        Integer[] range = CalendarUtils.getYearBounds(this.context);
        int minYear = range[0];
        int maxYear = range[1];
        cal = Calendar.getInstance();
        // Day 1 keeps the MONTH changes below from rolling over. On the 31st, setting April would
        // otherwise resolve to May 1 and the wrong name would show.
        cal.set(Calendar.DATE, 1);

        if (month == Calendar.JANUARY + 1) {
            //Verify if previous year is available
            if (year - 1 >= minYear) {
                previousLabel.set("< " + (year - 1));
                setPreviousEnabled(true);
            } else {
                setPreviousEnabled(false);
            }

            if (this.isWideLayout) {
                // month - 1 gives Calendar's 0-based index and + 1 moves to the next month; for
                // January that is index 1, February.
                cal.set(Calendar.MONTH, this.month - 1 + 1);
                nextLabel.set(cal.getDisplayName(Calendar.MONTH, Calendar.SHORT, CalendarHelper.getPreferredLocale(context)).toUpperCase() + " >");
                setNextEnabled(true);
            } else {
                setNextEnabled(false);
            }

        } else if (month == Calendar.DECEMBER + 1) {
            //Verify if next year is available
            if (year + 1 <= maxYear) {
                nextLabel.set((year + 1) + " >");
                setNextEnabled(true);

            } else {
                setNextEnabled(false);
            }

            if (this.isWideLayout) {
                // For December, 12 - 1 - 1 = 10, the index of November.
                cal.set(Calendar.MONTH, this.month - 1 - 1);
                previousLabel.set("< " + cal.getDisplayName(Calendar.MONTH, Calendar.SHORT, CalendarHelper.getPreferredLocale(context)).toUpperCase());
                setPreviousEnabled(true);
            } else {
                setPreviousEnabled(false);
            }
        } else if (this.isWideLayout) {
            cal.set(Calendar.MONTH, this.month - 1 - 1);
            previousLabel.set("< " + cal.getDisplayName(Calendar.MONTH, Calendar.SHORT, CalendarHelper.getPreferredLocale(context)).toUpperCase());

            cal.set(Calendar.MONTH, this.month - 1 + 1);
            nextLabel.set(cal.getDisplayName(Calendar.MONTH, Calendar.SHORT, CalendarHelper.getPreferredLocale(context)).toUpperCase() + " >");
            setPreviousEnabled(true);
            setNextEnabled(true);
        } else {
            // In the narrow layout, a month other than January or December gets no chips.
            setPreviousEnabled(false);
            setNextEnabled(false);
        }
    }

    /**
     * The twelve signs for the zodiac strip: six birth years of each with the ages they reach in
     * the page's year, the sign of the month's first day marked.
     */
    public void loadZodiacs(int year, int month) {
        // Calendar months are 0-based, so month 3 becomes index 2 (March), on its first day.
        Calendar firstDay = new java.util.GregorianCalendar(year, month - 1, 1);
        ArrayList<ChineseZodiac> zodiacs = new ArrayList<>();
        // Indexes 0 to 11 select each sign. MonthlyChineseZodiac works out the years, ages and
        // this-year flag from the first day, and these are copied into a ChineseZodiac field by
        // field.
        for (int i = 0; i < 12; i++) {
            com.velrobex.yunocalendar.model.MonthlyChineseZodiac sign = new com.velrobex.yunocalendar.model.MonthlyChineseZodiac(i, firstDay);
            zodiacs.add(new ChineseZodiac(i, sign.zodiacName, sign.zodiacChineseName, sign.year1, sign.year2, sign.year3, sign.year4,
                    sign.year5, sign.year6, sign.age1, sign.age2, sign.age3, sign.age4, sign.age5, sign.age6, sign.isThisYearZodiac));
        }
        // LiveData.setValue must run on the main thread; this path is reached from the details
        // callback, which observes on schedulerProvider's main scheduler.
        zodiacsLiveData.setValue(zodiacs);
        zodiacVisible.set(true);
    }
}
