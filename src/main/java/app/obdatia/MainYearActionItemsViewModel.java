/*
 * Loads one year's action items in the background and publishes them as LiveData; the fragment
 * copies each list into actionItems for the layout. It also holds the progress fields that the
 * fragment writes from bus events. A load waits, builds the list, publishes it, marks the model as
 * loaded and clears loading; a failure goes to the payload view instead.
 */
package app.obdatia;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import app.rx.schedulers.SchedulerProvider;
import app.billing.CalendarHelper;
import app.calendar.repository.CalendarRepository;
import calendar.ui.base.LocalizedBaseViewModel;

import com.velrobex.yunocalendar.model.MainScreenActionItem;

import io.reactivex.Single;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Holds the year actions list and the progress state bound to the fragment's layout.
 */
public class MainYearActionItemsViewModel extends LocalizedBaseViewModel<MainYearActionItemsView>
{
    /**
     * Set by the fragment in onCreate from its year argument.
     */
    public int year;

    /**
     * progress, max, dateText and progressVisible are written only by the fragment's event handler
     * and are shown by the layout.
     */
    public ObservableInt progress = new ObservableInt(0);
    public ObservableInt max = new ObservableInt(0);
    public ObservableField<String> dateText = new ObservableField<>("");
    public ObservableBoolean progressVisible = new ObservableBoolean(false);

    /**
     * Set by the fragment so that the automatic first load happens only once.
     */
    public boolean dataUpdateRequested = false;
    public final ObservableList<MainScreenActionItem> actionItems = new ObservableArrayList<>();
    public final MutableLiveData<List<MainScreenActionItem>> actionItemsData = new MutableLiveData<>();

    public MainYearActionItemsViewModel(CalendarRepository repository, SchedulerProvider schedulerProvider)
    {
        super(repository, schedulerProvider);
        // Here empty set to true means loaded, not that there are no items; it starts false and
        // the load sets it true.
        setEmpty(false);
        // Loading starts as true, so the page shows as loading until a load completes or fails.
        setLoading(true);
    }

    /**
     * The error goes to the view, and loading is then cleared so the spinner does not stay up.
     */
    public void onLoadError(Throwable e) throws Exception
    {
        // payload is the fragment, set in its onCreate.
        payload.handleError(e);
        setLoading(false);
    }

    public void loadActionItems(int year)
    {
        setLoading(true);
        // There is a 300 ms delay, then the items are built on the computation scheduler and
        // delivered on the main scheduler; the disposable is kept so it can be cleared with the
        // view model.
        this.disposables.add(Single.timer(300, TimeUnit.MILLISECONDS)
                .flatMap(delay -> {
                    // Built with the view model's context for the year passed in, not for the year
                    // field.
                    List<MainScreenActionItem> items = CalendarHelper.buildMainScreenActions(context, year);
                    return Single.just(items);
                })
                .subscribeOn(navigator.getComputationScheduler())
                .observeOn(navigator.getMainScheduler())
                .subscribe(actionItems -> {
                  actionItemsData.setValue((List<MainScreenActionItem>) actionItems);
                  // Marks the model as loaded, which keeps the fragment's automatic first load
                  // from running again.
                  setEmpty(true);
                  setLoading(false);
                }, this::onLoadError));
    }
}
