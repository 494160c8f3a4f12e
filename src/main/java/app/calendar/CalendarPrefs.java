/*
 * Reads calendar display settings and memoizes each in a public static field, so later calls skip
 * preference reads. String flags hold "t" or "f" and are empty until first loaded; firstDayOfWeek
 * uses -1 for the same purpose. Only setShowEventIcon resets its own cache. The other cached
 * values persist until their field is cleared, even if the stored preference changes.
 */
package app.calendar;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import app.util.AdHelper;

import com.velrobex.southafricacalendar.R;

import androidx.preference.PreferenceManager;
import androidx.core.content.ContextCompat;

public class CalendarPrefs {
    /**
     * Empty means not yet read; shared by every caller in the process.
     */
    public static String layoutOrientation = "";
    public static String eventIconFlag = "";
    public static String festivalImageFlag = "";
    public static String moonPhaseFlag = "";

    public static boolean isVerticalLayout(Context context) {
        if (TextUtils.isEmpty(layoutOrientation)) {
            layoutOrientation = PreferenceManager.getDefaultSharedPreferences(context).getString(context.getString(R.string.key_pref_calendar_layout_orientation), context.getString(R.string
                    .pref_calendar_orientation_values_default));
        }

        // Only the stored value "1" makes this false; any other value counts as vertical.
        return !layoutOrientation.equals("1");
    }

    public static boolean isShowEventIcon(Context context) {
        //Default value is true
        if (TextUtils.isEmpty(eventIconFlag)) {
            // Read through AdHelper under its own key, defaulting to true when nothing is stored.
            boolean showEventIcon = AdHelper.getBooleanPref(context, "SHOW_CALENDAR_CELL_EVENT_ICON_DATA_KEY", true);
            //check has permission
            boolean hasPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED;
            // Cached as "t" only when the preference is on and READ_CALENDAR is granted. A
            // permission change after this point is not seen until the flag is cleared.
            eventIconFlag = showEventIcon && hasPermission ? "t" : "f";
        }

        return eventIconFlag.equalsIgnoreCase("t");
    }

    public static void setShowEventIcon(Context context,boolean show){
        boolean hasCalendarPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED;

        // Without calendar permission false is stored whatever show asks for.
        AdHelper.putBooleanPref(context, "SHOW_CALENDAR_CELL_EVENT_ICON_DATA_KEY", hasCalendarPermission&&show);

        // Clearing the cache and calling the getter at once reloads the flag, so readers see the
        // new value immediately.
        eventIconFlag="";
        isShowEventIcon(context);
    }


    public static boolean isShowFestivalImage(Context context) {
        if (TextUtils.isEmpty(festivalImageFlag)) {
            // A missing preference counts as true.
            festivalImageFlag = PreferenceManager.getDefaultSharedPreferences(context).getBoolean(context.getString(R.string.key_pref_calendar_show_festival_image), true) ? "t" : "f";
        }

        //Default is true so only need check if it is false
        return !festivalImageFlag.equalsIgnoreCase("f");
    }

    public static boolean isShowMoonPhase(Context context) {
        //Default value is true
        if (TextUtils.isEmpty(moonPhaseFlag)) {
            moonPhaseFlag = PreferenceManager.getDefaultSharedPreferences(context).getBoolean(context.getString(R.string.key_pref_calendar_show_moon_phase), true) ? "t" : "f";
        }

        return moonPhaseFlag.equalsIgnoreCase("t");
    }

    /**
     * -1 marks the value as not yet read.
     */
    public static int firstDayOfWeek = -1;

    public static int getFirstDayOfWeek(Context context) {
        if (firstDayOfWeek == -1) {
            // The preference holds a numeric string; a non-numeric value makes parseInt throw
            // NumberFormatException. The result is also passed to the birthday picker's
            // setFirstDayOfWeek.
            firstDayOfWeek = Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(context)
                    .getString(context.getString(R.string.key_pref_calendar_first_day_of_week),
                            context.getString(R.string.pref_calendar_first_day_of_week_default)));
        }
        return firstDayOfWeek;
    }


}
