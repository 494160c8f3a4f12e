/*
 * Keeps the first-day-of-week summary in step with a new selection and resets the static
 * CalendarPrefs.firstDayOfWeek to -1. It then posts the change as a CalendarSettingsEvent.
 */
package app.calendar.settings.prefs;

import android.preference.Preference;

import com.velrobex.yunocalendar.eventbus.CalendarSettingsEvent;

import org.greenrobot.eventbus.EventBus;

import app.calendar.CalendarPrefs;

public class    FirstDayOfWeekChangeListener implements Preference.OnPreferenceChangeListener {

    public final CalendarUiPreferenceFragment fragment;

    public FirstDayOfWeekChangeListener(CalendarUiPreferenceFragment host) {
        this.fragment = host;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // newValue is the 1-based string about to be stored, so "1" maps to entries[0]; the
        // summary is updated before the preference saves the value.
        CharSequence nextEntry = fragment.firstDayOfWeekPref.getEntries()[Integer.parseInt(
                newValue.toString()) - 1];
        fragment.firstDayOfWeekPref.setSummary(nextEntry);
        CalendarPrefs.firstDayOfWeek = -1;
        EventBus.getDefault().post(new CalendarSettingsEvent("Calendar Settings " + preference.getKey(), newValue.toString()));
        return true;
    }
}
