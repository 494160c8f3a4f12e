/*
 * Abstract Dagger AndroidInjector builder type bound to MainHolidayActivity for injection.
 */
package app.ui.activity.base;

import com.velrobex.yunocalendar.revamp.ui.holiday.MainHolidayActivity;

import dagger.android.AndroidInjector;

public abstract class MainHolidayActivitySubcomponent extends AndroidInjector.Builder<MainHolidayActivity> {}
