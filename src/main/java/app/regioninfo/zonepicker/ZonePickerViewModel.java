/*
 * Data-binding state for the zone picker: one observable label list, starting in a loading,
 * non-empty state.
 */
package app.regioninfo.zonepicker;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import app.calendar.repository.CalendarRepository;
import app.rx.schedulers.SchedulerProvider;
import calendar.ui.base.LocalizedBaseViewModel;

public class ZonePickerViewModel extends LocalizedBaseViewModel<Object> {
    /* Data */
    public final ObservableList<String> label = new ObservableArrayList<>();

    public ZonePickerViewModel(CalendarRepository repository, SchedulerProvider schedulerProvider) {
        super(repository, schedulerProvider);
        // Loading is on and empty is off from construction until something changes them.
        setEmpty(false);
        setLoading(true);
    }
}
