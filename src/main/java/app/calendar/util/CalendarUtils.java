/*
 * Static helpers for a calendar app: reading event instances from the device calendar provider and
 * expanding recurring events, picking localized titles for festivals, months, regions and
 * weekdays, building year lists, and showing simple dialogs. Other groups cover RxJava-style
 * request accounting, where produced and addCapped update an AtomicLong that the caller passes in
 * and produced sends underflow to reportError. There is also Dagger injection for support
 * fragments, null and fatal-error checks, and a long that packs id, month, year, day, minute and
 * second into fixed bit fields, read by the get methods and replaced by the with methods. The rest
 * are numeric, array, reflection and file-tree helpers, and no method keeps state of its own
 * between calls.
 */
package app.calendar.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.provider.CalendarContract;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.billing.CalendarHelper;
import app.ads.ui.AdsManager;
import app.calendar.event.EventItem;
import app.zodiac.ChineseZodiac2;

import com.velrobex.calendardatamodel.model.CalMonth;
import com.velrobex.calendardatamodel.model.FestDay;
import com.velrobex.calendardatamodel.model.Label;
import com.velrobex.calendardatamodel.model.Region;
import com.velrobex.southafricacalendar.R;

import dagger.android.AndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.util.ExceptionHelper;

import java.io.File;
import java.lang.reflect.Field;
import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.ServiceConfigurationError;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.reflect.KClass;

import okhttp3.HttpUrl;

import org.dmfs.rfc5545.DateTime;
import org.dmfs.rfc5545.recur.InvalidRecurrenceRuleException;
import org.dmfs.rfc5545.recur.RecurrenceRule;
import org.dmfs.rfc5545.recur.RecurrenceRuleIterator;

import timber.log.Timber;

public class CalendarUtils {

    /**
     * Maps a year onto the 12-slot cycle by adding 8 and taking the remainder by 12, then returns
     * the ChineseZodiac2 constant whose index field equals it; year 4 gives 12 and index 0, and
     * year 15 gives 23 and index 11.
     */
    public static ChineseZodiac2 getZodiac(int year) {
        int zodiacIndex;
        // Position of the shifted year within the 12-year zodiac cycle
        int shifted = year + 8;
        // shifted / 12 is already integer division, so this equals shifted % 12; a negative
        // shifted value gives a negative remainder, e.g. year -9 gives -1.
        zodiacIndex = shifted - (int) Math.floor(shifted / 12) * 12;
        for (ChineseZodiac2 zodiac : ChineseZodiac2.values())
            if (zodiac.index == zodiacIndex) return zodiac;
        // Returned when no constant's index equals the computed value.
        return ChineseZodiac2.RAT;
    }

    /**
     * Wraps RxJava's no-op Runnable in a Disposable, so disposing it runs nothing and only marks
     * it disposed.
     */
    public static Disposable emptyDisposable() {
        Runnable run = Functions.EMPTY_RUNNABLE;
        ObjectHelper.requireNonNull(run, "run is null");
        return Disposables.fromRunnable(run);
    }

    /**
     * Lists every year from the first to the last entry of the year_selections resource, both
     * inclusive, as parsed by getYearBounds.
     */
    public static ArrayList<Integer> getYearSelections(Context context) {
        ArrayList<Integer> yearSelections = new ArrayList<Integer>();
        Integer[] boundaries = getYearBounds(context);
        int start = boundaries[0];
        int end = boundaries[1];
        for (int i = start; i <= end; i++) yearSelections.add(i);
        return yearSelections;
    }

    /**
     * Fixed list from 1920 up to 2099; the upper bound is exclusive, giving 180 years.
     */
    public static ArrayList<Integer> getYearRange() {
        ArrayList<Integer> yearRange = new ArrayList<Integer>();
        for (int i = 1920; i < 2100; i++) yearRange.add(i);
        return yearRange;
    }

