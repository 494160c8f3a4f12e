package app.calendar.settings.prefs;

import android.preference.Preference;

import com.velrobex.yunocalendar.eventbus.ReminderSettingsEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

/**
 * Updates the days to remind summary and posts an event with the changed preference, in Reminder Settings.
 * <p>
 * Days of reminder preference.
 */
public class ReminderDaysChangeListener implements Preference.OnPreferenceChangeListener {
	public final ReminderSettingsFragment reminderFragment;
	/**
	 * Constructor.
	 *
	 * @param reminderSettingsFragment Reminder Settings fragment.
	 */
	public ReminderDaysChangeListener(ReminderSettingsFragment reminderSettingsFragment) {
		this.reminderFragment = reminderSettingsFragment;
	}

	@SuppressWarnings("unchecked")
	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue) {
		// The new value is assumed to be a HashSet of index strings; each string must parse as an
		// int, or this throws. Indices outside the entries are skipped.
		HashSet<String> selectedValues = (HashSet<String>) newValue;
		ArrayList<String> sortedList = new ArrayList<>(selectedValues);
		// Sorting is by string, so "10" comes before "2"; indices below 10 keep numeric order.
		Collections.sort(sortedList);

		String summary = "";
		for (int i = 0; i < sortedList.size(); i++) {
			int index = Integer.parseInt(sortedList.get(i));
			if (index >= 0 && index < reminderFragment.daysToRemindPref.getEntries().length) {
				summary += ", " + reminderFragment.daysToRemindPref.getEntries()[index];
			}
		}

		// Each label is prefixed with ", "; dropping the first two characters removes the leading
		// separator, e.g. ", Mon, Tue" becomes "Mon, Tue". An empty selection leaves an empty
		// summary.
		if (summary.contains(",")) {
			summary = summary.substring(2, summary.length());
		}

		reminderFragment.daysToRemindPref.setSummary(summary);
		EventBus.getDefault().post(new ReminderSettingsEvent("Reminder Settings " + preference.getKey(), newValue.toString()));
		return true;
	}
}
