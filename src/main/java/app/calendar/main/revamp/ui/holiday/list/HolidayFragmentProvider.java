package app.calendar.main.revamp.ui.holiday.list;

import h.a.a;

public abstract class HolidayFragmentProvider extends a.a_2<HolidayFragment> {
}