    /**
     * Reads event instances between cStart and cEnd from the calendar provider's Instances table
     * and returns them sorted. A row without an RRULE becomes one EventItem with its own start and
     * end. A row with an RRULE is expanded by iterating the rule once per event id, and later rows
     * with the same id are skipped. The cursor is closed after the loop.
     */
    public static ArrayList<EventItem> queryEvents(Context context, Calendar cStart, Calendar cEnd) {
        ArrayList<EventItem> eventList;
        ContentResolver cr = context.getContentResolver();
        // The Instances URI takes the begin and end times in milliseconds as two appended path
        // segments, which set the window the provider expands recurrences in.
        Uri.Builder builder = CalendarContract.Instances.CONTENT_URI.buildUpon();
        ContentUris.appendId(builder, cStart.getTimeInMillis());
        ContentUris.appendId(builder, cEnd.getTimeInMillis());
        // Besides the URI window, rows must also start inside [cStart, cEnd] and belong to a
        // visible calendar; the millisecond values are concatenated directly into the SQL text.
        String selection = CalendarContract.Instances.DTSTART + " >= " + cStart.getTimeInMillis() + " and "
                + CalendarContract.Instances.DTSTART + " <= " + cEnd.getTimeInMillis() + " and "
                + CalendarContract.Instances.VISIBLE + " = 1";
        String sortOrder = CalendarContract.Instances.DTSTART + " ASC";
        String[] projection = new String[]{CalendarContract.Instances.EVENT_ID, CalendarContract.Instances.UID_2445,
                CalendarContract.Instances.TITLE, CalendarContract.Instances.DESCRIPTION, CalendarContract.Instances.DISPLAY_COLOR,
                CalendarContract.Instances.EVENT_LOCATION, CalendarContract.Instances.DTSTART, CalendarContract.Instances.DTEND,
                CalendarContract.Instances.ALL_DAY, CalendarContract.Instances.DURATION,
                CalendarContract.Instances.RRULE, CalendarContract.Instances.RDATE,
                CalendarContract.Instances.EXRULE, CalendarContract.Instances.EXDATE};
        // Columns are read below by position, so the projection order must stay in step with the
        // cursor indices 0 to 13.
        Cursor cur = cr.query(builder.build(), projection, selection, null, sortOrder);
        eventList = new ArrayList<EventItem>();
        // A null cursor skips the loop and yields an empty list.
        while (cur != null && cur.moveToNext()) {
            long eventID = cur.getLong(0);
            long uid = cur.getLong(1);
            String title = cur.getString(2);
            String description = cur.getString(3);
            int color = 0;
            try {
                // When reading the display color throws IllegalArgumentException, the event gets
                // the framework's holo_green_light, and the failure goes to
                // AdsManager.notifyAdOpened with the exception message, or "no message" when that
                // is empty.
                color = cur.getInt(4);
            } catch (IllegalArgumentException e) {
                color = ContextCompat.getColor(context, android.R.color.holo_green_light);
                if (!TextUtils.isEmpty(e.getMessage()))
                    AdsManager.notifyAdOpened(context, "Error", "CalendarEventUtil (displayColor) - " + e.getMessage());
                else
                    AdsManager.notifyAdOpened(context, "Error", "CalendarEventUtil (displayColor) - no message");
            }
            String location = cur.getString(5);
            long dtStart = cur.getLong(6);
            long dtEnd = cur.getLong(7);
            int allDay = cur.getInt(8);
            String duration = cur.getString(9);
            String rrule = cur.getString(10);
            String rdate = cur.getString(11);
            String exrule = cur.getString(12);
            String exdate = cur.getString(13);

            /**
             *  Repetitive Events
             */
            if (rrule != null && !rrule.isEmpty()) {

                /**
                 *  Skip a repetitive event whose instances were already added
                 */
                boolean repeated = false;
                // The provider returns one row per instance of a recurring event, so only the
                // first row seen for each event id is expanded; this linear scan compares the id
                // against everything added so far.
                for (int i = 0; i < eventList.size(); i++) {
                    if (eventList.get(i).id == eventID) {
                        repeated = true;
                        break;
                    }
                }

                if (!repeated) {
                    try {
                        /**
                         *  It navigates through all the instances of a repetitive event
                         */
                        RecurrenceRule rule = new RecurrenceRule(rrule);
                        // The series is replayed from its first start dtStart, not from cStart, so
                        // occurrences before the window are added too; RecurrenceRule throws
                        // InvalidRecurrenceRuleException for rule text it can't parse.
                        DateTime firstInstance = new DateTime(dtStart);
                        Object dateTimeConstant = DateTime.UTC;
                        cEnd.getTimeInMillis();
                        RecurrenceRuleIterator iterator = rule.iterator(firstInstance);
                        // Iteration cap used only for rules without an end; bounded rules stop
                        // when the iterator runs out or an instance passes cEnd.
                        int safetyCounter = 1000;
                        // Random id shared by every debug log line of this one expansion.
                        String requestId = UUID.randomUUID().toString();
                        while (iterator.hasNext()) {

                            boolean requiresSafetyCheck = rule.isInfinite();
                            if (requiresSafetyCheck) {
                                // The counter is tested before each instance is taken, so values
                                // 1000 down to 1 pass and an endless rule adds at most 1000
                                // instances.
                                if (safetyCounter-- <= 0) {
                                    break;
                                }
                            }

                            /**
                             * The next instance of this repetitive event
                             */
                            DateTime nextInstance = iterator.nextDateTime();

                            /**
                             * Verify if the instance is still within the range of the boundaries provided
                             * If yes, then add it as an entry in the array list of result events
                             */
                            if (nextInstance.getTimestamp() > cEnd.getTimeInMillis())
                                break;

                            Timber.tag("Calendar1").d(requestId + " Repetitive Event Next Instance: " + nextInstance.toString());
                            // cal holds the series' first start in the default time zone; only its
                            // hour of day is used, by the shift below.
                            Calendar cal = Calendar.getInstance();
                            cal.setTimeInMillis(dtStart);
                            long instanceStart = nextInstance.getTimestamp();
                            // The instance end is set 5000 ms after its start rather than derived
                            // from dtEnd or duration.
                            long instanceEnd = nextInstance.getTimestamp() + 5000;

                            /**
                             *  Shift the instance by a day when the raw time zone offset
                             *  crosses the start hour of the event
                             */
                            if (TimeZone.getDefault().getRawOffset() > 0) {
                                // Raw offset in whole hours, truncated toward zero. Example: at
                                // UTC+2 the value is 2, so an event whose first start is at hour 0
                                // or 1 local time is moved one day earlier.
                                if ((TimeZone.getDefault().getRawOffset() / (60 * 60 * 1000)) > cal.get(Calendar.HOUR_OF_DAY)) {
                                    instanceStart -= TimeUnit.DAYS.toMillis(1);
                                    instanceEnd -= TimeUnit.DAYS.toMillis(1);
                                }
                            } else {
                                // Here the offset is zero or negative. At UTC-5 the test is 19 <
                                // hour, so a first start at hour 20 to 23 moves the instance one
                                // day later; at UTC+0 the bound is 24, which no hour exceeds.
                                if ((TimeZone.getDefault().getRawOffset() / (60 * 60 * 1000)) + 24 < cal.get(Calendar.HOUR_OF_DAY)) {
                                    instanceStart += TimeUnit.DAYS.toMillis(1);
                                    instanceEnd += TimeUnit.DAYS.toMillis(1);
                                }
                            }

                            // Start and end are each passed twice, and the same title, color and
                            // rule strings are copied into every instance.
                            EventItem item = new EventItem(eventID, uid, title, description,
                                    color, location, instanceStart, instanceStart, instanceEnd,
                                    instanceEnd, allDay, duration, rrule, rdate, exrule, exdate);
                            eventList.add(item);

                        }
                    } catch (InvalidRecurrenceRuleException e) {
                        // A rule the parser rejects, or an IllegalArgumentException while
                        // iterating, ends this event's expansion; instances already added stay in
                        // the list, and the exception is reported through AdsManager.
                        e.printStackTrace();
                        AdsManager.notifyException(e);
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                        AdsManager.notifyException(e);
                    }
                }

            } else {
                // Single event: start and end come straight from DTSTART and DTEND.
                EventItem item = new EventItem(eventID, uid, title, description, color, location,
                        dtStart, dtStart, dtEnd, dtEnd, allDay, duration, rrule, rdate, exrule, exdate);
                eventList.add(item);
            }
        }
        if (cur != null) cur.close();
        // Recurring instances were appended in blocks per event, so sorting by EventItem's own
        // ordering interleaves them with the single events.
        Collections.sort(eventList);
        return eventList;
    }

