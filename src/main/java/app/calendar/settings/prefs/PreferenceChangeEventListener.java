/*
 * Posts each preference change to the default EventBus as a CalendarSettingsEvent. The event is
 * named "Calendar Settings " plus the key and carries the new value as a string. The listener
 * always accepts the change.
 */
package app.calendar.settings.prefs;

import android.preference.Preference;

import com.velrobex.yunocalendar.eventbus.CalendarSettingsEvent;

import org.greenrobot.eventbus.EventBus;

public class PreferenceChangeEventListener implements Preference.OnPreferenceChangeListener {
    public PreferenceChangeEventListener(CalendarUiPreferenceFragment calendarUiPreferenceFragment) {

    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // Any subscriber to CalendarSettingsEvent receives this; a null newValue would throw
        // before posting.
        EventBus.getDefault().post(new CalendarSettingsEvent(
                "Calendar Settings " + preference.getKey(),
                newValue.toString()
        ));
        return true;
    }
}
