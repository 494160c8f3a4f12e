package com.velrobex.yunocalendar;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import androidx.fragment.app.Fragment;

import c.h.a.a.h_2;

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

import f.t.e_2;
import f.u.j_2;

import h.a.b;
import h.a.c.a;

import java.io.File;

import m.a.a.a.f_2;

public class MyApplication extends Application implements b, a {

    public DispatchingAndroidInjector<Activity> activityInjector;

    public DispatchingAndroidInjector<Fragment> fragmentInjector;

    public f_2 configManager;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        if (!e_2.b) {
            try {
                ApplicationInfo applicationInfo = null;
                // A failure to read the application info skips installation instead of aborting.
                try {
                    applicationInfo = getApplicationInfo();
                } catch (RuntimeException ignored) {
                }
                if (applicationInfo != null) {
                    e_2.d(this, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir), "secondary-dexes", "", true);
                }
            } catch (final Exception ex) {
                // Any installation error becomes an unchecked exception, which stops app start-up
                // here.
                throw new RuntimeException("MultiDex installation failed (" + ex.getMessage() + ").");
            }
        }
    }

    @Override
    public DispatchingAndroidInjector<Activity> a() {
        return activityInjector;
    }

    @Override
    public DispatchingAndroidInjector<Fragment> r0() {
        return fragmentInjector;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection runs first, so configManager and both injectors are set before anything below
        // uses them.
        AppComponentImpl.Builder builder = (AppComponentImpl.Builder) AppComponentImpl.builder();
        builder.application(this);
        ((AppComponentImpl) builder.build()).inject(this);
        AdsManager.enableDebugLogging(false);
        // This depends on configManager, which is filled in by the inject call above.
        f_2.b(configManager);
        Iconify.with(new com.joanzapata.iconify.fonts.WeathericonsModule()).with(new MaterialCommunityModule()).with(new MaterialModule());
        q.a.a.a.a.a(this);
        AdsManager.initAds(getApplicationContext());
        AdsManager.initAuthConfig(getApplicationContext());
        GoogleSignInSetup.initSignIn(getApplicationContext());
        getApplicationContext();
        AdsManager.setAdListeners(AdsManager.createAdListeners());
        getApplicationContext();
        AdsManager.setErrorHandlers(AdsManager.createErrorHandlers());
        // The false argument leaves stored preference values alone and fills in only the defaults
        // that are missing.
        j_2.f(this, R.xml.reminder_preference, false);
        j_2.f(this, R.xml.calendar_ui_preference, false);
        AdsManager.applyTheme(AdsManager.getThemeSetting(this));
        // The job creator is registered at start-up so that scheduled reminder jobs can be
        // recreated after the process restarts.
        h_2.e(this).a(new ReminderJobCreator());
        c.s.d.g.a.a.f(getApplicationContext(), 1, new CalendarNotes());
    }
}
