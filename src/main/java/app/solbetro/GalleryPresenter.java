/*
 * Presenter for the year gallery. It starts flagged as loading and not empty, and hands the
 * repository's year list to the view on its first loadYears call. It then flips both flags.
 * payload must already be set when loadYears runs.
 */
package app.solbetro;

import app.rx.schedulers.SchedulerProvider;
import app.calendar.repository.CalendarRepository;
import calendar.ui.base.LocalizedBaseViewModel;
import app.calendar.util.CalendarUtils;

public class GalleryPresenter extends LocalizedBaseViewModel<GalleryView>
{
    public GalleryPresenter(CalendarRepository repository, SchedulerProvider schedulerProvider)
    {
        super(repository, schedulerProvider);
        setEmpty(false);
        setLoading(true);
    }

    public void loadYears()
    {
        // Shows the years only once; after that empty.get() stays true and later calls do nothing.
        if(!empty.get())
        {
            payload.showYears(CalendarUtils.getYearSelections(repository.getContext()));
            setEmpty(true);
            setLoading(false);
        }
    }
}
