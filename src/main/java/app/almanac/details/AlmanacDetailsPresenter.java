/*
 * Holds the ChoiceViewModel that the details dialog fills, and a callbacks object that overrides
 * nothing. It starts in a loading, non-empty state.
 */
package app.almanac.details;

import app.calendar.repository.CalendarRepository;
import app.lunar.model.ChoiceViewModel;
import app.rx.schedulers.SchedulerProvider;

import calendar.ui.base.LocalizedBaseViewModel;

public class AlmanacDetailsPresenter extends LocalizedBaseViewModel<AlmanacDetailsView> {

    public ChoiceViewModel.ItemListener callbacks = new ChoiceViewModel.ItemListener() {
    };

    public ChoiceViewModel model = new ChoiceViewModel();

    public AlmanacDetailsPresenter(CalendarRepository repository, SchedulerProvider schedulerProvider) {
        super(repository, schedulerProvider);
        // The fragment clears loading once it supplies the list in onCreateView.
        setEmpty(false);
        setLoading(true);
    }
}
