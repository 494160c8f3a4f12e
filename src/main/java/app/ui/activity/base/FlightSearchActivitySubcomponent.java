package app.ui.activity.base;

import com.velrobex.yunocalendar.revamp.ui.flightsearch.FlightSearchActivity;

import h.a.a.a_2;

/**
 * Injection contract for the flight search screen.
 */
public abstract class FlightSearchActivitySubcomponent extends a_2<FlightSearchActivity> {}
