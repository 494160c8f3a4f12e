package app.ui.activity.base;

import com.velrobex.yunocalendar.revamp.ui.almanac.AlmanacActivity;

import h.a.a.a_2;

/**
 * Injection contract for the almanac screen.
 */
public abstract class AlmanacActivitySubcomponent extends a_2<AlmanacActivity> {}
