/*
 * Abstract Dagger AndroidInjector builder type bound to InteractiveScreensActivity, used for
 * injecting its members.
 */
package app.ui.activity.base;

import com.velrobex.yunocalendar.revamp.ui.interactivescreens.InteractiveScreensActivity;

import dagger.android.AndroidInjector;

public abstract class InteractiveScreensActivitySubcomponent extends AndroidInjector.Builder<InteractiveScreensActivity> {}
