package com.velrobex.yunocalendar.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.eventbus.ReminderSettingsEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.ads.ui.AdsManager;
import app.calendar.settings.prefs.ReminderSettingsFragment;

/**
 * Reminder settings screen: hosts ReminderSettingsFragment. Each change the page posts is logged;
 * the last one is posted again, sticky, when the screen closes, so screens that were stopped
 * meanwhile get it when they start again.
 */
public class ReminderSettingsActivity extends AppCompatActivity {

    public ReminderSettingsEvent lastEvent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preference_settings);
        AdsManager.notifyAdClosed(this, "Reminder Settings Screen");

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.reminder_settings);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().replace(R.id.frame_layout, new ReminderSettingsFragment()).commit();
        }
    }

    @Subscribe
    public void onEvent(ReminderSettingsEvent event) {
        AdsManager.notifyAdOpened(this, event.getCategory(), event.getEvent());
        lastEvent = event;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        if (isFinishing() && lastEvent != null) {
            EventBus.getDefault().postSticky(lastEvent);
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }
}
