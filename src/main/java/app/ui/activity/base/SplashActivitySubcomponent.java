/*
 * Abstract Dagger AndroidInjector builder type targeting SplashActivity for member injection.
 */
package app.ui.activity.base;

import com.velrobex.yunocalendar.revamp.ui.splash.SplashActivity;

import dagger.android.AndroidInjector;

public abstract class SplashActivitySubcomponent extends AndroidInjector.Builder<SplashActivity> {}
