/*
 * Tests the duration calculator. The first test goes from the drawer through two date pickers to
 * the result screen. The others build the result screen straight from an intent whose startDate
 * and endDate are epoch milliseconds made with Joda-Time at local midnight.
 */
package com.velrobex.yunocalendar.datecalculator.activities;

import static app.ScreenTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CalculateDurationTest {

    private static void pickDate(CalculateDurationActivity activity, String tag, int year, int month0, int day) {
        DatePickerDialog picker = (DatePickerDialog) activity.getSupportFragmentManager().findFragmentByTag(tag);
        // Marks the day, then notifyOnDateListener passes the pick to the dialog's listener; an
        // idle lets the activity's views update.
        picker.onDayOfMonthSelected(year, month0, day);
        picker.notifyOnDateListener();
        idle(1);
    }

    private static CalculateDurationResultActivity showResult(Intent intent) {
        return Robolectric.buildActivity(CalculateDurationResultActivity.class, intent).setup().get();
    }

    /** Drawer "duration" with 28 Feb 2024 to 1 Mar 2025 (over a leap day) gives 1 year 1 day, 367 days in all. */
    @Test
    public void drawerPicksTwoDatesAndShowsTheDuration() {
        Intent intent = clickDrawerItem(startMainScreen(), 8L, CalculateDurationActivity.class);
        CalculateDurationActivity activity = Robolectric.buildActivity(CalculateDurationActivity.class, intent).setup().get();
        activity.startDateView.performClick();
        idle(1);
        // Month index 1 is February, 0-based as the picker takes it.
        pickDate(activity, "startDatePickerDialog", 2024, 1, 28);
        activity.endDateView.performClick();
        idle(1);
        // Month index 2 is March.
        pickDate(activity, "endDatePickerDialog", 2025, 2, 1);

        activity.calculateButton.performClick();
        CalculateDurationResultActivity result = showResult(assertStarted(CalculateDurationResultActivity.class));
        assertEquals("1 year 1 day", result.durationText.getText().toString());
        // From 28 Feb 2024 to 28 Feb 2025 is 366 days, since it crosses 29 Feb, and one more day
        // reaches 1 March.
        assertTrue(containsText(result.contentLayout, "367.000"));
        // 367 / 7 = 52.4286, shown to three decimal places.
        assertTrue(containsText(result.contentLayout, "52.429"));
        assertTrue(containsText(result.contentLayout, "1.003"));
    }

    /** From a leap day, 28 Feb of the next year is a whole year (Joda ends the year there) of 365 days. */
    @Test
    public void fromALeapDayAYearEndsOnTheTwentyEighth() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CalculateDurationResultActivity.class);
        // DateTime without a zone is midnight in the default zone.
        intent.putExtra("startDate", new DateTime(2024, 2, 29, 0, 0).getMillis());
        intent.putExtra("endDate", new DateTime(2025, 2, 28, 0, 0).getMillis());
        CalculateDurationResultActivity result = showResult(intent);
        assertEquals("1 year", result.durationText.getText().toString());
        // 29 Feb 2024 to 28 Feb 2025 is 365 days.
        assertTrue(containsText(result.contentLayout, "365.000"));
        // Twelve whole months.
        assertTrue(containsText(result.contentLayout, "12.000"));
    }

    /** An end before the start has no positive field, so the phrase falls back to "0 seconds". */
    @Test
    public void endBeforeStartReadsZeroSeconds() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CalculateDurationResultActivity.class);
        intent.putExtra("startDate", new DateTime(2026, 5, 2, 0, 0).getMillis());
        intent.putExtra("endDate", new DateTime(2026, 5, 1, 0, 0).getMillis());
        assertEquals("0 seconds", showResult(intent).durationText.getText().toString());
    }
}
