/*
 * Passes every change of its preference to the default EventBus as a CalendarSettingsEvent,
 * labelled "Calendar Settings " plus the key, with the value as text. It returns true to keep the
 * change.
 */
package app.calendar.settings.prefs;

import android.preference.Preference;

import com.velrobex.yunocalendar.eventbus.CalendarSettingsEvent;

import org.greenrobot.eventbus.EventBus;

public class IslamicHijriChangeListener implements Preference.OnPreferenceChangeListener {
    public IslamicHijriChangeListener(CalendarUiPreferenceFragment host) {
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        EventBus.getDefault().post(new CalendarSettingsEvent("Calendar Settings " + preference.getKey(), newValue.toString()));
        return true;
    }
}
