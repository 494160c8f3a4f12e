/*
 * View model of the school terms screen. It holds no data of its own and only sets the base
 * class's empty and loading state at creation; the fragment sets itself as payload later.
 */
package app.fentavel;

import app.calendar.repository.CalendarRepository;
import app.rx.schedulers.SchedulerProvider;
import calendar.ui.base.LocalizedBaseViewModel;

/**
 * View model for the school terms screen.
 */
public class SchoolTermsViewModel extends LocalizedBaseViewModel<Object> {
    public SchoolTermsViewModel(CalendarRepository repository, SchedulerProvider schedulerProvider) {
        super(repository, schedulerProvider);
        // Starts as loading and not empty.
        setEmpty(false);
        setLoading(true);
    }
}
