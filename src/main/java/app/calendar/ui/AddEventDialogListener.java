/*
 * Handles a dialog button press by asking the platform calendar app to insert an all-day event
 * that begins at the stored date, and logs the outcome through AdsManager. Every button index
 * leads to the same insert attempt.
 */
package app.calendar.ui;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.CalendarContract;

import app.billing.CalendarHelper;
import app.ads.ui.AdsManager;

import app.util.AdHelper;

import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.activity.CalendarEventsActivity;

import java.util.Date;

public class AddEventDialogListener implements DialogInterface.OnClickListener {
    public final CalendarEventsActivity activity;
    public final Date date;

    public AddEventDialogListener(CalendarEventsActivity activity, Date date) {
        this.activity = activity;
        this.date = date;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // If no app handles ACTION_INSERT, startActivity throws ActivityNotFoundException before
        // the logging and the cellList reset run, so those happen only after a successful launch
        // and the catch shows a toast instead.
        try {
            Intent intent = new Intent(Intent.ACTION_INSERT).setData(CalendarContract.Events.CONTENT_URI)
                    .putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, true)
                    .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, date.getTime());
            activity.startActivity(intent);
            AdsManager.notifyAdOpened(CalendarEventsActivity.getBaseActivityContext(activity), "Action", "Started Intent to Add Event (Event Screen)");
            CalendarHelper.cellList = null;
        } catch (ActivityNotFoundException e) {
            AdHelper.showToast(CalendarEventsActivity.getParentContext(activity), R.string.calendar_app_missing);
            AdsManager.notifyAdOpened(activity.context, "Error", "Failed to add event because Calendar app is missing.");
        }
    }
}
