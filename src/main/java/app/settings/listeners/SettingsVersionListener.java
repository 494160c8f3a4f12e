/*
 * Receives the result of an app update check started from settings, and closes the progress
 * indicator in every case. When a newer version exists, the version row is relabelled through the
 * event bus and an update dialog replaces any dialog already showing. When the app is up to date,
 * or when the check fails, the installed version name is posted to the row and shown in a message
 * dialog.
 */
package app.settings.listeners;

import android.content.pm.PackageInfo;

import androidx.appcompat.app.AlertDialog;

import app.calendar.util.UpdateChecker;
import app.calendar.util.CalendarUtils;
import app.util.AdHelper;

import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.eventbus.UpdateSettingsScreenAppVersionEvent;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;

import org.greenrobot.eventbus.EventBus;

public class SettingsVersionListener implements UpdateChecker.UpdateCallback {
    public final SettingsActivity activity;

    public SettingsVersionListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSkipped() {
        activity.dismissProgress();
    }

    @Override
    public void onResult(boolean upToDate) {
        activity.dismissProgress();
        // When the app is outdated, the activity's pickerRestored flag is cleared; the up-to-date
        // branch sets it, and the error path leaves it as it is.
        if (!upToDate) {
            activity.pickerRestored = false;
            EventBus.getDefault().post(new UpdateSettingsScreenAppVersionEvent(activity.getString(R.string.new_version_available)));

            // Prompt update app dialog
            if (activity.dialog != null && activity.dialog.isShowing()) {
                // Only one dialog at a time: an open one is closed before the update prompt
                // replaces it in the field.
                activity.dialog.dismiss();
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(activity.context);
            builder.setTitle(R.string.new_version_available);
            builder.setMessage(R.string.download_new_version_question);

            // Update now goes to the store listing through the update click listener; update later
            // only closes the dialog.
            builder.setPositiveButton(R.string.update_now, new UpdateClickListener(activity));

            builder.setNegativeButton(R.string.update_later, null);
            activity.dialog = builder.show();

        } else {
            activity.pickerRestored = true;
            try {
                // Get the PackageInfo instance for your package
                PackageInfo pinfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
                String versionName = pinfo.versionName;

                // Then update the list item.
                EventBus.getDefault().post(new UpdateSettingsScreenAppVersionEvent(versionName));

                // Show message
                CalendarUtils.showMessageDialog(activity.context, activity.getString(R.string.version), versionName);
            } catch (Exception e) {
                // If looking up this app's own package info fails, it ends here with a toast
                // instead of the version dialog.
                e.printStackTrace();
                AdHelper.showToast(activity.context, R.string.error_occurred);
            }
        }
    }

    @Override
    public void onError() {
        // Same as the up-to-date path, except that the pickerRestored flag is not touched.
        activity.dismissProgress();

        try {
            // Get the PackageInfo instance for your package
            PackageInfo pinfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            String versionName = pinfo.versionName;

            // Then update the list item.
            EventBus.getDefault().post(new UpdateSettingsScreenAppVersionEvent(versionName));

            // Show message
            CalendarUtils.showMessageDialog(SettingsActivity.getUiContext(activity), activity.getString(R.string.version), versionName);
        } catch (Exception e) {
            e.printStackTrace();
            AdHelper.showToast(SettingsActivity.getOwnerContext(activity), R.string.error_occurred);
        }
    }
}
