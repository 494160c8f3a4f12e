/*
 * Handles a click on the backup-notes pref. It reports the press to AdsManager, then shows a
 * dialog titled with the backup destination string that offers device storage and cloud storage.
 * The option the user taps goes to a CacheLocationClickListener built on the settings activity.
 */
package app.calendar.settings.prefs;

import androidx.preference.Preference;

import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;

import java.util.ArrayList;

import app.ads.ui.AdsManager;
import app.settings.listeners.CacheLocationClickListener;
import androidx.appcompat.app.AlertDialog;

public class BackupNotesClickListener implements Preference.OnPreferenceClickListener {
	public final SettingsFragment settingsFragment;
	/**
	 * Constructor.
	 *
	 * @param settingsFragment Settings fragment.
	 */
	public BackupNotesClickListener(SettingsFragment settingsFragment) {

		this.settingsFragment = settingsFragment;
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		SettingsActivity host = (SettingsActivity) settingsFragment.getActivity();
		AdsManager.notifyAdOpened(host, "Settings", "Pressed 'Backup Notes'");

		// The order of adding sets the dialog positions: device storage is item 0 and cloud
		// storage is item 1, the index the click listener receives.
		ArrayList<String> optionList = new ArrayList<>();
		optionList.add(host.getString(R.string.settings_screen_notes_backup_into_device_storage));
		optionList.add(host.getString(R.string.settings_screen_notes_backup_into_cloud_storage));

		CacheLocationClickListener clickListener = new CacheLocationClickListener(host);
		String title = host.getString(R.string.settings_screen_notes_backup_destination);

		// setItems takes a CharSequence array, so the strings are copied across one by one.
		CharSequence[] items = new CharSequence[optionList.size()];
		for (int i = 0; i < optionList.size(); i++) {
			items[i] = optionList.get(i);
		}

		AlertDialog.Builder builder = new AlertDialog.Builder(host);
		builder.setTitle(title);
		builder.setItems(items, clickListener);
		builder.create().show();
		// True tells the preference framework the click was handled.
		return true;
	}
}