    /**
     * Returns the sum of all file lengths present in a selected directory.
     */
    public static long getDirectorySize(File dir) {
        // Walks subdirectories recursively; dir must be a readable directory, because listFiles()
        // returns null otherwise. Entries that are neither a file nor a directory add nothing.
        long size = 0;
        for (File file : dir.listFiles()) {
            if (file != null && file.isDirectory()) {
                size += getDirectorySize(file);
            } else if (file != null && file.isFile()) {
                size += file.length();
            }
        }
        return size;
    }

    @NonNull
    public static String getWeekdayName(Context context, int weekday) {
        String title;
        switch (weekday) {
            case 1:
                title = context.getString(R.string.weekday_label_sunday_english);
                break;
            case 2:
                title = context.getString(R.string.weekday_label_monday_english);
                break;
            case 3:
                title = context.getString(R.string.weekday_label_tuesday_english);
                break;
            case 4:
                title = context.getString(R.string.weekday_label_wednesday_english);
                break;
            case 5:
                title = context.getString(R.string.weekday_label_thursday_english);
                break;
            case 6:
                title = context.getString(R.string.weekday_label_friday_english);
                break;
            case 7:
            default:
                title = context.getString(R.string.weekday_label_saturday_english);
                break;
        }
        return title;
    }

    /**
     * Picks the label whose locale name equals preferredLanguage ignoring case, else the first
     * label, else an empty string when there are no labels; labels for "en" and "zu" with
     * preference "ZU" return the second title.
     */
    public static String getFestivalTitle(String preferredLanguage, FestDay festDay) {
        for (int i = 0; i < festDay.getFestLabels().size(); i++) {
            if (festDay.getFestLabels().get(i).getLocaleName().equalsIgnoreCase(preferredLanguage)) {
                return festDay.getFestLabels().get(i).getTitle();
            }
        }
        if (!festDay.getFestLabels().isEmpty())
            return festDay.getFestLabels().get(0).getTitle();
        return "";
    }

