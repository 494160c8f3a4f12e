/*
 * Tests two reminder helpers under Robolectric. The first loads the calendar cell a given number
 * of days ahead, counting from today's date, so the last day of 2026 and the first day of 2027
 * fall on either side of the year boundary. The second checks the once-a-day, daytime-only posting
 * rule. It does this by moving the JVM default time zone until the local hour is a chosen value.
 */
package calendar.reminder;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import app.billing.CalendarHelper;
import app.calendar.util.CalendarUtils;
import app.util.AdHelper;
import com.velrobex.calendardatamodel.model.CalCell;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReminderPreferencesTest {

    /** Days ahead count across a year end: each day is read from its own year's data. */
    @Test
    public void dayOffsetAcrossTheYearEnd() {
        Context context = RuntimeEnvironment.getApplication();
        // Days from today to 1 January 2027, so one day less lands on 31 December 2026. ChronoUnit
        // gives a negative count once today is past that date.
        int toNewYear = (int) ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.of(2027, 1, 1));

        CalCell lastDay = ReminderPreferences.loadCalCellForDayOffset(context, toNewYear - 1).blockingGet();
        // The month is compared unpadded as 12, so getMonth is 1-based here, not Calendar's
        // 0-based month.
        assertEquals("2026-12-31", lastDay.getYear() + "-" + lastDay.getMonth() + "-" + lastDay.getDay());
        CalCell newYear = ReminderPreferences.loadCalCellForDayOffset(context, toNewYear).blockingGet();
        assertEquals("2027-1-1", newYear.getYear() + "-" + newYear.getMonth() + "-" + newYear.getDay());
        assertEquals("New Year's Day", CalendarUtils.getFestivalTitle("en", newYear.getFestDays().get(0)));
    }

    /** The check posts once a day, from 07:00 to 15:59. */
    @Test
    public void remindsOnceADayInTheDaytime() {
        Context context = RuntimeEnvironment.getApplication();
        TimeZone zone = TimeZone.getDefault();
        try {
            // A last run a full day ago leaves only the hour to decide the four probes that
            // follow.
            AdHelper.putLongPref(context, "CheckReminderLastRunTime", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1));
            assertEquals("6:false 7:true 15:true 16:false",
                    atHour(context, 6) + " " + atHour(context, 7) + " " + atHour(context, 15) + " " + atHour(context, 16));
            // A run just now blocks a second post, even at 10 o'clock inside the window.
            AdHelper.putLongPref(context, "CheckReminderLastRunTime", System.currentTimeMillis());
            assertEquals("10:false", atHour(context, 10));
        } finally {
            // atHour changes the JVM-wide default zone, so it is put back for later tests in the
            // same JVM.
            TimeZone.setDefault(zone);
        }
    }

    /** Whether the check would post now in a zone where it is now the given hour. */
    private static String atHour(Context context, int hour) {
        // The offset that makes the zone's hour equal hour. With UTC at 20 and hour 7 it is -13,
        // which is wrapped to +11 next, and 20 + 11 = 31 gives 7 o'clock the next day.
        int offset = hour - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // Wraps into GMT-12..GMT+14, since the same hour on the neighbouring day gives the same
        // local hour. %+d always prints a sign, as in GMT+3 or GMT-5.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", offset < -12 ? offset + 24 : offset > 14 ? offset - 24 : offset)));
        return hour + ":" + CalendarHelper.shouldShowReminder(context);
    }
}
