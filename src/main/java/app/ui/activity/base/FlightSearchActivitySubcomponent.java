/*
 * Abstract Dagger AndroidInjector builder type bound to FlightSearchActivity for its member
 * injection.
 */
package app.ui.activity.base;

import com.velrobex.yunocalendar.revamp.ui.flightsearch.FlightSearchActivity;

import dagger.android.AndroidInjector;

public abstract class FlightSearchActivitySubcomponent extends AndroidInjector.Builder<FlightSearchActivity> {}
