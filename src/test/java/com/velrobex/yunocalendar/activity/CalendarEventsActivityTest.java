/*
 * Exercises the events screen against a content provider registered under the calendar authority
 * and filled with one-off events. tenthAtNine resets the provider and the permissions, so it must
 * run before add, because it clears the event list. The tests then read the activity's event list,
 * where each day header is followed by its events.
 */
package com.velrobex.yunocalendar.activity;

import static app.ScreenTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.CalendarContract;
import androidx.appcompat.app.AlertDialog;
import app.DeviceCalendarProvider;
import app.calendar.event.EventItem;
import app.calendar.item.SeparatorItem;
import java.util.Calendar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CalendarEventsActivityTest {

    /** A one-off event of the given hours, in the shared device calendar. */
    private static void add(long id, String title, Calendar start, int hours) {
        // Hours go to milliseconds as a long; 56 hours is 201,600,000 ms.
        DeviceCalendarProvider.addEvent(id, title, start.getTimeInMillis(), start.getTimeInMillis() + hours * 3600000L, false);
    }

    /** The 10th of this month, 9 o'clock; the device calendar is registered empty and calendar access granted. */
    private static Calendar tenthAtNine() {
        // events is static, so events from an earlier test would otherwise still be listed.
        DeviceCalendarProvider.events.clear();
        Robolectric.setupContentProvider(DeviceCalendarProvider.class, CalendarContract.AUTHORITY);
        // Grants both calendar permissions so the screen's permission checks pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        // Only the day and the hour are set; today's minutes and seconds stay.
        Calendar day = Calendar.getInstance();
        day.set(Calendar.DAY_OF_MONTH, 10);
        day.set(Calendar.HOUR_OF_DAY, 9);
        return day;
    }

    /** Drawer "events" lists the shown month's device events under day headers; next month shows its own. */
    @Test
    public void drawerOpensMonthEventsAndPagesMonths() {
        Calendar day = tenthAtNine();
        add(1, "Dentist", day, 1);
        // The clone keeps the 10th at 9 o'clock, one month on; every month has a 10th, so nothing
        // is clamped.
        Calendar next = (Calendar) day.clone();
        next.add(Calendar.MONTH, 1);
        add(2, "Concert", next, 2);

        // Drawer item id 2 must have started the events screen; the returned intent is then built
        // into an activity here.
        Intent intent = clickDrawerItem(startMainScreen(), 2L, CalendarEventsActivity.class);
        CalendarEventsActivity activity = Robolectric.buildActivity(CalendarEventsActivity.class, intent).setup().get();
        // Waits until the adapter exists, which marks the events as loaded.
        waitFor(() -> activity.adapter != null);
        // One header and one event: the next month's concert lies outside the shown range.
        assertEquals(2, activity.events.size());
        assertTrue(activity.events.get(0) instanceof SeparatorItem);
        assertEquals("Dentist", ((EventItem) activity.events.get(1)).label);
        layout(activity.eventsList);
        assertTrue(containsText(activity.eventsList, "Dentist"));

        activity.nextMonthImage.performClick();
        // Waits for the reload after paging; rangeStart then falls in the next month.
        waitFor(() -> activity.events.size() == 2 && "Concert".equals(activity.events.get(1).label));
        assertEquals(next.get(Calendar.MONTH), activity.rangeStart.get(Calendar.MONTH));

        activity.addEventImage.performClick();
        idle(1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(1);
        Intent insert = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, insert.getAction());
        assertEquals(CalendarContract.Events.CONTENT_URI, insert.getData());
    }

    /** A timed event over three days is listed under each of its days: first day, a middle all-day copy, last day. */
    @Test
    public void anEventOverThreeDaysShowsUnderEachDay() {
        // 56 hours from the 10th at 9 o'clock ends on the 12th at 17 o'clock, so three days are
        // touched.
        add(3, "Conference", tenthAtNine(), 56);
        // This test does not go through the main screen, so WorkManager is set up directly.
        initWorkManager();

        CalendarEventsActivity activity = Robolectric.buildActivity(CalendarEventsActivity.class).setup().get();
        waitFor(() -> activity.adapter != null);
        // Three days, each with one header and one piece of the event.
        assertEquals(6, activity.events.size());
        int[] days = {10, 11, 12};
        for (int i = 0; i < 3; i++) {
            assertTrue(activity.events.get(2 * i) instanceof SeparatorItem);
            EventItem piece = (EventItem) activity.events.get(2 * i + 1);
            Calendar day = Calendar.getInstance();
            day.setTimeInMillis(piece.startTime);
            assertEquals(days[i], day.get(Calendar.DAY_OF_MONTH));
            // allDay is an int flag; only the middle day's piece, which covers the whole day, has
            // 1.
            assertEquals(i == 1 ? 1 : 0, piece.allDay);
        }
    }
}
