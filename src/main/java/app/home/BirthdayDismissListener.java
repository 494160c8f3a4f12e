/*
 * Refreshes MainActivity's user views and then its drawer profile whenever the birthday dialog
 * closes.
 */
package app.home;

import android.content.DialogInterface;

import com.velrobex.yunocalendar.revamp.ui.main.MainActivity;

/**
 * Shows the birthday and age picked in the birthday dialog in the drawer header.
 */
public class BirthdayDismissListener implements DialogInterface.OnDismissListener {
    public final MainActivity activity;

    public BirthdayDismissListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs on every dismissal, whether a birthday was picked or the dialog was cancelled.
        activity.updateUserViews();
        activity.refreshDrawerProfile();
    }
}
