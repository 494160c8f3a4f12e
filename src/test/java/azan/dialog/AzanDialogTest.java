package azan.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static app.ScreenTestSupport.*;

import app.calendar.month.MonthCalendarFragment;
import com.patloew.rxlocation.GivenLocation;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import java.util.GregorianCalendar;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AzanDialogTest {
    private final TimeZone zone = TimeZone.getDefault();
    private final TestScheduler clock = new TestScheduler();
    private AzanDialogFragment dialog;

    /** Opens the dialog from the Hijri month line of the June 2026 page, in Johannesburg's time zone. */
    @Before
    public void openFromMonthPage() {
        TimeZone.setDefault(TimeZone.getTimeZone("Africa/Johannesburg"));
        MonthCalendarFragment page = openMonthPage(2026, 6);
        assertTrue(page.hijriMonthView.isShown());
        assertEquals("Zulhijjah 1447 - Muharam 1448", page.hijriMonthView.getText().toString());
        // The dialog asks for the location a second after it opens: that second passes once the
        // device location is set.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        page.hijriMonthView.performClick();
        idle(1);
        dialog = (AzanDialogFragment) page.getChildFragmentManager().findFragmentByTag("AzanDialogFragment");
        assertNotNull("no prayer-time dialog", dialog);
        // Johannesburg, where the device is
        dialog.presenter.locationClient = new GivenLocation(dialog.requireContext(), -26.2041, 28.0473);
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
    }

    @After
    public void restoreClockAndZone() {
        RxJavaPlugins.reset();
        TimeZone.setDefault(zone);
    }

    /**
     * The device in Johannesburg (26.2041 S, 28.0473 E), 21 June 2026 picked in the dialog, the default
     * Egyptian method: almanac sunrise 06:54, solar noon 12:10, sunset 17:25; Hijri 6 Muharram 1448.
     * A device zone with a half-hour offset shifts the times by the whole offset.
     */
    @Test
    public void showsTimesForGivenPlaceAndDay() {
        AzanDialogPresenter presenter = dialog.presenter;
        waitFor(() -> presenter.fajrTime.get() != null);
        dialog.binding3.secondaryText.performClick();
        idle(1);
        DatePickerDialog picker = (DatePickerDialog) dialog.getParentFragmentManager().findFragmentByTag("azanDatePickerDialog");
        picker.getOnDateSetListener().onDateSet(picker, 2026, 5, 21);
        idle(1);

        assertEquals("Muharam 6, 1448 AH", presenter.hijriDate.get());
        assertMinutes(6 * 60 + 54, presenter.sunriseTime.get());
        assertMinutes(12 * 60 + 10, presenter.dhuhrTime.get());
        assertMinutes(17 * 60 + 25, presenter.maghribTime.get());
        String[] order = {presenter.imsakTime.get(), presenter.fajrTime.get(), presenter.sunriseTime.get(), presenter.dhuhrTime.get(),
                presenter.asrTime.get(), presenter.maghribTime.get(), presenter.ishaTime.get()};
        for (int i = 1; i < order.length; i++) {
            assertTrue(order[i - 1] + " before " + order[i], minutes(order[i - 1]) < minutes(order[i]));
        }
        assertTrue(containsText(dialog.getView(), presenter.fajrTime.get()));

        // On a half-hour offset (India, UTC+5:30) the same sunrise is 3:30 later
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        presenter.calculateTimes();
        assertMinutes(10 * 60 + 24, presenter.sunriseTime.get());
    }

    /** Hijri dates from the month-length tables (2020) and the month-start table (other years). */
    @Test
    public void hijriDatesOfKnownDays() {
        AzanDialogPresenter presenter = dialog.presenter;
        presenter.date = new GregorianCalendar(2020, 4, 24);
        presenter.updateDate();
        assertEquals("Syawal 1, 1441 AH", presenter.hijriDate.get());
        presenter.date = new GregorianCalendar(2025, 2, 1);
        presenter.updateDate();
        assertEquals("Ramadan 1, 1446 AH", presenter.hijriDate.get());
    }

    private static int minutes(String time) {
        String[] parts = time.split(":");
        return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
    }

    private static void assertMinutes(int expected, String time) {
        assertEquals(time, expected, minutes(time), 2);
    }
}
