package app.calendar.ui;

import android.view.View;

import com.velrobex.yunocalendar.activity.CalendarEventsActivity;

/**
 * Despite its name, this button opens the add-event flow rather than reloading.
 */
public class RefreshClickListener implements View.OnClickListener {
    public final CalendarEventsActivity activity;

    public RefreshClickListener(CalendarEventsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CalendarEventsActivity.openAddEvent(activity);
    }
}
