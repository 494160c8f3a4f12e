/*
 * Consumes clicks on its preference without acting; returning true marks the click handled.
 */
package app.calendar.settings.prefs;

import androidx.preference.Preference;

public class NoOpClickListener implements Preference.OnPreferenceClickListener {
    public NoOpClickListener(SettingsFragment host) {}

    @Override
    public boolean onPreferenceClick(Preference preference) {
        return true;
    }
}
