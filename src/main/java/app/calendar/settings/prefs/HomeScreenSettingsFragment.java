/*
 * Builds the home screen preference page from its XML resource and looks up its three switches by
 * their key strings. It then hides the featured exhibition switch and gives each switch a change
 * listener.
 */
package app.calendar.settings.prefs;

import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.preference.SwitchPreference;

import com.velrobex.southafricacalendar.R;

/**
 * Displays Home Screen preference page.
 */
public class HomeScreenSettingsFragment extends PreferenceFragment {
	/**
	 * Pref for showing upcoming personal events.
	 */
	public SwitchPreference upcomingPersonalEventsPref;

	/**
	 * Pref for showing upcoming festivals.
	 */
	public SwitchPreference upcomingFestivalsPref;

	/**
	 * Pref for featured exhibition.
	 */
	public SwitchPreference featuredExhibitionPref;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This call must come first: findPreference only searches the hierarchy it inflates, and a
		// key missing from it gives null, which fails at the listener calls below.
		addPreferencesFromResource(R.xml.home_screen_preference);

		//Getting the preferences.
		this.upcomingPersonalEventsPref = (SwitchPreference) findPreference(this.getString(R.string.key_pref_home_screen_show_upcoming_personal_events));
		this.upcomingFestivalsPref = (SwitchPreference) findPreference(this.getString(R.string.key_pref_home_screen_show_upcoming_festivals));
		this.featuredExhibitionPref = (SwitchPreference) findPreference(this.getString(R.string.key_pref_home_screen_show_featured_exhibition));
        // Removing the switch only takes it off the screen; the field still holds it, so a
        // listener is still set on it below.
        this.getPreferenceScreen().removePreference(featuredExhibitionPref);

		//Setting the preference change listener.
		this.upcomingPersonalEventsPref.setOnPreferenceChangeListener(new HomeScreenSettingsChangeListener(this));
		this.upcomingFestivalsPref.setOnPreferenceChangeListener(new HomeScreenSettingsSecondChangeListener(this));
		this.featuredExhibitionPref.setOnPreferenceChangeListener(new HomeScreenSettingsChangeListener2(this));

	}
}
