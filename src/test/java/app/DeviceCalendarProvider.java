/*
 * Test ContentProvider that answers like the calendar provider. The static events list holds the
 * rows; query returns those whose start falls inside the time window in the URI, and insert
 * appends a new row. The list is static, so every provider instance and every test see the same
 * rows.
 */
package app;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CalendarContract;
import java.util.ArrayList;
import java.util.List;

/**
 * The device's calendar provider (a host service) with given events: answers instance queries
 * for the window in the URI, as the platform provider does; records inserted events.
 */
public class DeviceCalendarProvider extends ContentProvider {
    public static final List<Object[]> events = new ArrayList<>();

    /** Adds a one-off event; columns in the order CalendarUtils.queryEvents asks for them. */
    public static void addEvent(long id, String title, long start, long end, boolean allDay) {
        // Index 6 holds the start time that query filters on; id fills the first two columns, and
        // allDay becomes 1 or 0.
        events.add(new Object[]{id, id, title, "", 0xff4caf50, "", start, end, allDay ? 1 : 0, null, null, null, null, null});
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        List<String> path = uri.getPathSegments();
        // The window comes from the last two path segments, as in an instances URI ending in
        // /1000/2000; a segment that is not a number throws NumberFormatException.
        long begin = Long.parseLong(path.get(path.size() - 2));
        long end = Long.parseLong(path.get(path.size() - 1));
        // Each row has 14 values and MatrixCursor.addRow requires the projection to have the same
        // number of columns, or it throws.
        MatrixCursor cursor = new MatrixCursor(projection);
        for (Object[] event : events) {
            // Both ends are inclusive and only the start is checked: for the window 1000 to 2000,
            // events starting at 1000 or 2000 are returned and one starting at 999 is not,
            // whatever its end.
            if ((long) event[6] >= begin && (long) event[6] <= end) {
                cursor.addRow(event);
            }
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The new id is the list size plus one, which equals the size after the add that the
        // returned URI ends with; with two events stored, the insert gets id 3 and a URI ending in
        // /3.
        addEvent(events.size() + 1, values.getAsString(CalendarContract.Events.TITLE),
                values.getAsLong(CalendarContract.Events.DTSTART), values.getAsLong(CalendarContract.Events.DTEND), false);
        return Uri.withAppendedPath(uri, String.valueOf(events.size()));
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        // Deletes and updates change nothing and report zero rows.
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
