/*
 * Starts a notes restore when the restore pref is clicked. It reports the press to AdsManager,
 * sets the activity's multi-picker to RTF files, and requests storage permission with the picker's
 * activity and progress listener.
 */
package app.calendar.settings.prefs;

import androidx.preference.Preference;

import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;

import app.ads.ui.AdsManager;

public class RestoreNotesClickListener implements Preference.OnPreferenceClickListener {
	public final SettingsFragment settingsFragment;
	/**
	 * Constructor.
	 *
	 * @param settingsFragment Settings fragment.
	 */
	public RestoreNotesClickListener(SettingsFragment settingsFragment) {

		this.settingsFragment = settingsFragment;
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		SettingsActivity host = (SettingsActivity) settingsFragment.getActivity();
		AdsManager.notifyAdOpened(host, "Settings", "Pressed 'Restore Notes'");
		// The type is set before the permission request, so the picker already holds the RTF type
		// when the request is made.
		host.multiPicker.setMimeType("application/rtf");
		app.util.AdHelper.requestStoragePermission(host.multiPicker.activity, host.multiPicker.progressListener);
		return true;
	}
}
