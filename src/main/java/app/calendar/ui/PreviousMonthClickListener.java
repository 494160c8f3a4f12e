/*
 * Scrolls the activity's compact calendar to the previous month on each click; the calendar view
 * is read from the activity at click time rather than stored here.
 */
package app.calendar.ui;

import android.view.View;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.velrobex.yunocalendar.activity.CalendarEventsActivity;

public class PreviousMonthClickListener implements View.OnClickListener {
    public final CalendarEventsActivity activity;

    public PreviousMonthClickListener(CalendarEventsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CompactCalendarView calendarView = activity.calendarView;
        // In a left-to-right layout, scrolling left shows the previous month.
        calendarView.scrollLeft();
    }
}
