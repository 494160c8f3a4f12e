/*
 * Dialog click listener holding a CalendarEventsActivity whose onClick ignores the dialog and the
 * index, so pressing a button runs no code here.
 */
package app.calendar.ui;

import android.content.DialogInterface;

import com.velrobex.yunocalendar.activity.CalendarEventsActivity;

public class EventDialogClickListener implements DialogInterface.OnClickListener {

    public final CalendarEventsActivity activity;

    public EventDialogClickListener(CalendarEventsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int index) {

    }
}
