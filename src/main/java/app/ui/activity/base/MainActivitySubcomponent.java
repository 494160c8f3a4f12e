package app.ui.activity.base;

import com.velrobex.yunocalendar.revamp.ui.main.MainActivity;

import h.a.a.a_2;

/**
 * Injection contract for the main screen.
 */
public abstract class MainActivitySubcomponent extends a_2<MainActivity> {}
