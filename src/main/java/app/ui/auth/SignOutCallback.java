/*
 * Wraps another ResultCallback for sign-out. On success it first posts a sticky drawer-header
 * event and two plain settings events, then passes success on; on error it only forwards the
 * message. The sticky event stays on the bus, so a drawer that registers later still receives it.
 * The plain events reach only subscribers registered at the time of posting.
 */
package app.ui.auth;

import com.velrobex.yunocalendar.eventbus.UpdateDrawerHeaderEvent;
import com.velrobex.yunocalendar.eventbus.UpdateSettingsScreenBirthdayEvent;
import com.velrobex.yunocalendar.eventbus.UpdateSettingsScreenBirthdayLogoutEvent;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;

import org.greenrobot.eventbus.EventBus;

import auth.ResultCallback;

/**
 * Result of the sign-out started from the settings screen. After a sign-out the drawer header and
 * the settings birthday and logout rows are refreshed; either outcome then goes on to the given
 * callback.
 */
public class SignOutCallback implements ResultCallback {
    public final SettingsActivity activity;
    public final ResultCallback callback;

    public SignOutCallback(SettingsActivity activity, ResultCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        EventBus.getDefault().postSticky(new UpdateDrawerHeaderEvent());
        EventBus.getDefault().post(new UpdateSettingsScreenBirthdayEvent());
        EventBus.getDefault().post(new UpdateSettingsScreenBirthdayLogoutEvent());
        callback.onSuccess();
    }

    @Override
    public void onError(String errorMessage) {
        callback.onError(errorMessage);
    }
}
