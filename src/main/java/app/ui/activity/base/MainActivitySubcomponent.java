/*
 * Abstract Dagger AndroidInjector builder type targeting MainActivity for injection.
 */
package app.ui.activity.base;

import com.velrobex.yunocalendar.revamp.ui.main.MainActivity;

import dagger.android.AndroidInjector;

public abstract class MainActivitySubcomponent extends AndroidInjector.Builder<MainActivity> {}
