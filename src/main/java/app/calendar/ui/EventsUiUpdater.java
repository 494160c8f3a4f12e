/*
 * Applies a freshly loaded event list to CalendarEventsActivity: it refills the compact calendar's
 * markers, builds the list with a date separator before each run of events sharing a header,
 * installs a new adapter, re-applies the selected day and hides the loading dialog. The events
 * list is sorted in place here, so the caller's list changes too.
 */
package app.calendar.ui;

import android.content.Context;
import android.view.View;

import app.ui.base.BaseActivity;
import app.calendar.adapter.MenuItemAdapter;
import app.calendar.item.ListItem;
import app.calendar.item.SeparatorItem;
import app.calendar.event.EventItem;
import util.date.DateUtils;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.github.sundeepk.compactcalendarview.domain.Event;
import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.activity.CalendarEventsActivity;
import com.velrobex.yunocalendar.activity.CalendarEventsActivity.ActivityListener;
import com.velrobex.yunocalendar.activity.CalendarEventsActivity.CompactCalendarListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

public class EventsUiUpdater implements Runnable {
    public final ActivityListener owner;
    /**
     * Raw list; run() casts each element to EventItem, so any other element type fails with
     * ClassCastException.
     */
    public final ArrayList events;

    public EventsUiUpdater(ActivityListener owner, ArrayList events) {
        this.owner = owner;
        this.events = events;
    }

    @Override
    public void run() {
        // Update compact calendar view
        ArrayList<Event> eventList = new ArrayList<>();
        for (EventItem event : (ArrayList<EventItem>) events) {
            Date start = new Date(event.startTime);
            // Each marker takes only color, start time and label, so an event's end does not
            // appear on the compact calendar.
            eventList.add(new Event(event.color, start.getTime(), event.label));
        }
        CompactCalendarView calendarView = owner.activity.calendarView;
        // Clearing first keeps markers from an earlier load from piling up alongside the new ones.
        calendarView.removeAllEvents();
        CompactCalendarView calendarView2 = owner.activity.calendarView;
        // Each event gets its month key from a shared calendar, so adding is not safe to run
        // concurrently. A new month list is made on first use; events on a day that already
        // has markers join that day, otherwise a new day entry is made.
        calendarView2.addEvents(eventList);

        // Update list

        CalendarEventsActivity activity = owner.activity;

        Collections.sort(events);
        // The separators go into this separate linked list, so the sorted events list stays free
        // of header rows and its emptiness still means there are no events.
        LinkedList<ListItem> parsedEvents = new LinkedList<>(events);
        String lastHeader = null;

        ListIterator<ListItem> iter = parsedEvents.listIterator();
        while (iter.hasNext()) {
            ListItem listItem = iter.next();
            String header;

            Context context = activity.context;
            ListItem item = listItem;
            String dateFormatPattern = activity.dateFormatPattern;
            Locale locale = activity.locale;

            Calendar calendarNow = Calendar.getInstance();
            calendarNow.setTimeInMillis(System.currentTimeMillis());

            Calendar calendarEventStart = Calendar.getInstance();
            calendarEventStart.setTimeInMillis(((EventItem) item).startTime);

            Calendar calendarEventEnd = Calendar.getInstance();
            calendarEventEnd.setTimeInMillis(((EventItem) item).endTime);

            // Tomorrow is tested before today; any other day is labelled with its formatted start
            // date.
            if (DateUtils.isDaysAfter(calendarNow.getTime(), calendarEventStart.getTime(), 1)) {
                header = context.getResources().getString(R.string.tomorrow);
            } else if (DateUtils.isDaysAfter(calendarNow.getTime(), calendarEventStart.getTime(), 0)) {
                header = context.getResources().getString(R.string.today);
            } else {
                if (dateFormatPattern == null) {
                    // With no pattern set, the fallback "MMM d" gives headers such as "Mar 5" in
                    // an English locale.
                    header = DateUtils.formatDate(new Date(((EventItem) item).startTime), "MMM d", locale);
                } else {
                    header = DateUtils.formatDate(new Date(((EventItem) item).startTime), dateFormatPattern, locale);
                }
            }

            // A header is inserted whenever its text differs from the previous header; previous()
            // steps back so the separator lands before the item, and the next next() returns that
            // same item again.
            if (!header.equals(lastHeader)) {
                iter.previous();
                iter.add(new SeparatorItem(header));
                lastHeader = header;
            }
        }
        // The adapter below reads activity.events, so this must be assigned first.
        activity.events = parsedEvents;

        owner.activity.adapter = new MenuItemAdapter(owner.activity.context, android.R.layout.simple_list_item_1, owner.activity.events);
        owner.activity.eventsList.setAdapter(owner.activity.adapter);
        owner.activity.eventsList.setOnItemClickListener(owner.activity.eventClickListener);

        // Show selected date
        if (owner.activity.selectedDate == null) {
            // With no day chosen yet, today is used, and onDayClick re-applies the selection after
            // the new list is in place.
            owner.activity.selectedDate = new Date();
        }
        ((CompactCalendarListener) owner.activity.compactListener).onDayClick(owner.activity.selectedDate);

        // Emptiness is judged on events rather than parsedEvents; with no events no separators are
        // made either, so both agree.
        if (events.isEmpty()) {
            owner.activity.emptyListIcon.setVisibility(View.VISIBLE);
        } else {
            owner.activity.emptyListIcon.setVisibility(View.GONE);
        }

        // Close loading indicator
        BaseActivity baseActivity = owner.activity;
        // The dialog may be absent or already closed, so it is dismissed only when it is present
        // and showing.
        if (baseActivity.progressDialog != null && baseActivity.progressDialog.isShowing()) {
            baseActivity.progressDialog.dismiss();
        }
    }
}
