/*
 * Abstract Dagger AndroidInjector builder type targeting AlmanacActivity for member injection.
 */
package app.ui.activity.base;

import com.velrobex.yunocalendar.revamp.ui.almanac.AlmanacActivity;

import dagger.android.AndroidInjector;

public abstract class AlmanacActivitySubcomponent extends AndroidInjector.Builder<AlmanacActivity> {}
