package app.calendar.ui;

import android.view.View;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.velrobex.yunocalendar.activity.CalendarEventsActivity;

import c.k.b.a.b;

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
        b controller = calendarView.b_3;
        // The counter is increased before the offset is computed, so one month's width k gives the
        // new offset; after two clicks from zero it is 2 * k.
        int monthsScrolled = ++controller.h;
        controller.T.x = monthsScrolled * controller.k;
        if (controller.I) {
            controller.l(controller.Q, controller.O.getTime(), 0, -1);
            controller.m(controller.Q.getTime());
        }
        // invalidate comes last, after the controller state is updated, so the redraw shows the
        // new month.
        controller.h();
        calendarView.invalidate();
    }
}
