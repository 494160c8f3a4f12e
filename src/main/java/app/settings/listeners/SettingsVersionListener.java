package app.settings.listeners;

import android.content.pm.PackageInfo;

import androidx.appcompat.app.AlertDialog;

import app.util.AppUpdater;
import c.l.e.h.e.a.u0;

import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.eventbus.UpdateSettingsScreenAppVersionEvent;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Handles update-check results on the settings screen: it offers an update or shows the current
 * version.
 */
public class SettingsVersionListener implements AppUpdater.UpdateCallback {
    public final SettingsActivity activity;

    public SettingsVersionListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        // Every callback dismisses the progress indicator first, whatever the result.
        activity.dismissProgress();
    }

    @Override
    public void onUpdateResult(boolean upToDate) {
        activity.dismissProgress();
        if (!upToDate) {
            // pickerRestored is false when an update is offered and true when the app is up to
            // date.
            activity.pickerRestored = false;
            EventBus.getDefault().post(new UpdateSettingsScreenAppVersionEvent(activity.getString(R.string.new_version_available)));

            // Prompt update app dialog
            if (activity.dialog != null && activity.dialog.isShowing()) {
                activity.dialog.dismiss();
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(activity.context);
            builder.setTitle(R.string.new_version_available);
            builder.setMessage(R.string.download_new_version_question);

            builder.setPositiveButton(R.string.update_now, new UpdateClickListener(activity));

            // A null listener means "later" just closes the dialog.
            builder.setNegativeButton(R.string.update_later, null);
            activity.dialog = builder.show();

        } else {
            activity.pickerRestored = true;
            // getPackageInfo can throw if the package name is not found. The error path shows a
            // generic message.
            try {
                // Get the PackageInfo instance for your package
                PackageInfo pinfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
                String versionName = pinfo.versionName;

                // Then update the list item.
                EventBus.getDefault().post(new UpdateSettingsScreenAppVersionEvent(versionName));

                // Show message
                u0.D0(activity.context, activity.getString(R.string.version), versionName);
            } catch (Exception e) {
                e.printStackTrace();
                u0.H0(activity.context, R.string.error_occurred);
            }
        }
    }

    /**
     * Shows the installed version without offering an update.
     */
    @Override
    public void onVersionLoaded() {
        activity.dismissProgress();

        try {
            // Get the PackageInfo instance for your package
            PackageInfo pinfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            String versionName = pinfo.versionName;

            // Then update the list item.
            EventBus.getDefault().post(new UpdateSettingsScreenAppVersionEvent(versionName));

            // Show message
            u0.D0(SettingsActivity.getUiContext(activity), activity.getString(R.string.version), versionName);
        } catch (Exception e) {
            e.printStackTrace();
            u0.H0(SettingsActivity.getOwnerContext(activity), R.string.error_occurred);
        }
    }
}
