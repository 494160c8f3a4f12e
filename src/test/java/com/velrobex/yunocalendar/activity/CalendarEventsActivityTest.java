package com.velrobex.yunocalendar.activity;

import static app.ScreenTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CalendarContract;
import androidx.appcompat.app.AlertDialog;
import app.calendar.event.EventItem;
import app.calendar.item.SeparatorItem;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CalendarEventsActivityTest {

    /** The device calendar (a host service): answers instance queries with the rows given, inside the asked window. */
    public static class DeviceCalendar extends ContentProvider {
        static final List<Object[]> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            long begin = Long.parseLong(uri.getPathSegments().get(2));
            long end = Long.parseLong(uri.getPathSegments().get(3));
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Object[] row : rows) {
                if ((long) row[6] >= begin && (long) row[6] <= end) {
                    cursor.addRow(row);
                }
            }
            return cursor;
        }

        static void add(long id, String title, Calendar start, int hours) {
            rows.add(new Object[]{id, id, title, "", 0xff00aa00, "", start.getTimeInMillis(),
                    start.getTimeInMillis() + hours * 3600000L, 0, null, null, null, null, null});
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The 10th of this month, 9 o'clock; the device calendar is registered empty and calendar access granted. */
    private static Calendar tenthAtNine() {
        DeviceCalendar.rows.clear();
        Robolectric.setupContentProvider(DeviceCalendar.class, CalendarContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        Calendar day = Calendar.getInstance();
        day.set(Calendar.DAY_OF_MONTH, 10);
        day.set(Calendar.HOUR_OF_DAY, 9);
        return day;
    }

    /** E2: drawer "events" lists the shown month's device events under day headers; next month shows its own. */
    @Test
    public void drawerOpensMonthEventsAndPagesMonths() {
        Calendar day = tenthAtNine();
        DeviceCalendar.add(1, "Dentist", day, 1);
        Calendar next = (Calendar) day.clone();
        next.add(Calendar.MONTH, 1);
        DeviceCalendar.add(2, "Concert", next, 2);

        Intent intent = clickDrawerItem(startMainScreen(), 2L, CalendarEventsActivity.class);
        CalendarEventsActivity activity = Robolectric.buildActivity(CalendarEventsActivity.class, intent).setup().get();
        waitFor(() -> activity.adapter != null);
        assertEquals(2, activity.events.size());
        assertTrue(activity.events.get(0) instanceof SeparatorItem);
        assertEquals("Dentist", ((EventItem) activity.events.get(1)).label);
        layout(activity.eventsList);
        assertTrue(containsText(activity.eventsList, "Dentist"));

        activity.nextMonthImage.performClick();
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
        DeviceCalendar.add(3, "Conference", tenthAtNine(), 56);
        initWorkManager();

        CalendarEventsActivity activity = Robolectric.buildActivity(CalendarEventsActivity.class).setup().get();
        waitFor(() -> activity.adapter != null);
        assertEquals(6, activity.events.size());
        int[] days = {10, 11, 12};
        for (int i = 0; i < 3; i++) {
            assertTrue(activity.events.get(2 * i) instanceof SeparatorItem);
            EventItem piece = (EventItem) activity.events.get(2 * i + 1);
            Calendar day = Calendar.getInstance();
            day.setTimeInMillis(piece.startTime);
            assertEquals(days[i], day.get(Calendar.DAY_OF_MONTH));
            assertEquals(i == 1 ? 1 : 0, piece.allDay);
        }
    }
}
