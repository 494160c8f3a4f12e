/*
 * Positive button of the first-run reminder prompt: a tap starts ReminderSettingsActivity on top
 * of the main screen.
 */
package app.home;

import android.content.DialogInterface;
import android.content.Intent;

import com.velrobex.yunocalendar.activity.ReminderSettingsActivity;
import com.velrobex.yunocalendar.revamp.ui.main.MainActivity;

/**
 * Accepting the first-run reminder prompt opens the reminder settings.
 */
public class ReminderYesClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public ReminderYesClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The intent is built on activity.context and started by the activity; this code does not
        // dismiss the dialog itself.
        activity.startActivity(new Intent(activity.context, ReminderSettingsActivity.class));
    }
}
