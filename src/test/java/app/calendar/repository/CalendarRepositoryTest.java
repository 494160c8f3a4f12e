/*
 * Reads single days from the calendar repository: the festivals and Chinese lunar date of a day,
 * and the moon-phase note placed on its calendar day.
 */
package app.calendar.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.ScreenTestSupport;
import app.calendar.util.CalendarUtils;
import app.di.component.AppComponentImpl;
import com.velrobex.calendardatamodel.model.CalCell;
import com.velrobex.calendardatamodel.model.FestDay;
import com.velrobex.yunocalendar.MyApplication;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CalendarRepositoryTest {
    /** Freedom Day, 27 April 2026, falls on the 11th day of the 3rd Chinese lunar month. */
    @Test
    public void readsADayOfTheYearFromTheBundledData() {
        MyApplication application = (MyApplication) RuntimeEnvironment.getApplication();
        // The DI component is built here directly from the application, which yields the
        // repository the app itself uses.
        AppComponentImpl.Builder builder = (AppComponentImpl.Builder) AppComponentImpl.builder();
        builder.application(application);
        CalendarRepository repository = ((AppComponentImpl) builder.build()).getCalendarRepository();

        CalCell cell = repository.getCalCell(2026, new GregorianCalendar(2026, Calendar.APRIL, 27)).blockingGet();

        ArrayList<String> titles = new ArrayList<>();
        for (FestDay festDay : cell.getFestDays()) {
            // Titles are read in English so the check does not depend on the device language.
            titles.add(CalendarUtils.getFestivalTitle("en", festDay));
        }
        assertTrue(titles.toString(), titles.contains("Freedom Day"));
        assertEquals(3, cell.getChineseLunarDate().getIntLunarMonth());
        assertEquals(11, cell.getChineseLunarDate().getIntLunarDayOfMonth());
    }

    /** The full moon of 23 April 2024, 23:49 UTC, shows on the 23rd in UTC, not on the 24th. */
    @Test
    public void fullMoonIconFallsOnItsDay() {
        CalendarRepository repository = ScreenTestSupport.repository();
        Calendar day = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        // clear resets every field, so the calendar stands at midnight UTC of the day set next,
        // whatever the current time is.
        day.clear();
        day.set(2024, Calendar.APRIL, 23);
        assertEquals("{wi_moon_full}", repository.getDayNote(day).blockingGet());
        day.add(Calendar.DAY_OF_MONTH, 1);
        // A failing lookup becomes "none", so the 24th passes only if it has no note or fails; it
        // fails the test if it also shows the full moon.
        assertEquals("none", repository.getDayNote(day).onErrorReturnItem("none").blockingGet());
    }
}
