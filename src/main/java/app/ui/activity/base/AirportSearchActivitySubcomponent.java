package app.ui.activity.base;

import com.velrobex.yunocalendar.revamp.ui.airportsearch.AirportSearchActivity;

import h.a.a.a_2;

/**
 * Injection contract for the airport search screen.
 */
public abstract class AirportSearchActivitySubcomponent extends a_2<AirportSearchActivity> {}
