package app.obdatia;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import app.rx.schedulers.SchedulerProvider;
import app.billing.CalendarHelper;
import app.calendar.main.ui.data.CalendarRepository;
import calendar.ui.base.LocalizedBaseViewModel;

import com.velrobex.yunocalendar.model.MainScreenActionItem;

import f.k.k_2;
import f.k.l_2;
import f.k.m_2;
import f.p.p_2;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Holds the year actions list and the progress state bound to the fragment's layout.
 */
public class ObdaTiaViewModel extends LocalizedBaseViewModel<ObdaTiaView>
{
    public int year;

    public ObservableInt progress = new ObservableInt(0);
    public ObservableInt max = new ObservableInt(0);
    public l_2<String> dateText = new l_2<>("");
    public ObservableBoolean progressVisible = new ObservableBoolean(false);

    /**
     * Set by the fragment so that the automatic first load happens only once.
     */
    public boolean dataUpdateRequested = false;
    public final m_2<MainScreenActionItem> actionItems = new k_2<>();
    public final p_2<List<MainScreenActionItem>> actionItemsData = new p_2<>();

    public ObdaTiaViewModel(CalendarRepository repository, SchedulerProvider schedulerProvider)
    {
        super(repository, schedulerProvider);
        // Here empty set to true means loaded, not that there are no items; it starts false and
        // the load sets it true.
        setEmpty(false);
        setLoading(true);
    }

    /**
     * The error goes to the view, and loading is then cleared so the spinner does not stay up.
     */
    public void onLoadError(Throwable e) throws Exception
    {
        payload.handleError(e);
        setLoading(false);
    }

    public void loadActionItems(int year)
    {
        setLoading(true);
        // There is a 300 ms delay, then the items are built on the computation scheduler and
        // delivered on the main scheduler; the disposable is kept so it can be cleared with the
        // view model.
        this.disposables.b(m.d.p_2.m(300, TimeUnit.MILLISECONDS)
                .d(delay -> {
                    List<MainScreenActionItem> items = CalendarHelper.buildMainScreenActions(context, year);
                    return m.d.p_2.g(items);
                })
                .l(navigator.getComputationScheduler())
                .i(navigator.getMainScheduler())
                .j(actionItems -> {
                  actionItemsData.i((List<MainScreenActionItem>) actionItems);
                  setEmpty(true);
                  setLoading(false);
                }, this::onLoadError));
    }
}
