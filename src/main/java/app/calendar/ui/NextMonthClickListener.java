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
        // The controller decreases its month counter, so the offset moves one width per click; in a
        // left-to-right layout, scrolling right shows the next month.
        // invalidate comes last, after the controller state is updated, so the redraw shows the
        // new month.
        calendarView.scrollRight();
    }
}
