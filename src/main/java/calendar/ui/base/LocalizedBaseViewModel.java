/*
 * Fixes the repository type of BaseViewModel to CalendarRepository and keeps the scheduler
 * provider in a field of its own.
 */
package calendar.ui.base;

import app.calendar.repository.CalendarRepository;
import app.rx.schedulers.SchedulerProvider;
import app.ui.base.BaseViewModel;

/**
 * View model base of the calendar screens: the repository is the calendar repository and N is the
 * screen's view, set by the screen into payload.
 */
public abstract class LocalizedBaseViewModel<N> extends BaseViewModel<CalendarRepository, N> {

  /**
   * The same schedulers as navigator, under the name the screens use.
   */
  public final SchedulerProvider schedulerProvider;

  public LocalizedBaseViewModel(CalendarRepository repository,
      SchedulerProvider schedulerProvider) {
    super(repository, schedulerProvider);
    // The same provider object goes to the base constructor and into this field.
    this.schedulerProvider = schedulerProvider;
  }
}
