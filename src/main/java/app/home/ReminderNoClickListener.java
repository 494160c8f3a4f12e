/*
 * Negative button of the first-run reminder prompt; a tap only dismisses the dialog and starts
 * nothing.
 */
package app.home;

import android.content.DialogInterface;

import com.velrobex.yunocalendar.revamp.ui.main.MainActivity;

/**
 * Declining the first-run reminder prompt keeps the reminder settings as they are; the prompt is
 * not shown again.
 */
public class ReminderNoClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public ReminderNoClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