    /**
     * Finds the Dagger injector for a support fragment and injects the fragment with it; the
     * fragment must be attached to an activity whenever no parent fragment supplies an injector.
     */
    public static void injectFragment(@NonNull Fragment fragment) {
        checkNotNull(fragment, "fragment");
        HasSupportFragmentInjector frameworkFragment = null;
        Fragment parentFragment = fragment;
        // The nearest HasSupportFragmentInjector reached through getParentFragment() wins. The Activity from getActivity(),
        // and then its Application, are consulted only when none is found there. Finding none at
        // all throws.
        while ((parentFragment = parentFragment.getParentFragment()) != null) {
            if (parentFragment instanceof HasSupportFragmentInjector) {
                frameworkFragment = (HasSupportFragmentInjector) parentFragment;
                break;
            }
        }
        if (frameworkFragment == null) {
            Activity activity = fragment.getActivity();
            if (activity instanceof HasSupportFragmentInjector) {
                frameworkFragment = (HasSupportFragmentInjector) activity;
            } else if (activity.getApplication() instanceof HasSupportFragmentInjector) {
                frameworkFragment = (HasSupportFragmentInjector) activity.getApplication();
            } else {
                throw new IllegalArgumentException(
                        String.format("No injector was found for %s", fragment.getClass().getCanonicalName()));
            }
        }
        if (Log.isLoggable("dagger.android.support", Log.DEBUG)) {
            String.format(
                    "An injector for %s was found in %s",
                    fragment.getClass().getCanonicalName(), frameworkFragment.getClass().getCanonicalName());
        }
        AndroidInjector<Fragment> fragmentInjector = frameworkFragment.supportFragmentInjector();
        // A null injector becomes a NullPointerException naming the class whose
        // supportFragmentInjector() returned it.
        checkNotNullFormatted(
                fragmentInjector,
                "%s.supportFragmentInjector() returned null",
                frameworkFragment.getClass());
        fragmentInjector.inject(fragment);
    }

