/*
 * Loads the events between the activity's rangeStart and rangeEnd, expands multi-day events into
 * extra per-day entries, sorts the combined list and posts it to EventsUiUpdater on the UI thread.
 * Throughout the split, an event's createdTime is its start and lastModified its end.
 */
package app.calendar.ui;

import android.content.Context;

import app.calendar.util.CalendarUtils;
import app.calendar.event.EventItem;
import util.date.DateUtils;

import com.velrobex.yunocalendar.activity.CalendarEventsActivity;
import com.velrobex.yunocalendar.activity.CalendarEventsActivity.ActivityListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;

public class EventLoaderTask implements Runnable {
    public final CalendarEventsActivity activity;

    public EventLoaderTask(CalendarEventsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

        Context hostContext = CalendarEventsActivity.getHostContext(activity);

        // Get all events to display
        ArrayList<EventItem> events = CalendarUtils.queryEvents(hostContext, activity.rangeStart, activity.rangeEnd);

        ArrayList<EventItem> splitEvents = new ArrayList<>();

        for (EventItem event : events) {

            Date startDate = new Date(event.createdTime);
            Date startDateCopy = new Date(event.createdTime);
            Date endDate = new Date(event.lastModified);
            // The walk below ends on the day after the end, so the end day itself is still
            // visited.
            Date endDateCopy1 = DateUtils.nextDay(endDate);

            Calendar cal1 = Calendar.getInstance();
            cal1.setTimeInMillis(event.lastModified);

            if ((event.lastModified - event.createdTime) <= DateUtils.SHORT_SPAN_MILLIS
                    && (DateUtils.isSameDay(startDateCopy, endDate)
                    || cal1.get(Calendar.SECOND) == 0
                    || cal1.get(Calendar.MINUTE) == 0
                    || cal1.get(Calendar.HOUR_OF_DAY) == 0)) {
                // short spans that stay on one day or end on a round time are not split
                continue;
            }

            // From here the original is trimmed to its start day, ending at 23:59:59, and the
            // later days become copies.
            Calendar cal2 = Calendar.getInstance();
            cal2.setTimeInMillis(event.createdTime);
            cal2.set(Calendar.HOUR_OF_DAY, 23);
            cal2.set(Calendar.MINUTE, 59);
            cal2.set(Calendar.SECOND, 59);

            event.startTime = startDate.getTime();
            event.endTime = cal2.getTimeInMillis();

            // Example, with nextDay stepping one day: a timed event that reaches this loop running
            // from Mon 22:00 to Wed 10:00 keeps Mon 22:00 to 23:59:59, gains an all-day copy on
            // Tue and a Wed 00:00 to 10:00 piece, and the walk stops on Thu; the start day gets no
            // copy because the trimmed original covers it.
            while (!DateUtils.isSameDay(startDateCopy, endDateCopy1)) {

                if (startDateCopy.before(endDateCopy1)) {
                    if (!DateUtils.isSameDay(startDateCopy, startDate)
                            && !DateUtils.isSameDay(startDateCopy, endDate)) {

                        EventItem newEvent = new EventItem(event, startDateCopy.getTime(), startDateCopy.getTime());
                        newEvent.allDay = 1;
                        splitEvents.add(newEvent);

                    } else if (DateUtils.isSameDay(startDateCopy, endDate)) {
                        // The end day gets a midnight-to-end piece only for timed events; all-day
                        // ones add nothing here.
                        if (event.allDay == 0) { // non all day
                            Calendar cal3 = Calendar.getInstance();
                            cal3.setTimeInMillis(event.lastModified);
                            cal3.set(Calendar.HOUR_OF_DAY, 0);
                            cal3.set(Calendar.MINUTE, 0);
                            cal3.set(Calendar.SECOND, 0);


                            // last day: from midnight to the event's end
                            EventItem newEvent = new EventItem(event, cal3.getTimeInMillis(), endDate.getTime());
                            splitEvents.add(newEvent);
                        }
                    }
                } else {
                    // Stops when the start lies after the day following the end, which the
                    // day-by-day walk would otherwise never meet.
                    break;
                }

                startDateCopy = DateUtils.nextDay(startDateCopy);
            }
        }

        events.addAll(splitEvents);
        Collections.sort(events);

        // Update the UI
        ActivityListener listener = (ActivityListener) activity.eventsLoadedListener;
        // Views are touched only inside EventsUiUpdater, which is posted here to the UI thread of
        // the listener's activity.
        listener.activity.runOnUiThread(new EventsUiUpdater(listener, events));
    }
}
