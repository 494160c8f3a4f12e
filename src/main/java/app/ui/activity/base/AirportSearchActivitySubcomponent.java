/*
 * Abstract Dagger AndroidInjector builder type bound to AirportSearchActivity for its member
 * injection.
 */
package app.ui.activity.base;

import com.velrobex.yunocalendar.revamp.ui.airportsearch.AirportSearchActivity;

import dagger.android.AndroidInjector;

public abstract class AirportSearchActivitySubcomponent extends AndroidInjector.Builder<AirportSearchActivity> {}