    /**
     * Subtracts n delivered items from an outstanding request count with a compare-and-set retry
     * loop and returns the new count. Long.MAX_VALUE means unbounded and is never decreased.
     * Example: requested 10 and n 3 store and return 7, while requested 2 and n 5 send an
     * IllegalStateException to reportError and store 0.
     */
    public static long produced(AtomicLong requested, long n) {
        for (; ; ) {
            long r = requested.get();
            if (r == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            long u = r - n;
            if (u < 0) {
                reportError(new IllegalStateException("More produced than requested: " + u));
                u = 0;
            }
            // If another thread changed the count after get(), the CAS fails and the subtraction
            // is redone on the fresh value.
            if (requested.compareAndSet(r, u)) {
                return u;
            }
        }
    }

    /**
     * Calls the Callable and returns the Scheduler it produced.
     *
     * @param s the Callable to call, not null
     * @return the Scheduler returned from the Callable
     * @throws NullPointerException if the Callable returned null
     */
    public static Scheduler callNonNullScheduler(Callable<Scheduler> s) {
        try {
            // A null result throws NullPointerException inside the try;
            // ExceptionHelper.wrapOrThrow rethrows Errors, passes runtime exceptions such as that
            // one through, and wraps checked exceptions from call() in a RuntimeException.
            return ObjectHelper.requireNonNull(s.call(), "Scheduler Callable result can't be null");
        } catch (Throwable ex) {
            throw ExceptionHelper.wrapOrThrow(ex);
        }
    }

    /**
     * Builds the request target from the already percent-encoded path and query; path /a/b with
     * query x=1 gives /a/b?x=1, and a URL with no query gives just the path.
     */
    public static String requestPath(HttpUrl url) {
        String path = url.encodedPath();
        String query = url.encodedQuery();
        return query != null ? path + "?" + query : path;
    }

    /**
     * Smallest power of two at or above value, for value 1 to 2^30: 5 gives 32 -
     * numberOfLeadingZeros(4) = 32 - 29 = 3 and so 8, 8 gives 8, and 1 gives 1 << 0. Value 0 also
     * gives 1, since the shift count 32 is masked to 0.
     */
    public static int nextPowerOfTwo(int value) {
        return 1 << (32 - Integer.numberOfLeadingZeros(value - 1));
    }

    /**
     * Starts a delayed scroll of listView toward target, passing scrollTopInPx to
     * SmoothScrollRunnable; new Handler() needs a Looper on the calling thread, normally the main
     * thread.
     */
    public static void scrollToPosition(final AbsListView listView, final int target, int scrollTopInPx) {
        // Child views cover only the visible rows, so the adapter position is turned into a child
        // index, and targetView is null when the target is off screen.
        int targetIndex = target - listView.getFirstVisiblePosition();

        View targetView = targetIndex >= 0 && targetIndex < listView.getChildCount() ? listView.getChildAt(targetIndex) : null;
        // nothing to do if already at the top, or below it with no room left to scroll
        if (targetView != null && (targetView.getTop() == 0 || (targetView.getTop() > 0 && !listView.canScrollVertically(1)))) {
            return;
        }
        // setOnScrollListener replaces any scroll listener the list already had; the scroll itself
        // runs 300 ms later on this thread's Looper.
        listView.setOnScrollListener(new ScrollToPositionListener(target));
        new Handler().postDelayed(new SmoothScrollRunnable(listView, target, scrollTopInPx), 300);
    }

    /**
     * Case-sensitive: returns false only for exactly "GET" or "HEAD", so "get" and "POST" both
     * return true.
     */
    public static boolean isUnsafeMethod(String method) {
        return !method.equals("GET") && !method.equals("HEAD");
    }

    /**
     * Handles an error no subscriber can receive: null becomes a NullPointerException, the six
     * listed exception types go through unchanged, and anything else is wrapped in
     * UndeliverableException. The error is printed and then handed to the current thread's
     * uncaught-exception handler, which decides what happens to the process.
     */
    public static void reportError(Throwable error) {
        if (error == null) {
            error = new NullPointerException(
                    "onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else {
            boolean known = true;
            if (!(error instanceof OnErrorNotImplementedException)
                    && !(error instanceof MissingBackpressureException)
                    && !(error instanceof IllegalStateException)
                    && !(error instanceof NullPointerException)
                    && !(error instanceof IllegalArgumentException)
                    && !(error instanceof CompositeException)) {
                known = false;
            }
            if (!known) {
                error = new UndeliverableException(error);
            }
        }
        error.printStackTrace();
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
    }

    /**
     * The message goes through String.valueOf, so a null message reads "null"; otherwise t is
     * returned unchanged for inline use.
     */
    public static @NonNull <T> T requireNonNull(@Nullable T t, Object message) {
        if (t == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return t;
    }

    /**
     * Same check as requireNonNull but with a String message; injectFragment uses it on its
     * argument.
     */
    public static <T> T checkNotNull(T t, String message) {
        if (t == null) throw new NullPointerException(message);
        return t;
    }

    /**
     * Rethrows VirtualMachineError subtypes such as OutOfMemoryError, plus ThreadDeath and
     * LinkageError, unchanged; any other throwable, and null, returns normally so the caller can
     * go on handling it.
     */
    public static void throwIfFatal(Throwable t) {
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        }
        if (t instanceof ThreadDeath) {
            throw (ThreadDeath) t;
        }
        if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }

    /**
     * Checks that the object reference passed as a parameter is not null
     * and throws a customized {@link NullPointerException} if it is.
     *
     * @param <T>                  the value type
     * @param obj                  the object reference to check for nullity
     * @param errorMessageTemplate a message template holding exactly one "%s"
     * @param errorMessageArg      the value put in place of "%s"; a class is shown by its canonical name
     * @return {@code obj} if not {@code null}
     * @throws NullPointerException     if {@code obj} is {@code null}
     * @throws IllegalArgumentException if {@code obj} is {@code null} and the template does not hold exactly one "%s"
     */
    @SuppressWarnings("ConstantConditions")
    public static <T> T checkNotNullFormatted(@Nullable T obj, String errorMessageTemplate, Object errorMessageArg) {
        // The template checks run only when obj is null, so a bad template is not noticed while
        // obj is present. Example: "%s.supportFragmentInjector() returned null" with argument
        // String.class yields "java.lang.String.supportFragmentInjector() returned null".
        if (obj == null) {
            if (!errorMessageTemplate.contains("%s")) {
                throw new IllegalArgumentException("errorMessageTemplate has no format specifiers");
            }
            // indexOf and lastIndexOf differ exactly when "%s" occurs at least twice.
            if (errorMessageTemplate.indexOf("%s") != errorMessageTemplate.lastIndexOf("%s")) {
                throw new IllegalArgumentException("errorMessageTemplate has more than one format specifier");
            }
            String argString = errorMessageArg instanceof Class ?
                    ((Class<?>) errorMessageArg).getCanonicalName() :
                    String.valueOf(errorMessageArg);
            String errorMessage = errorMessageTemplate.replace("%s", argString);
            throw new NullPointerException(errorMessage);
        }
        return obj;
    }

    /**
     * Five consecutive years around the current year of the default calendar and time zone: for
     * current year Y, Y-2 through Y+2.
     */
    public static ArrayList<Integer> getNearbyYears() {
        ArrayList<Integer> nearbyYears = new ArrayList<Integer>();
        Calendar cal = Calendar.getInstance();
        int start = cal.get(Calendar.YEAR) - 2;
        int end = cal.get(Calendar.YEAR) + 2;
        for (int i = start; i <= end; i++) nearbyYears.add(i);
        return nearbyYears;
    }

    /**
     * Clamps value into [minimumValue, maximumValue]; (5, 0, 3) gives 3 and (-1, 0, 3) gives 0. A
     * NaN value fails both comparisons and is returned as NaN.
     */
    public static final float coerceIn(float value, float minimumValue, float maximumValue) {
        if (maximumValue < minimumValue) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue + " is less than minimum " + minimumValue + ".");
        } else if (value < minimumValue) {
            return minimumValue;
        } else {
            return value > maximumValue ? maximumValue : value;
        }
    }

