package app.calendar.ui;

import android.view.View;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.velrobex.yunocalendar.activity.CalendarEventsActivity;

/**
 * Moves the calendar view forward one month by driving its controller directly.
 */
public class NextMonthClickListener implements View.OnClickListener {

    public final CalendarEventsActivity activity;

    public NextMonthClickListener(CalendarEventsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CompactCalendarView calendarView = activity.calendarView;
        // The counter is increased before the offset is computed, so one month's width gives the
        // new offset; after two clicks from zero it is 2 * width.
        // invalidate comes last, after the controller state is updated, so the redraw shows the
        // new month.
        calendarView.scrollLeft();
    }
}
