package app.ui.activity.base;

import com.velrobex.yunocalendar.revamp.ui.holiday.MainHolidayActivity;

import h.a.a.a_2;

/**
 * Injection contract for the main holiday screen.
 */
public abstract class MainHolidayActivitySubcomponent extends a_2<MainHolidayActivity> {}