    /**
     * Shows a list dialog of region labels; isPickerForCalendarEvents selects the include_all pair
     * of label and id arrays instead of the plain pair. The id array goes to RegionClickListener
     * together with the callback, and DialogCancelListener gets the same callback.
     */
    public static void showRegionDialog(Context context, boolean isPickerForCalendarEvents, boolean isCancelable,  final RegionPickerCallback callback) {
        int resId;
        int resValId;
        if (isPickerForCalendarEvents) {
            resId = R.array.array_regions_include_all;
            resValId = R.array.array_regions_id_include_all;
        } else {
            resId = R.array.array_regions;
            resValId = R.array.array_regions_id;
        }
        String[] regions = context.getResources().getStringArray(resId);
        String[] regionValues = context.getResources().getStringArray(resValId);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.select_region);
        builder.setItems(regions, new RegionClickListener(regionValues, callback));
        DialogCancelListener cancelListener = new DialogCancelListener(callback);
        builder.setOnCancelListener(cancelListener);
        // With isCancelable false, the back button and taps outside do not dismiss the dialog, so
        // they do not reach the cancel listener.
        builder.setCancelable(isCancelable);
        builder.create().show();
    }

    /**
     * Title and message only, with no buttons; the dialog keeps the builder's default cancelable
     * setting, so back or a tap outside closes it.
     */
    public static void showMessageDialog(Context context, String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.create().show();
    }

    /**
     * Unboxes into a new array of the same length; a null list gives null, and a null element
     * throws NullPointerException on unboxing.
     */
    public static int[] toIntArray(@Nullable List<Integer> values) {
        if (values == null) {
            return null;
        }

        final int valuesSize = values.size();
        int[] resultArray = new int[valuesSize];
        for (int i = 0; i < valuesSize; i++) {
            resultArray[i] = values.get(i);
        }
        return resultArray;
    }

    /**
     * Copies like toIntArray while noting whether any element is smaller than the one before it,
     * and runs Arrays.sort only then. Example: [1, 3, 2] sets the flag at 2 and becomes [1, 2, 3],
     * while [1, 2, 2] is returned as copied.
     */
    public static int[] toSortedIntArray(@Nullable List<Integer> values) {
        if (values == null) {
            return null;
        }

        final int valuesSize = values.size();
        int[] resultArray = new int[valuesSize];
        // Starting from Integer.MIN_VALUE means the first element can never mark the array
        // unsorted.
        int previous = Integer.MIN_VALUE;
        boolean unsorted = false;

        for (int i = 0; i < valuesSize; i++) {
            resultArray[i] = values.get(i);
            unsorted = unsorted || previous > resultArray[i];
            previous = resultArray[i];
        }

        if (unsorted) {
            Arrays.sort(resultArray);
        }
        return resultArray;
    }

    /**
     * Only IllegalAccessException is swallowed, leaving the field unchanged; a value of the wrong
     * type still throws IllegalArgumentException, and so does a null target for an instance field.
     */
    public static final void setFieldQuietly(Field field, Object target, Object value) {
        try {
            field.set(target, value);
        } catch (IllegalAccessException ignored) {
        }
    }

    /**
     * Creates providerClass through its public no-argument constructor after checking that it is a
     * subtype of type. A non-subtype, a missing or non-public constructor, or a constructor that
     * throws all surface as ServiceConfigurationError with the original exception as cause; Errors
     * are not caught.
     */
    public static <T> T instantiateProvider(Class<?> providerClass, Class<T> type) {
        try {
            return providerClass.asSubclass(type).getConstructor().newInstance();
        } catch (Exception x) {
            throw new ServiceConfigurationError(
                    "Provider " + providerClass.getName() + " could not be instantiated.", x);
        }
    }

    @NonNull
    public static String getRegionNames(String regionIds, ArrayList<Region> regionList, String preferredLanguage) {
        // Turns a comma-separated id list into comma-separated names in preferredLanguage. Spaces
        // are removed before splitting, ids match Region ids ignoring case, and the first matching
        // region wins. The ", " separator follows every id but the last whether or not that id
        // matched, so ids "a, x, b" with no region x give nameA + ", , " + nameB; a region with no
        // label in that language adds an empty name.
        String regionNames = "";
        String[] regionIdsArray = regionIds.replace(" ", "").split(",");
        ArrayList<String> arrayListRegionIds = new ArrayList( Arrays.asList(regionIdsArray));
        // split never returns an empty array here: an empty regionIds gives one empty id, which
        // matches nothing and yields an empty string.
        if (!arrayListRegionIds.isEmpty()) {
            for (int i = 0; i < arrayListRegionIds.size(); i++) {
                for (int j = 0; j < regionList.size(); j++) {
                    if (regionList.get(j).getId().equalsIgnoreCase(arrayListRegionIds.get(i))) {
                        regionNames += regionList.get(j).getRegionNames().stream().filter(label -> label.getLocaleName().equalsIgnoreCase(preferredLanguage)).map(Label::getTitle).findFirst().orElse("");
                        break;
                    }
                }
                if (i < arrayListRegionIds.size() - 1) {
                    regionNames += ", ";
                }
            }
        }
        return regionNames;
    }

    /**
     * Same lookup as getFestivalTitle over the month's titles: locale match ignoring case, then
     * the first title, then an empty string.
     */
    public static String getMonthTitle(String preferredLanguage, CalMonth month) {
        for (int i = 0; i < month.getMonthTitles().size(); i++) {
            if (month.getMonthTitles().get(i).getLocaleName().equalsIgnoreCase(preferredLanguage)) {
                return month.getMonthTitles().get(i).getTitle();
            }
        }
        if (!month.getMonthTitles().isEmpty())
            return month.getMonthTitles().get(0).getTitle();
        return "";
    }

    /**
     * Short weekday name for a Calendar.DAY_OF_WEEK value, 1 for Sunday to 7 for Saturday; the
     * DateFormatSymbols array is indexed from 1, and entry 0 is empty.
     */
    public static String getShortWeekday(Context context, int weekday) {
        DateFormatSymbols symbols;
        String preferredLanguage = CalendarHelper.getPreferredLanguage(context);
        // Chinese variants are chosen by case-sensitive substrings of the preferred language: "tw"
        // picks Taiwan, "hk" picks zh-HK, and anything else containing "zh" uses generic Chinese.
        // Other values are used whole as a language code.
        if (preferredLanguage.contains("zh")) {
            if (preferredLanguage.contains("tw")) {
                symbols =  new DateFormatSymbols(Locale.TAIWAN);
            } else if (preferredLanguage.contains("hk")) {
                Locale locale = new Locale("zh", "HK");
                symbols =  new DateFormatSymbols(locale);
            } else {
                symbols =  new DateFormatSymbols(Locale.CHINESE);
            }
        } else {
            Locale locale = new Locale(preferredLanguage);
            symbols =  new DateFormatSymbols(locale);
        }
        return symbols.getShortWeekdays()[weekday];
    }

    /**
     * Deletes children depth first and then the directory itself; stops at the first entry that
     * can't be deleted and returns false, leaving the rest in place. Null, or a path that is
     * neither file nor directory, returns false.
     */
    public static boolean deleteRecursively(File file) {
        if (file != null && file.isDirectory()) {
            String[] children = file.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteRecursively(new File(file, children[i]));
                if (!success) {
                    return false;
                }
            }
            return file.delete();
        } else if (file != null && file.isFile()) {
            return file.delete();
        } else {
            return false;
        }
    }

    /*
    Bit layout of a packed value:
    Id          from bit 36
    Month       bits 28..35
    Year + 64   bits 21..27
    Day         bits 16..20
    Minute      bits 10..15
    Second      bits 4..9
    */
    public static long packDate(int id, int month, int year, int day, int minute, int second) {
        // Fields are ORed in without masking, so each must fit its width: month 0 to 255, year -64
        // to 63, day 0 to 31, minute and second 0 to 63, and id 0 to 262143 for getId2; a larger
        // value spills into the field above. Bits 0..3 stay zero. Example: packDate(1, 3, 5, 10,
        // 30, 15) gives 0x1038AA78F0.
        long packed = 0L;
        packed |= ((long) month) << 28;
        packed |= ((long) id) << 36;
        packed |= (year + 64L) << 21;
        packed |= ((long) day) << 16;
        packed |= ((long) minute) << 10;
        packed |= ((long) second) << 4;
        return packed;
    }

    public static int getYear(long packed) {
        // Masks bits 21..27 and subtracts the bias of 64 (1 << 6); a stored 69 reads back as year
        // 5.
        return (int) ((packed & 0xfe00000) >>> 21) - (1 << 6);
    }

    public static int getMonth(long packed) {
        // Reads the eight month bits 28..35; 0x1038AA78F0 gives 3.
        return (int) ((packed & 0xff0000000L) >>> 28);
    }

    public static int getDay(long packed) {
        // Five day bits 16..20, so the result is 0 to 31.
        return (int) ((packed & 0x1f0000) >>> 16);
    }

    public static int getSecond(long packed) {
        // Six second bits 4..9; bits 0..3 are never set by packDate or the with methods.
        return (int) ((packed & 0x3f0) >>> 4);
    }

    public static int getMinute(long packed) {
        // Six minute bits 10..15, so the result is 0 to 63.
        return (int) ((packed & 0xfc00) >>> 10);
    }

    public static long withYear(long packed, int year) {
        // Clears bits 21..27 and writes year + 64 there; the new value is not masked, so a year
        // outside -64..63 also changes month bits.
        return (packed & ~0xfe00000L) | (year + 64L) << 21;
    }

    public static long withMonth(long packed, int month) {
        // Clears bits 28..35 for the new month; a month above 255 overwrites id bits.
        return (packed & ~0xff0000000L) | ((long)month) << 28;
    }

    public static long withMonthYear(long packed, int month, int year) {
        // 0xfffe00000 covers bits 21..35, so month and year are cleared together before both are
        // written in one step.
        packed &= ~0xfffe00000L;
        return packed | ((long)month << 28) | ((year + 64L) << 21);
    }

    /**
     * Appends the last two decimal digits with a leading zero: 7 gives "07" and 123 gives "23". n
     * must not be negative, since a negative remainder gives a character below '0'.
     */
    public static void appendTwoDigits(StringBuilder sb, int n) {
        sb.append((char) ('0' + (n / 10) % 10));
        sb.append((char) ('0' + n % 10));
    }

    public static long withId(long packed, int id) {
        // 0x3ffff000000000 covers bits 36..53, the 18-bit id field. The id is not masked, so it
        // must be 0 to 262143, and a negative int sign-extends over all higher bits.
        packed &= ~0x3ffff000000000L;
        return packed | (long) (id) << 36;
    }

    /**
     * Reads the 18-bit id field; an id written above 262143 loses its upper bits here.
     */
    public static int getId2(long packed) {
        return (int) ((packed & 0x3ffff000000000L) >>> 36);
    }

    /**
     * Remainder that is never negative for a positive divisor: floorMod(-7, 3) has r = -1 and
     * returns 2, while floorMod(7, 3) returns 1.
     */
    public static final int floorMod(int x, int y) {
        int r = x % y;
        return r < 0 ? r + y : r;
    }

    /**
     * Long version of floorMod with the same adjustment for a negative remainder.
     */
    public static final long floorModLong(long x, long y) {
        long r = x % y;
        return r < 0L ? r + y : r;
    }

    /**
     * Returns the last element of the progression from value toward end in steps of step, meaning
     * the number nearest end, not past it, that differs from value by a multiple of step. Example:
     * value 0, end 10, step 3 gives floorMod(1 - 0, 3) = 1 and returns 9, while value 1 returns
     * 10. A value already at or past end returns end, and step 0 throws.
     */
    public static final int coerceToStep(int value, int end, int step) {
        if (step > 0) {
            if (value < end) {
                int mod = floorMod(floorMod(end, step) - floorMod(value, step), step);
                return end - mod;
            } else return end;
        } else if (step < 0) {
            if (value > end) {
                // Mirror case for descending steps: value 10, end 0, step -3 gives floorMod(1 - 0,
                // 3) = 1 and returns 1, the last of 10, 7, 4, 1.
                int mod = floorMod(floorMod(value, -step) - floorMod(end, -step), -step);
                return end + mod;
            } else return end;
        } else {
            throw new IllegalArgumentException("Step is zero.");
        }
    }

    /**
     * Linear search for the first index of element, giving -1 when it is absent or the array is
     * empty; count and index0 always advance together, so count is that index.
     */
    public static int indexOf(int[] array, int element) {
        int count = 0;
        int length = array.length;
        int index0 = 0;
        while (true) {
            if (index0 >= length) {
                count = -1;
                break;
            }
            if (element == array[index0]) {
                break;
            }
            count++;
            index0++;
        }
        return count;
    }

    public static int getNumberOfRows(int nrOfDays) {
        // 42 or more days need 6 rows, 29 to 41 need 5, and 28 or fewer need 4; 35 gives 5.
        return nrOfDays >= 42 ? 6 : nrOfDays > 28 ? 5 : 4;
    }

    /**
     * Gets the Java class behind a KClass by casting it to ClassBasedDeclarationContainer, which
     * throws ClassCastException for any other KClass. A primitive class is swapped for its
     * wrapper, e.g. int becomes Integer.class and void becomes Void.class.
     */
    public static final <T> Class<T> toJavaClass(KClass<T> type) {
        Class cls = ((ClassBasedDeclarationContainer) type).getJClass();
        if (!cls.isPrimitive()) {
            return cls;
        }
        // Primitive classes map to their wrapper types
        switch (cls.getName()) {
            case "double":
                cls = Double.class;
                break;
            case "int":
                cls = Integer.class;
                break;
            case "byte":
                cls = Byte.class;
                break;
            case "char":
                cls = Character.class;
                break;
            case "long":
                cls = Long.class;
                break;
            case "void":
                cls = Void.class;
                break;
            case "boolean":
                cls = Boolean.class;
                break;
            case "float":
                cls = Float.class;
                break;
            case "short":
                cls = Short.class;
                break;
            default:
                break;
        }
        return cls;
    }

    /**
     * Adds n to a request count with a compare-and-set loop, saturating at Long.MAX_VALUE, and
     * returns the count from before the addition. Example: r = 5 and n = 3 store 8 and return 5,
     * while r = Long.MAX_VALUE - 1 and n = 5 wrap negative, so MAX_VALUE is stored. A count
     * already at MAX_VALUE stays there.
     */
    public static long addCapped(AtomicLong requested, long n) {
        for (; ; ) {
            long r = requested.get();
            if (r == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            long u = r + n;
            if (u < 0) {
                u = Long.MAX_VALUE;
            }
            if (requested.compareAndSet(r, u)) {
                return r;
            }
        }
    }

    public static Integer[] getYearBounds(Context context) {
        Integer[] yearBounds = new Integer[2];
        String[] selections = context.getResources().getStringArray(R.array.year_selections);
        int fYear = selections[0].toString().contains("\u6c11") ? Integer.parseInt(selections[0].toString().split(" ")[0]) : selections[0].toString().contains("B.E.") ? Integer.parseInt(selections[0].toString().split("/")[0]) : Integer.parseInt(selections[0].toString());
        int lYear = selections[selections.length - 1].toString().contains("\u6c11") ? Integer.parseInt(selections[selections.length - 1].toString().split(" ")[0]) : selections[selections.length - 1].toString().contains("B.E.") ? Integer.parseInt(selections[selections.length - 1].toString().split("/")[0]) : Integer.parseInt(selections[selections.length - 1].toString());
        yearBounds[0] = fYear;
        yearBounds[1] = lYear;
        return yearBounds;
    }

}
