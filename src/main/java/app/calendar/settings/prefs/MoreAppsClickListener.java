/*
 * Logs the tap to AdsManager under "Settings" and then opens PromoAppActivity from the settings
 * activity.
 */
package app.calendar.settings.prefs;

import android.content.Intent;

import androidx.preference.Preference;

import com.velrobex.promoapp.PromoAppActivity;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;

import app.ads.ui.AdsManager;

public class MoreAppsClickListener implements Preference.OnPreferenceClickListener {

    public final SettingsFragment host;

    public MoreAppsClickListener(SettingsFragment host) {
        this.host = host;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // The cast needs the host fragment to be attached to a SettingsActivity; its context field
        // builds the intent, and any other activity throws here.
        SettingsActivity activity = (SettingsActivity) host.getActivity();
        AdsManager.notifyAdOpened(activity, "Settings", "Pressed 'More Apps'");

        // show more apps
        activity.startActivity(new Intent(activity.context, PromoAppActivity.class));

        return true;
    }
}
