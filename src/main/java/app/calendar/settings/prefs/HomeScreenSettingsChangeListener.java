/*
 * On each change of its preference, clears CalendarStringCache.cachedFirst, then posts a
 * HomeScreenSettingsEvent labelled "Home Screen Settings " plus the key, carrying the new value.
 * Returning true lets the change be saved.
 */
package app.calendar.settings.prefs;

import android.preference.Preference;

import com.velrobex.yunocalendar.eventbus.HomeScreenSettingsEvent;

import org.greenrobot.eventbus.EventBus;

import app.calendar.CalendarStringCache;

public class HomeScreenSettingsChangeListener implements Preference.OnPreferenceChangeListener {
    public HomeScreenSettingsChangeListener(HomeScreenSettingsFragment host) {}

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        CalendarStringCache.cachedFirst = "";
        EventBus.getDefault().post(new HomeScreenSettingsEvent("Home Screen Settings " + preference.getKey(), newValue.toString()));
        return true;
    }
}
