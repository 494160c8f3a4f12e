/*
 * Click handler that passes the stored activity to CalendarEventsActivity.openAddEvent, whatever
 * view was clicked.
 */
package app.calendar.ui;

import android.view.View;

import com.velrobex.yunocalendar.activity.CalendarEventsActivity;

/**
 * Opens the add-event flow.
 */
public class AddEventClickListener implements View.OnClickListener {
    public final CalendarEventsActivity activity;

    public AddEventClickListener(CalendarEventsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CalendarEventsActivity.openAddEvent(activity);
    }
}
