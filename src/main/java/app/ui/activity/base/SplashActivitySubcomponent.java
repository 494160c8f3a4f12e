package app.ui.activity.base;

import com.velrobex.yunocalendar.revamp.ui.splash.SplashActivity;

import h.a.a.a_2;

/**
 * Injection contract for the splash screen.
 */
public abstract class SplashActivitySubcomponent extends a_2<SplashActivity> {}
