/*
 * Supplies the three hooks of PreferenceSettingsActivity for the home screen settings page. Its
 * onEvent subscriber logs each HomeScreenSettingsEvent and keeps it as the event reposted, sticky,
 * when the screen is finished.
 */
package com.velrobex.yunocalendar.activity;

import android.app.Fragment;

import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.eventbus.HomeScreenSettingsEvent;

import org.greenrobot.eventbus.Subscribe;

import app.calendar.settings.prefs.HomeScreenSettingsFragment;

/**
 * Home screen settings screen: hosts HomeScreenSettingsFragment; the home tab refreshes from its events.
 */
public class HomeScreenSettingsActivity extends PreferenceSettingsActivity {

    @Override
    public int getTitleRes() {
        return R.string.home_screen_settings;
    }

    @Override
    public String getScreenName() {
        return "Home Screen Settings Screen";
    }

    @Override
    public Fragment createFragment() {
        return new HomeScreenSettingsFragment();
    }

    /**
     * Receives events only between onStart and onStop, while the base class keeps it registered.
     */
    @Subscribe
    public void onEvent(HomeScreenSettingsEvent event) {
        logEvent(event.getCategory(), event.getEvent(), event);
    }
}
