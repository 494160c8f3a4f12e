package app.ui.activity.base;

import com.velrobex.yunocalendar.revamp.ui.solarterm.SolarTermsActivity;

import h.a.a.a_2;

/**
 * Injection contract for the solar terms screen.
 */
public abstract class SolarTermsActivitySubcomponent extends a_2<SolarTermsActivity> {}
