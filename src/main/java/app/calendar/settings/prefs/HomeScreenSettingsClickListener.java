/*
 * Opens the home screen settings screen when its preference is tapped in the settings list. Before
 * that, it reports the tap to AdsManager under the "Settings" label.
 */
package app.calendar.settings.prefs;

import android.content.Intent;

import androidx.preference.Preference;

import com.velrobex.yunocalendar.activity.HomeScreenSettingsActivity;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;

import app.ads.ui.AdsManager;

public class HomeScreenSettingsClickListener implements Preference.OnPreferenceClickListener {

    public final SettingsFragment host;

    public HomeScreenSettingsClickListener(SettingsFragment host) {
        this.host = host;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // The cast assumes the host fragment is attached to a SettingsActivity, whose context
        // field starts the new screen; any other activity throws ClassCastException.
        SettingsActivity activity = (SettingsActivity) host.getActivity();
        AdsManager.notifyAdOpened(activity, "Settings", "Home Screen Settings");

        // show Home Screen Settings
        activity.startActivity(new Intent(activity.context, HomeScreenSettingsActivity.class));

        return true;
    }
}
