/*
 * Resets the static CalendarPrefs.festivalImageFlag on every change of its preference, then posts
 * a CalendarSettingsEvent with the key-based label and the new value. It returns true so the
 * change is stored.
 */
package app.calendar.settings.prefs;

import android.preference.Preference;

import com.velrobex.yunocalendar.eventbus.CalendarSettingsEvent;

import org.greenrobot.eventbus.EventBus;

import app.calendar.CalendarPrefs;

public class FestivalImageChangeListener implements Preference.OnPreferenceChangeListener {
    public FestivalImageChangeListener(CalendarUiPreferenceFragment host) {
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        CalendarPrefs.festivalImageFlag = "";
        EventBus.getDefault().post(new CalendarSettingsEvent("Calendar Settings " + preference.getKey(), newValue.toString()));
        return true;
    }
}
