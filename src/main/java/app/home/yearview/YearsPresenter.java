/*
 * Hands the year choices to the view only once. empty starts false and is set true after
 * showYears, so later loadYears calls, such as from a recreated view, return early.
 */
package app.home.yearview;

import app.calendar.repository.CalendarRepository;
import app.rx.schedulers.SchedulerProvider;
import app.calendar.util.CalendarUtils;
import calendar.ui.base.LocalizedBaseViewModel;

public class YearsPresenter extends LocalizedBaseViewModel<YearsView>{

    public YearsPresenter(CalendarRepository repository, SchedulerProvider schedulerProvider) {
        super(repository, schedulerProvider);
        this.setEmpty(false);
        this.setLoading(true);
    }

    public void loadYears(){
        if(empty.get()){
            return;
        }
        // payload must already be attached; the years come from CalendarUtils.getYearSelections,
        // called with the repository's context.
        payload.showYears(CalendarUtils.getYearSelections(repository.getContext()));
        this.setEmpty(true);
        this.setLoading(false);
    }

}
