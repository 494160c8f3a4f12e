package app.calendar.settings.prefs;

import android.preference.Preference;

import com.velrobex.yunocalendar.eventbus.HomeScreenSettingsEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts an event with each preference the user changes in Home Screen Settings.
 * <p>
 * Featured exhibition switch.
 */
public class HomeScreenSettingsChangeListener2 implements Preference.OnPreferenceChangeListener {
	/**
	 * Constructor.
	 *
	 * @param homeScreenSettingsFragment Home Screen Settings fragment.
	 */
	public HomeScreenSettingsChangeListener2(HomeScreenSettingsFragment homeScreenSettingsFragment) {

	}

	/**
	 * Returning true lets the framework persist the new switch value; the posted event carries the
	 * key prefixed with "Home Screen Settings " and the value as text.
	 */
	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue) {
		EventBus.getDefault().post(new HomeScreenSettingsEvent("Home Screen Settings " + preference.getKey(), newValue.toString()));
		return true;
	}
}
