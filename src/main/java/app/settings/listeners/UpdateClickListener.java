/*
 * Handles the update-now button: it logs the tap through the ads manager, then opens the app's
 * store listing using the settings activity's root context.
 */
package app.settings.listeners;

import android.content.DialogInterface;

import app.ads.ui.AdsManager;
import app.billing.CalendarHelper;

import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;

public class UpdateClickListener implements DialogInterface.OnClickListener {
    public final SettingsActivity activity;

    public UpdateClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AdsManager.notifyAdOpened(activity, "Update App", "Clicked on Update at Settings Screen");
        CalendarHelper.openAppStoreListing(SettingsActivity.getRootContext(activity));
    }
}
