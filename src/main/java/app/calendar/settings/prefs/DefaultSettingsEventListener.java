/*
 * Turns a calendar preference change into a CalendarSettingsEvent on the default EventBus. The
 * event is named "Calendar Settings " plus the preference key and carries the new value as text.
 * Returning true lets the change be stored.
 */
package app.calendar.settings.prefs;

import android.preference.Preference;

import com.velrobex.yunocalendar.eventbus.CalendarSettingsEvent;

import org.greenrobot.eventbus.EventBus;

public class DefaultSettingsEventListener implements Preference.OnPreferenceChangeListener {
    public DefaultSettingsEventListener(CalendarUiPreferenceFragment calendarUiPreferenceFragment) {

    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // newValue must be non-null, since toString is called on it.
        EventBus.getDefault().post(new CalendarSettingsEvent(
                "Calendar Settings " + preference.getKey(),
                newValue.toString()
        ));
        return true;
    }
}
