/*
 * Keeps the layout orientation summary in step with a new selection and resets the static
 * CalendarPrefs.layoutOrientation. It then posts the change as a CalendarSettingsEvent.
 */
package app.calendar.settings.prefs;

import android.preference.Preference;

import com.velrobex.yunocalendar.eventbus.CalendarSettingsEvent;

import org.greenrobot.eventbus.EventBus;

import app.calendar.CalendarPrefs;

public class    LayoutOrientationChangeListener implements Preference.OnPreferenceChangeListener {

    public final CalendarUiPreferenceFragment fragment;

    public LayoutOrientationChangeListener(CalendarUiPreferenceFragment host) {
        this.fragment = host;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // newValue is the 1-based string about to be stored, so "2" shows entries[1]; the summary
        // changes before the preference saves the value.
        CharSequence nextEntry = fragment.layoutOrientationPref.getEntries()[Integer.parseInt(
                newValue.toString()) - 1];
        fragment.layoutOrientationPref.setSummary(nextEntry);
        CalendarPrefs.layoutOrientation = "";
        EventBus.getDefault().post(new CalendarSettingsEvent("Calendar Settings " + preference.getKey(), newValue.toString()));
        return true;
    }
}
