package app.ui.activity.base;

import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;

import h.a.a.a_2;

/**
 * Injection contract for the settings screen.
 */
public abstract class SettingsActivitySubcomponent extends a_2<SettingsActivity> {}
