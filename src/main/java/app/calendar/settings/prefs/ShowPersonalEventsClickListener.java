/*
 * Toggles the personal-events icon setting based on its stored value in CalendarPrefs, not on the
 * switch state. Turning it off, or on while READ_CALENDAR is granted, updates the setting and
 * posts a matching CalendarSettingsEvent. Without the permission it calls setupCalendarEvents on
 * the hosting activity and leaves the setting as it was.
 */
package app.calendar.settings.prefs;

import android.Manifest;
import android.content.pm.PackageManager;
import android.preference.Preference;

import androidx.core.content.ContextCompat;

import com.velrobex.yunocalendar.activity.CalendarSettingsActivity;
import com.velrobex.yunocalendar.eventbus.CalendarSettingsEvent;

import org.greenrobot.eventbus.EventBus;

import app.calendar.CalendarPrefs;

public class ShowPersonalEventsClickListener implements Preference.OnPreferenceClickListener {
    public final CalendarUiPreferenceFragment fragment;

    public ShowPersonalEventsClickListener(CalendarUiPreferenceFragment host) {
        this.fragment = host;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        if (CalendarPrefs.isShowEventIcon(fragment.getActivity())) {
            CalendarPrefs.setShowEventIcon(fragment.getActivity(), false);
            EventBus.getDefault().post(new CalendarSettingsEvent("Calendar Settings " + fragment.showPersonalEventsPref.getKey(), "false"));
        } else {
            if (ContextCompat.checkSelfPermission(fragment.getActivity(), Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
                CalendarPrefs.setShowEventIcon(fragment.getActivity(), true);
                EventBus.getDefault().post(new CalendarSettingsEvent("Calendar Settings " + fragment.showPersonalEventsPref.getKey(), "true"));
            } else {
                // The cast requires the fragment to be hosted by CalendarSettingsActivity. The
                // fragment's ShowCalendarEvents handler performs the same enable step when that
                // event arrives.
                CalendarSettingsActivity activity = (CalendarSettingsActivity) fragment.getActivity();
                activity.setupCalendarEvents(fragment.getActivity());
            }
        }
        return true;
    }
}
