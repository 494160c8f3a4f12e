/*
 * Subclasses supply the title, screen name and fragment, and declare their own @Subscribe handler
 * that calls logEvent. The base class registers them with EventBus between onStart and onStop and
 * keeps the last logged event in lastEvent, which onDestroy reposts only when the activity is
 * finishing.
 */
package com.velrobex.yunocalendar.activity;

import android.app.Fragment;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.velrobex.southafricacalendar.R;

import org.greenrobot.eventbus.EventBus;

import app.ads.ui.AdsManager;

/**
 * A settings sub-screen hosting one preference page. Each change the page posts is logged by the
 * subclass's event handler; the last one is posted again, sticky, when the screen closes, so the
 * screens that were stopped meanwhile get it when they start again.
 */
public abstract class PreferenceSettingsActivity extends AppCompatActivity {

    /**
     * The most recent settings event; while it is null, nothing is reposted.
     */
    public Object lastEvent;

    public abstract int getTitleRes();

    public abstract String getScreenName();

    public abstract Fragment createFragment();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preference_settings);
        AdsManager.notifyAdClosed(this, getScreenName());

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getTitleRes());
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Added only on first creation: after recreation the fragment manager restores the
        // fragment itself, and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().replace(R.id.frame_layout, createFragment()).commit();
        }
    }

    public void logEvent(String category, String event, Object settingsEvent) {
        AdsManager.notifyAdOpened(this, category, event);
        lastEvent = settingsEvent;
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws if an already registered object registers again, hence the check; it
        // also throws for a class with no @Subscribe method, so every subclass needs one.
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
            // Sticky events stay on the bus, one per event class, so a screen that registers later
            // still receives this one.
            EventBus.getDefault().postSticky(lastEvent);
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar's up arrow acts like the back button and closes this screen.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
