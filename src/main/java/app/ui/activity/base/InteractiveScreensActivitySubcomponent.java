package app.ui.activity.base;

import com.velrobex.yunocalendar.revamp.ui.interactivescreens.InteractiveScreensActivity;

import h.a.a.a_2;

/**
 * Injection contract for the interactive screens activity.
 */
public abstract class InteractiveScreensActivitySubcomponent extends a_2<InteractiveScreensActivity> {}
