/*
 * Supplies the title, screen name and fragment that PreferenceSettingsActivity asks for, and
 * forwards reminder settings events to logging.
 */
package com.velrobex.yunocalendar.activity;

import android.app.Fragment;

import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.eventbus.ReminderSettingsEvent;

import org.greenrobot.eventbus.Subscribe;

import app.calendar.settings.prefs.ReminderSettingsFragment;

/**
 * Reminder settings screen: hosts ReminderSettingsFragment.
 */
public class ReminderSettingsActivity extends PreferenceSettingsActivity {

    @Override
    public int getTitleRes() {
        return R.string.reminder_settings;
    }

    @Override
    public String getScreenName() {
        return "Reminder Settings Screen";
    }

    @Override
    public Fragment createFragment() {
        return new ReminderSettingsFragment();
    }

    @Subscribe
    public void onEvent(ReminderSettingsEvent event) {
        // Passes each ReminderSettingsEvent from the EventBus to logEvent with its category and
        // event name. EventBus delivers it only while this activity is registered as a subscriber.
        logEvent(event.getCategory(), event.getEvent(), event);
    }
}
