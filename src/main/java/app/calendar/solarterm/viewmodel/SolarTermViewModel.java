/*
 * Holds observable screen state for the solar-term view on top of the shared localized base view
 * model. Bound views see changes as soon as a field is set, and the repository and scheduler are
 * passed straight to the base class.
 */
package app.calendar.solarterm.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import app.calendar.repository.CalendarRepository;
import app.rx.schedulers.SchedulerProvider;

import calendar.ui.base.LocalizedBaseViewModel;

import androidx.databinding.ObservableField;

public class SolarTermViewModel extends LocalizedBaseViewModel<Object> {

    /**
     * Both indexes start at 0, the first list position.
     */
    public ObservableInt selectedIndex = new ObservableInt(0);
    public ObservableInt scrollIndex = new ObservableInt(0);

    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> subtitle = new ObservableField<>("");
    /**
     * Starts hidden until something sets it to true.
     */
    public ObservableBoolean visible = new ObservableBoolean(false);

    public SolarTermViewModel(CalendarRepository dataSource, SchedulerProvider schedulerProvider) {
        super(dataSource, schedulerProvider);
    }

}
