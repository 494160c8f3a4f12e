/*
 * Builds, once at class load, a lookup of where each Hijri month begins, so callers can index by
 * month instead of asking the calendar each time.
 */
package app.hijri;

import android.icu.util.Calendar;
import android.icu.util.IslamicCalendar;
import android.icu.util.TimeZone;

/**
 * First days of the Hijri months of the Umm al-Qura calendar, from Muharram 1356 (14 March 1937)
 * to Dhu al-Hijjah 1500, as Julian day numbers less 2400000. Entry k is the month k + 16261
 * counted from Muharram 1 AH. The days come from the platform's Umm al-Qura calendar.
 */
public class HijriMonthTable {

    public static final int FIRST_YEAR = 1356;
    public static final int LAST_YEAR = 1500;

    public static final int[] monthStartDays = buildMonthStartDays();

    static int[] buildMonthStartDays() {
        // 145 years of 12 months give 1740 entries.
        int[] days = new int[(LAST_YEAR - FIRST_YEAR + 1) * 12];
        // GMT keeps the Julian day from shifting with the device time zone.
        IslamicCalendar calendar = new IslamicCalendar(TimeZone.GMT_ZONE);
        calendar.setCalculationType(IslamicCalendar.CalculationType.ISLAMIC_UMALQURA);
        for (int k = 0; k < days.length; k++) {
            // clear drops the fields set in the previous pass, so only year, month and day decide
            // the date.
            calendar.clear();
            // Example: k = 13 gives year 1357 and MONTH 1, the second month, because MONTH counts
            // from 0.
            calendar.set(Calendar.EXTENDED_YEAR, FIRST_YEAR + k / 12);
            calendar.set(Calendar.MONTH, k % 12);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            days[k] = calendar.get(Calendar.JULIAN_DAY) - 2400000;
        }
        return days;
    }
}
