/*
 * Before publishing a preference change as a CalendarSettingsEvent on the default EventBus, this
 * listener clears the shared moonPhaseFlag. The event carries the key with a "Calendar Settings "
 * prefix and the new value as text.
 */
package app.calendar.settings.prefs;

import android.preference.Preference;

import app.calendar.CalendarPrefs;

import com.velrobex.yunocalendar.eventbus.CalendarSettingsEvent;

import org.greenrobot.eventbus.EventBus;

public class ResetSettingsEventListener implements Preference.OnPreferenceChangeListener {
    public ResetSettingsEventListener(CalendarUiPreferenceFragment calendarUiPreferenceFragment) {

    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // The static flag is cleared before posting, so a subscriber that reads it while handling
        // the event sees it already reset.
        CalendarPrefs.moonPhaseFlag = "";
        EventBus.getDefault().post(new CalendarSettingsEvent(
                "Calendar Settings " + preference.getKey(),
                newValue.toString()
        ));
        return true;
    }
}
