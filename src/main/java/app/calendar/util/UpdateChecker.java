/*
 * Decides whether the installed app is the latest release by comparing its version code with a
 * number in Remote Config, at most once an hour unless forced. checkForUpdate records the check
 * time and wraps the callback and installed version code in a VersionCheckCallback. It then
 * fetches Remote Config, and ForwardingCompleteListener activates any fetched values before
 * ConfigValueListener reads latest_version_number. ConfigValueListener reads that value even after
 * a failed fetch, so a result can come from cached or default values.
 */
package app.calendar.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.tasks.TaskExecutors;
import app.util.AdHelper;

import com.velrobex.southafricacalendar.R;

import java.util.concurrent.TimeUnit;

public class UpdateChecker {
    // Update check interval.
    public static final long checkIntervalMillis = TimeUnit.HOURS.toMillis(1L);

    /**
     * onResult reports whether installed is at least latest. onSkipped reports a call inside the
     * interval. onError reports a missing package or a configured latest of -1.
     */
    public interface UpdateCallback {
        void onResult(boolean uptoDate);
        void onSkipped();
        void onError();
    }

    // Hands the callback and the installed version code to the config listener.
    static final class VersionCheckCallback implements RemoteConfigHolder.RemoteConfigCallback {
        final UpdateCallback callback;
        final int versionCode;

        VersionCheckCallback(UpdateCallback callback, int versionCode) {
            this.callback = callback;
            this.versionCode = versionCode;
        }
    }

    public static void checkForUpdate(Context context, boolean shouldCheckAnyway, UpdateCallback callback) {
        long now = System.currentTimeMillis();
        // For example, a last check 2,400,000 ms ago is under the 3,600,000 ms interval, so the
        // call is skipped; shouldCheckAnyway bypasses this gap.
        boolean isShouldCheck = shouldCheckAnyway || (now - AdHelper.getLongPref(context, "lastCheckTime") >= checkIntervalMillis);

        if (!isShouldCheck) {
            callback.onSkipped();
        } else {
            // Save the time
            AdHelper.putLongPref(context, "lastCheckTime", System.currentTimeMillis());

            // The time is saved before fetching, so a failed check still counts and blocks another
            // for an hour.
            try {
                PackageManager pm = context.getPackageManager();
                PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
                int currentVersionCode = packageInfo.versionCode;

                // The installed code travels inside VersionCheckCallback because
                // ConfigValueListener reads it from there, not from the package manager.
                ConfigValueListener listener =
                        new ConfigValueListener(new VersionCheckCallback(callback, currentVersionCode),
                                R.xml.remote_config_defaults, "latest_version_number");
                // The fetch completion is delivered on the main thread, so the update callbacks
                // run there.
                RemoteConfigHolder
                        .initRemoteConfig(R.xml.remote_config_defaults)
                        .fetch(RemoteConfigHolder.cacheExpirationSeconds)
                        .addOnCompleteListener(TaskExecutors.MAIN_THREAD, new ForwardingCompleteListener(listener));
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                // Only a failure to read this app's own package info reports an error here; fetch
                // outcomes are reported by ConfigValueListener.
                callback.onError();
            }
        }
    }
}
