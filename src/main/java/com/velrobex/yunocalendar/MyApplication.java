/*
 * Serves as the Application entry point. It installs MultiDex, builds the dependency component and
 * runs one-time library setup in onCreate. The injector fields and configManager are only read
 * here, by the injector methods and by ViewPump.init. The only step that can set them is the
 * component's inject(this) call, which runs first in onCreate. After that comes setup for ads,
 * icons, time zones, sign-in, preferences, reminder jobs and the notes database.
 */
package com.velrobex.yunocalendar;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;

import androidx.multidex.MultiDex;
import androidx.preference.PreferenceManager;

import com.evernote.android.job.JobManager;

import app.database.DatabaseHelper;
import app.di.component.AppComponentImpl;
import app.reminder.ReminderJobCreator;
import app.ads.ui.AdsManager;
import app.auth.GoogleSignInSetup;
import com.joanzapata.iconify.Iconify;
import com.joanzapata.iconify.fonts.MaterialCommunityModule;
import com.joanzapata.iconify.fonts.MaterialModule;
import com.joanzapata.iconify.fonts.WeathericonsModule;
import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.model.CalendarNotes;

import dagger.android.DispatchingAndroidInjector;

import dagger.android.HasActivityInjector;
import dagger.android.support.HasSupportFragmentInjector;

import io.github.inflationx.viewpump.ViewPump;

import net.danlew.android.joda.JodaTimeAndroid;

public class MyApplication extends Application implements HasActivityInjector, HasSupportFragmentInjector {

    public DispatchingAndroidInjector<Activity> activityInjector;

    public DispatchingAndroidInjector<Fragment> fragmentInjector;

    public ViewPump configManager;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installing in attachBaseContext, before onCreate, makes classes in secondary dex files
        // loadable by the time onCreate runs.
        MultiDex.install(this);
    }

    @Override
    public DispatchingAndroidInjector<Activity> activityInjector() {
        return activityInjector;
    }

    @Override
    public DispatchingAndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The component is built and injected before configManager is passed to ViewPump.init, so
        // reordering these steps would hand ViewPump a field before injection.
        AppComponentImpl.Builder builder = (AppComponentImpl.Builder) AppComponentImpl.builder();
        builder.application(this);
        ((AppComponentImpl) builder.build()).inject(this);
        AdsManager.enableDebugLogging(false);
        ViewPump.init(configManager);
        Iconify.with(new com.joanzapata.iconify.fonts.WeathericonsModule()).with(new MaterialCommunityModule()).with(new MaterialModule());
        // Time zone data is initialised here, before any Joda date code elsewhere in the app runs.
        JodaTimeAndroid.init(this);
        AdsManager.initAds(getApplicationContext());
        AdsManager.initAuthConfig(getApplicationContext());
        GoogleSignInSetup.initSignIn(getApplicationContext());
        getApplicationContext();
        AdsManager.setAdListeners(AdsManager.createAdListeners());
        getApplicationContext();
        AdsManager.setErrorHandlers(AdsManager.createErrorHandlers());
        // With readAgain false, defaults are written only on first use, and later launches keep
        // the user's saved values.
        PreferenceManager.setDefaultValues(this, R.xml.reminder_preference, false);
        PreferenceManager.setDefaultValues(this, R.xml.calendar_ui_preference, false);
        AdsManager.applyTheme(AdsManager.getThemeSetting(this));
        // The job creator is registered at startup so the job manager can create reminder jobs
        // whenever they are scheduled.
        JobManager.create(this).addJobCreator(new ReminderJobCreator());
        // The notes database is initialised last, with version 1.
        DatabaseHelper.initialize(getApplicationContext(), 1, new CalendarNotes());
    }
}
