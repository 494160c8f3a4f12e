/*
 * Abstract Dagger AndroidInjector builder targeting the CalendarCellDetailsFragment for member
 * injection.
 */
package app.ui.activity.base;

import app.calendar.celldetails.CalendarCellDetailsFragment;

import dagger.android.AndroidInjector;

public abstract class InjectedSubcomponent extends AndroidInjector.Builder<CalendarCellDetailsFragment> {}
