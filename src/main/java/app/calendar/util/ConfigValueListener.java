package app.calendar.util;

/**
 * Reads a Long parameter and reports it through UpdateChecker's callback. Any other callback type
 * fails at the cast.
 */
public final class ConfigValueListener implements c.l.b.b.p.c_2 {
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
    public void a(c.l.b.b.p.g_2 task) {
        c.l.e.w.f_2 remoteConfig = RemoteConfigHolder.initRemoteConfig(this.resId);
        c.l.e.w.n.l_2 getHandler = remoteConfig.h;
        // Look in the active values first, then in the defaults
        final long latestVersionCode;
        // Lookup order is getHandler.a, then getHandler.b, then 0.
        Long activeValue = c.l.e.w.n.l_2.b(getHandler.a, this.key);
        if (activeValue != null) {
            latestVersionCode = activeValue;
        } else {
            Long defaultValue = c.l.e.w.n.l_2.b(getHandler.b, this.key);
            if (defaultValue != null) {
                latestVersionCode = defaultValue;
            } else {
                String.format("No value of type '%s' exists for parameter key '%s'.", "Long", this.key);
                // With no value anywhere, latest is 0, so any installed version counts as up to
                // date.
                latestVersionCode = 0L;
            }
        }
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
