/*
 * Dagger AndroidInjector builder type for HolidayFragment, with no members of its own.
 */
package app.calendar.main.revamp.ui.holiday.list;

import dagger.android.AndroidInjector;

public abstract class HolidayFragmentProvider extends AndroidInjector.Builder<HolidayFragment> {
}
