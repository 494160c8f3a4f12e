/*
 * View model with no view-callback type whose only added state is one observable flag, loading4,
 * which starts false.
 */
package app.calendar.gallery;

import androidx.databinding.ObservableBoolean;

import app.calendar.repository.CalendarRepository;
import app.rx.schedulers.SchedulerProvider;

import calendar.ui.base.LocalizedBaseViewModel;

public class LoadingViewModel extends LocalizedBaseViewModel<Object> {

    public ObservableBoolean loading4 = new ObservableBoolean(false);

    public LoadingViewModel(CalendarRepository calendarRepository, SchedulerProvider schedulerProvider) {
        super(calendarRepository, schedulerProvider);
    }
}
