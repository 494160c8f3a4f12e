/*
 * Reports a preference change on the default EventBus as a CalendarSettingsEvent. The event is
 * named from the key with a "Calendar Settings " prefix and carries the new value's text.
 */
package app.calendar.settings.prefs;

import android.preference.Preference;

import com.velrobex.yunocalendar.eventbus.CalendarSettingsEvent;

import org.greenrobot.eventbus.EventBus;

public class SettingsEventListener implements Preference.OnPreferenceChangeListener {
    public SettingsEventListener(CalendarUiPreferenceFragment calendarUiPreferenceFragment) {

    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // The new value is stringified, so non-string preference values arrive as their toString
        // text.
        EventBus.getDefault().post(new CalendarSettingsEvent(
                "Calendar Settings " + preference.getKey(),
                newValue.toString()
        ));
        // Returning true keeps the change.
        return true;
    }
}
