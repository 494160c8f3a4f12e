package app.calendar.settings.prefs;

import android.preference.Preference;

import com.velrobex.yunocalendar.eventbus.ReminderSettingsEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts an event with each preference the user changes in Reminder Settings.
 * <p>
 * On/Off switch.
 */
public class ReminderOnOffChangeListener implements Preference.OnPreferenceChangeListener {
	/**
	 * Constructor.
	 *
	 * @param reminderSettingsFragment Reminder Settings fragment.
	 */
	public ReminderOnOffChangeListener(ReminderSettingsFragment reminderSettingsFragment) {

	}

	/**
	 * Returning true lets the on/off value be saved; the event key is prefixed with "Reminder
	 * Settings ".
	 */
	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue) {
		EventBus.getDefault().post(new ReminderSettingsEvent("Reminder Settings " + preference.getKey(), newValue.toString()));
		return true;
	}
}
