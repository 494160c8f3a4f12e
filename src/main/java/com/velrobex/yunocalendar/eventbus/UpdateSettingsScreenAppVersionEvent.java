/*
 * A one-field EventBus message; the text arrives complete from the sender, and this class neither
 * formats nor checks it.
 */
package com.velrobex.yunocalendar.eventbus;

/**
 * Carries the text the settings screen shows under "Version": the installed version name, or a
 * new-version notice.
 */
public class UpdateSettingsScreenAppVersionEvent {
    public String appVersion;

    public UpdateSettingsScreenAppVersionEvent(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }
}
