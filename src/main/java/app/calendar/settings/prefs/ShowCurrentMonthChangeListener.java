/*
 * Sends each change of its preference to the default EventBus as a CalendarSettingsEvent labelled
 * "Calendar Settings " plus the key, with the new value as text. It returns true so the change is
 * kept.
 */
package app.calendar.settings.prefs;

import android.preference.Preference;

import com.velrobex.yunocalendar.eventbus.CalendarSettingsEvent;

import org.greenrobot.eventbus.EventBus;

public class ShowCurrentMonthChangeListener implements Preference.OnPreferenceChangeListener {
    public ShowCurrentMonthChangeListener(CalendarUiPreferenceFragment host) {
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        EventBus.getDefault().post(new CalendarSettingsEvent("Calendar Settings " + preference.getKey(), newValue.toString()));
        return true;
    }
}
