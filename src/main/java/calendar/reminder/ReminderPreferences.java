/*
 * Reads and writes reminder settings in the app's default SharedPreferences, taking every key from
 * a string resource. It also loads the calendar cell for a day relative to today. Each boolean
 * getter falls back to false when its key was never stored, so on a fresh install every reminder
 * reads as off. loadCalCellForDayOffset works asynchronously through CalendarCache and returns a
 * Single that yields the cell keyed by the shifted date.
 */
package calendar.reminder;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import util.date.DateUtils;
import app.calendar.data.CalendarCache;

import com.velrobex.calendardatamodel.model.CalCell;
import com.velrobex.southafricacalendar.R;

import io.reactivex.Single;

import java.util.Calendar;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public class ReminderPreferences {
    /**
     * The counter is seeded with the current time in milliseconds modulo 720000000. The remainder
     * is below Integer.MAX_VALUE, so the cast to int keeps it non-negative and unchanged.
     * AtomicInteger allows increments from several threads without locking.
     */
    private static AtomicInteger nextNotifId = new AtomicInteger((int) (System.currentTimeMillis() % 720000000L));

    public static boolean isReminderDay(Context context, int day) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Days are stored as a set of strings, so a day matches only in its String.valueOf form:
        // day 3 matches "3" but not "03". A missing set counts as no reminder day.
        Set<String> daysToRemind = prefs.getStringSet(context.getString(R.string.key_pref_reminder_days_to_remind), null);

        return daysToRemind != null && daysToRemind.contains(String.valueOf(day));
    }

    public static boolean isReminderOn(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // This is the master switch; the category getters below read separate keys and do not
        // consult it.
        return prefs.getBoolean(context.getString(R.string.key_pref_reminder_on_off), false);
    }

    public static void setReminderOn(Context context, boolean reminderOn) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // commit writes synchronously, so the value is stored before this method returns.
        prefs.edit().putBoolean(context.getString(R.string.key_pref_reminder_on_off), reminderOn).commit();
    }

    /**
     * Each category switch has its own key and defaults to false independently of the others.
     */
    public static boolean isChineseLunarReminderEnabled(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getBoolean(context.getString(R.string.key_pref_reminder_chinese_first_n_fifteen), false);
    }

    public static boolean isChristianReminderEnabled(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getBoolean(context.getString(R.string.key_pref_reminder_christian_festivals), false);
    }

    public static boolean isHinduReminderEnabled(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getBoolean(context.getString(R.string.key_pref_reminder_hindu_festivals), false);
    }

    public static boolean isKoreanReminderEnabled(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getBoolean(context.getString(R.string.key_pref_reminder_korean_festivals), false);
    }

    public static boolean isBuddhistTaoistReminderEnabled(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getBoolean(context.getString(R.string.key_pref_reminder_buddhist_taoist_festivals), false);
    }

    public static boolean isMuslimReminderEnabled(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getBoolean(context.getString(R.string.key_pref_reminder_muslim_festivals), false);
    }

    public static boolean isHolidayReminderEnabled(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getBoolean(context.getString(R.string.key_pref_reminder_holidays), false);
    }

    /**
     * dayOffset counts days from the current moment and may be negative.
     */
    public static Single<CalCell> loadCalCellForDayOffset(Context context, int dayOffset) {
        Calendar currentCal = Calendar.getInstance();
        // Adding to DAY_OF_YEAR rolls across year boundaries. An offset of 1 on the last day of a
        // year lands in the next year, so that year's cells are loaded.
        currentCal.add(Calendar.DAY_OF_YEAR, dayOffset);
        int currentYear = currentCal.get(Calendar.YEAR);

        // Only the shifted year's cell map is loaded, which matches the key built below.
        return CalendarCache.getDayCells(context, currentYear)
                .flatMap(dayCells -> {
                    // The cell is looked up by the shifted date formatted as yyyyMMdd in the
                    // default time zone. currentCal is not changed after the lambda captures it.
                    CalCell triggeredCell = dayCells.get(DateUtils.formatDate(currentCal.getTime(), "yyyyMMdd"));
                    return Single.just(triggeredCell);
                });
    }
}
