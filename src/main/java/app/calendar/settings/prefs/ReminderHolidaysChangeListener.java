package app.calendar.settings.prefs;

import android.preference.Preference;

import com.velrobex.yunocalendar.eventbus.ReminderSettingsEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts an event with each preference the user changes in Reminder Settings.
 * <p>
 * Holiday preferences.
 */
public class ReminderHolidaysChangeListener implements Preference.OnPreferenceChangeListener {
	/**
	 * Constructor.
	 *
	 * @param reminderSettingsFragment Reminder Settings fragment.
	 */
	public ReminderHolidaysChangeListener(ReminderSettingsFragment reminderSettingsFragment) {

	}

	/**
	 * Returning true lets the holidays value be saved; the key is sent with the "Reminder Settings
	 * " prefix.
	 */
	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue) {
		EventBus.getDefault().post(new ReminderSettingsEvent("Reminder Settings " + preference.getKey(), newValue.toString()));
		return true;
	}
}
