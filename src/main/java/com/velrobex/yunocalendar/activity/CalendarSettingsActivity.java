/*
 * Hosts the calendar settings page and handles the READ_CALENDAR request for the personal events
 * icon. setupCalendarEvents either turns the icon on at once or asks for permission. The result
 * callback then turns it on or posts an event that unchecks the preference. Both turn-on paths
 * reset CalendarPrefs.eventIconFlag before posting ShowCalendarEvents, and each settings change
 * the page posts comes back through onEvent to be logged.
 */
package com.velrobex.yunocalendar.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.eventbus.CalendarSettingsEvent;
import com.velrobex.yunocalendar.eventbus.ShowCalendarEvents;
import com.velrobex.yunocalendar.eventbus.UncheckShowPersonalEventsIconPreferenceEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.calendar.CalendarPrefs;
import app.calendar.settings.prefs.CalendarUiPreferenceFragment;

/**
 * Calendar settings screen: hosts CalendarUiPreferenceFragment; the calendar screens refresh from
 * its events.
 */
public class CalendarSettingsActivity extends PreferenceSettingsActivity {

    /**
     * Matched in onRequestPermissionsResult to pick out the calendar permission answer.
     */
    public static final int REQUEST_READ_CALENDAR = 5570;

    @Override
    public int getTitleRes() {
        return R.string.calendar_settings;
    }

    @Override
    public String getScreenName() {
        return "Calendar Settings Screen";
    }

    @Override
    public Fragment createFragment() {
        return new CalendarUiPreferenceFragment();
    }

    /**
     * Asks for calendar read permission for the personal events icon; the answer arrives in
     * onRequestPermissionsResult.
     */
    public void setupCalendarEvents(Activity activity) {
        // The check and the request use the given activity, so the answer goes to that activity's
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
            CalendarPrefs.eventIconFlag = "";
            EventBus.getDefault().post(new ShowCalendarEvents());
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_CALENDAR}, REQUEST_READ_CALENDAR);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_READ_CALENDAR) {
            // Granted turns the icon on through the fragment; refused leaves the switch off.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                CalendarPrefs.eventIconFlag = "";
                EventBus.getDefault().post(new ShowCalendarEvents());
            } else {
                EventBus.getDefault().post(new UncheckShowPersonalEventsIconPreferenceEvent());
            }
        }
    }

    /**
     * Receives events only while the screen is started, when the base class registers it; each
     * calendar settings change is logged and kept as the event to repost when the screen closes.
     */
    @Subscribe
    public void onEvent(CalendarSettingsEvent event) {
        logEvent(event.getCategory(), event.getEvent(), event);
    }
}
