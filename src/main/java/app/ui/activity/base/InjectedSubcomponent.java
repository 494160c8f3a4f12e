package app.ui.activity.base;

import app.calendar.celldetails.CalendarCellDetailsFragment;

import h.a.a.a_2;

/**
 * Injection contract for the cell details fragment.
 */
public abstract class InjectedSubcomponent extends a_2<CalendarCellDetailsFragment> {}
