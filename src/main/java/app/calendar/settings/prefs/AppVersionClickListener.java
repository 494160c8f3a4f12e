/*
 * Handles a tap on the app-version preference. It logs the tap through AdsManager, shows the
 * settings activity's progress indicator, and then starts an update check whose result goes to a
 * SettingsVersionListener bound to the same activity.
 */
package app.calendar.settings.prefs;

import androidx.preference.Preference;

import app.settings.listeners.SettingsVersionListener;
import app.calendar.util.UpdateChecker;
import app.ads.ui.AdsManager;

import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;

public class AppVersionClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsFragment fragment;

    public AppVersionClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // The cast requires the fragment to be hosted by SettingsActivity and attached; otherwise
        // this line throws.
        SettingsActivity activity = (SettingsActivity) fragment.getActivity();
        AdsManager.notifyAdOpened(activity, "Settings", "Pressed 'App Version'");

        activity.showProgress();

        // The true argument is passed to checkForUpdate as given.
        UpdateChecker.checkForUpdate(activity.context, true, new SettingsVersionListener(activity));
        // Returning true marks the click as handled.
        return true;
    }
}
