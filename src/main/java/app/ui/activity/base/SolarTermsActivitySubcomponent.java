/*
 * Abstract Dagger AndroidInjector builder type bound to SolarTermsActivity for injection.
 */
package app.ui.activity.base;

import com.velrobex.yunocalendar.revamp.ui.solarterm.SolarTermsActivity;

import dagger.android.AndroidInjector;

public abstract class SolarTermsActivitySubcomponent extends AndroidInjector.Builder<SolarTermsActivity> {}
