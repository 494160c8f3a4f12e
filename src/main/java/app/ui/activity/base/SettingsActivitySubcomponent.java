/*
 * Abstract Dagger AndroidInjector builder type targeting SettingsActivity for member injection.
 */
package app.ui.activity.base;

import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;

import dagger.android.AndroidInjector;

public abstract class SettingsActivitySubcomponent extends AndroidInjector.Builder<SettingsActivity> {}
