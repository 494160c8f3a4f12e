/*
 * Shows a message dialog with the credits title and a fixed credit line, then reports the view to
 * AdsManager.
 */
package app.calendar.settings.prefs;

import androidx.preference.Preference;

import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;

import app.ads.ui.AdsManager;

/**
 * Shows the credits dialog when the credits pref is clicked, in SettingsFragment.
 */
public class CreditsClickListener implements Preference.OnPreferenceClickListener {
	public final SettingsFragment settingsFragment;

	/**
	 * Constructor.
	 *
	 * @param settingsFragment Settings fragment.
	 */
	public CreditsClickListener(SettingsFragment settingsFragment) {
		this.settingsFragment = settingsFragment;
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		// The fragment must be attached to a SettingsActivity, because the dialog is built on that
		// activity's context field.
		SettingsActivity host = (SettingsActivity) settingsFragment.getActivity();
		app.calendar.util.CalendarUtils.showMessageDialog(host.context, host.getString(R.string.credits), "Credits to Jordan M. for images.");
		AdsManager.notifyAdOpened(host, "Settings", "View Credits");
		// Returning true tells the preference framework the click was handled.
		return true;
	}
}
