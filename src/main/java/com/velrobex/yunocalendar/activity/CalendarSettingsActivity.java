package com.velrobex.yunocalendar.activity;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.eventbus.CalendarSettingsEvent;
import com.velrobex.yunocalendar.eventbus.ShowCalendarEvents;
import com.velrobex.yunocalendar.eventbus.UncheckShowPersonalEventsIconPreferenceEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.ads.ui.AdsManager;
import app.calendar.CalendarPrefs;
import app.calendar.settings.prefs.CalendarUiPreferenceFragment;

/**
 * Calendar settings screen: hosts CalendarUiPreferenceFragment. Each change the page posts is
 * logged; the last one is posted again, sticky, when the screen closes, so the calendar screens,
 * which were stopped meanwhile, get it when they start again.
 */
public class CalendarSettingsActivity extends AppCompatActivity {

    public static final int REQUEST_READ_CALENDAR = 5570;

    public CalendarSettingsEvent lastEvent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preference_settings);
        AdsManager.notifyAdClosed(this, "Calendar Settings Screen");

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.calendar_settings);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().replace(R.id.frame_layout, new CalendarUiPreferenceFragment()).commit();
        }
    }

    /**
     * Asks for calendar read permission for the personal events icon; the answer arrives in
     * onRequestPermissionsResult.
     */
    public void setupCalendarEvents(Activity activity) {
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

    @Subscribe
    public void onEvent(CalendarSettingsEvent event) {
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
