/*
 * A two-field EventBus message that sets the button's label and whether it can be pressed in one
 * post. Both fields are public and have setters, so either can change before delivery.
 */
package com.velrobex.yunocalendar.eventbus;

/**
 * Carries the title and the enabled state of the settings screen's remove-ads button.
 */
public class UpdateSettingsScreenRewardedAdsButtonEvent {
    public String title;
    public boolean enabled;

    public UpdateSettingsScreenRewardedAdsButtonEvent(String title, boolean enabled) {
        this.title = title;
        this.enabled = enabled;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
