/*
 * Builds the reminder preference page from XML, removes the regions-of-interest pref and the
 * festivals category, and writes the days-to-remind summary from the saved selection. Change
 * listeners for the on/off, days and holidays prefs are attached last. The days listener rebuilds
 * the same summary whenever the selection changes.
 */
package app.calendar.settings.prefs;

import android.os.Bundle;
import android.preference.MultiSelectListPreference;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;

import com.velrobex.southafricacalendar.R;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Displays Reminder preference page.
 */
public class ReminderSettingsFragment extends PreferenceFragment {
	/**
	 * Pref for regions of interest.
	 */
	public MultiSelectListPreference regionsOfInterestPref;

	/**
	 * Pref for days to remind.
	 */
	public MultiSelectListPreference daysToRemindPref;

	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.reminder_preference);

		//Getting the preferences.
		this.regionsOfInterestPref = (MultiSelectListPreference) this.findPreference(this.getString(R.string.key_pref_reminder_regions_of_interest));
		Preference holidaysPref = this.findPreference(this.getString(R.string.key_pref_reminder_holidays));
		// The summary variant without regions matches the removal of the regions pref just below.
		holidaysPref.setSummary(R.string.pref_reminder_holidays_summary_without_regions);
		PreferenceCategory holidaysCategory = (PreferenceCategory) this.findPreference(this.getString(R.string.key_pref_reminder_category_holidays));
		// The pref leaves its category, but the field still holds it.
		holidaysCategory.removePreference(this.regionsOfInterestPref);

		PreferenceScreen preferenceScreen = getPreferenceScreen();
		Preference festivalsPref = findPreference(getString(R.string.key_pref_reminder_category_festivals));
		preferenceScreen.removePreference(festivalsPref);

		this.daysToRemindPref = (MultiSelectListPreference) this.findPreference(this.getString(R.string.key_pref_reminder_days_to_remind));
		// The values are index strings, and they are sorted as text, so "10" comes before "2".
		ArrayList<String> selectedValues = new ArrayList<>(this.daysToRemindPref.getValues());
		Collections.sort(selectedValues);

		String summary = "";
		for (int i = 0; i < selectedValues.size(); i++) {
			// Each value must parse as an int or this throws; indexes past the last entry are
			// skipped.
			if (Integer.parseInt(selectedValues.get(i)) < this.daysToRemindPref.getEntries().length) {
				summary += ", " + this.daysToRemindPref.getEntries()[Integer.parseInt(selectedValues.get(i))];
			}
		}

		// Worked example: values {"2","0"} with entries A, B, C sort to "0","2" and build ", A,
		// C"; dropping the first two characters gives "A, C". An empty selection stays an empty
		// string.
		if (summary.contains(",")) {
			summary = summary.substring(2, summary.length());
		}

		this.daysToRemindPref.setSummary(summary);

		//Setting the preference change listener.
		PreferenceScreen reminderPrefScreen = getPreferenceScreen();
		reminderPrefScreen.findPreference(getString(R.string.key_pref_reminder_on_off)).setOnPreferenceChangeListener(new ReminderOnOffChangeListener(this));;
		reminderPrefScreen.findPreference(getString(R.string.key_pref_reminder_days_to_remind)).setOnPreferenceChangeListener(new ReminderDaysChangeListener(this));
		reminderPrefScreen.findPreference(getString(R.string.key_pref_reminder_holidays)).setOnPreferenceChangeListener(new ReminderHolidaysChangeListener(this));
	}
}
