package app.calendar.util;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Reads a Long parameter and reports it through UpdateChecker's callback. Any other callback type
 * fails at the cast.
 */
public final class ConfigValueListener implements OnCompleteListener {
    public final RemoteConfigHolder.RemoteConfigCallback callback;
    public final int resId;
    public final String key;

    public ConfigValueListener(RemoteConfigHolder.RemoteConfigCallback callback,
                               int resId,
                               String key) {
        this.callback = callback;
        this.resId = resId;
        this.key = key;
    }

    @Override
    public void onComplete(Task task) {
        FirebaseRemoteConfig remoteConfig = RemoteConfigHolder.initRemoteConfig(this.resId);
        // Look in the active values first, then in the defaults
        // Lookup order is the active values, then the defaults, then 0.
        // With no value anywhere, latest is 0, so any installed version counts as up to
        // date.
        final long latestVersionCode = remoteConfig.getLong(this.key);
        UpdateChecker.VersionCheckCallback versionCheck = (UpdateChecker.VersionCheckCallback) this.callback;
        // A value of -1 is reported as an error rather than compared.
        if(latestVersionCode == -1L) {
            versionCheck.callback.onError();
        } else {
            // The long is narrowed to int. For example, installed 42 against latest 41 counts as
            // up to date.
            boolean isUpToDate = versionCheck.versionCode >= (int) latestVersionCode;
            versionCheck.callback.onResult(isUpToDate);
        }
    }
}
