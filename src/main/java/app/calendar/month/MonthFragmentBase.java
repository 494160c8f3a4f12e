package app.calendar.month;

import dagger.android.AndroidInjector;

/**
 * Dagger injector builder for the month calendar fragment.
 */
public abstract class MonthFragmentBase extends AndroidInjector.Builder<MonthCalendarFragment> {

}
