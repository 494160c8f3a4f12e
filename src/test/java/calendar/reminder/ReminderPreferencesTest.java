package calendar.reminder;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import app.calendar.util.CalendarUtils;
import com.velrobex.calendardatamodel.model.CalCell;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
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
        int toNewYear = (int) ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.of(2027, 1, 1));

        CalCell lastDay = ReminderPreferences.loadCalCellForDayOffset(context, toNewYear - 1).blockingGet();
        assertEquals("2026-12-31", lastDay.getYear() + "-" + lastDay.getMonth() + "-" + lastDay.getDay());
        CalCell newYear = ReminderPreferences.loadCalCellForDayOffset(context, toNewYear).blockingGet();
        assertEquals("2027-1-1", newYear.getYear() + "-" + newYear.getMonth() + "-" + newYear.getDay());
        assertEquals("New Year's Day", CalendarUtils.getFestivalTitle("en", newYear.getFestDays().get(0)));
    }
}
