/*
 * Opens the birthday picker when the birthday pref is clicked, after reporting the click to
 * AdsManager. A SettingsDismissListener built on the settings activity is passed to the picker.
 */
package app.calendar.settings.prefs;

import androidx.preference.Preference;

import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;

import app.ads.ui.AdsManager;
import app.birthday.BirthdayDialogs;
import app.settings.listeners.SettingsDismissListener;

public class BirthdayClickListener implements Preference.OnPreferenceClickListener {
	public final SettingsFragment host;

	/**
	 * Constructor.
	 *
	 * @param host Settings fragment.
	 */
	public BirthdayClickListener(SettingsFragment host) {
		this.host = host;
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		// The fragment's activity must be a SettingsActivity. This local variable shadows the
		// field of the same name.
		SettingsActivity host = (SettingsActivity) this.host.getActivity();
		AdsManager.notifyAdOpened(host, "Settings", "Birthday Button Clicked");
		BirthdayDialogs.showBirthdayPicker(host.context, host.getSupportFragmentManager(), new SettingsDismissListener(host));
		return true;
	}
}
