/*
 * Opens the calendar settings screen when its preference is tapped in the settings list. Before
 * that, it reports the tap to AdsManager under the "Settings" label.
 */
package app.calendar.settings.prefs;

import android.content.Intent;

import androidx.preference.Preference;

import com.velrobex.yunocalendar.activity.CalendarSettingsActivity;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;

import app.ads.ui.AdsManager;

public class CalendarSettingsClickListener implements Preference.OnPreferenceClickListener {

    public final SettingsFragment host;

    public CalendarSettingsClickListener(SettingsFragment host) {
        this.host = host;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // The cast assumes the host fragment is attached to a SettingsActivity, whose context
        // field is used below; any other activity throws ClassCastException here.
        SettingsActivity activity = (SettingsActivity) host.getActivity();
        AdsManager.notifyAdOpened(activity, "Settings", "Calendar Settings");

        // show Calendar Settings
        activity.startActivity(new Intent(activity.context, CalendarSettingsActivity.class));

        return true;
    }
}
