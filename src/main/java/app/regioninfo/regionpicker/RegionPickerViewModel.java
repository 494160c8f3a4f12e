/*
 * Data-binding state for the region picker screen: an observable title, icon resource, prompt flag
 * and selected-region list, plus a plain selected index.
 */
package app.regioninfo.regionpicker;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import app.calendar.repository.CalendarRepository;
import app.rx.schedulers.SchedulerProvider;
import calendar.ui.base.LocalizedBaseViewModel;

public class RegionPickerViewModel extends LocalizedBaseViewModel<RegionPickerView> {
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableInt iconRes = new ObservableInt(2131231126);
    public ObservableBoolean showPrompt = new ObservableBoolean(false);
    public final ObservableList<String> selectedRegion = new ObservableArrayList<>();
    /**
     * Plain int, not observable, so bound views are not told when it changes; it stays -1 until an
     * index is assigned.
     */
    public int selectedIndex = -1;

    public RegionPickerViewModel(CalendarRepository repository, SchedulerProvider schedulerProvider) {
        super(repository, schedulerProvider);
        // Starts as loading and not empty, so the screen shows its loading state until these are
        // changed.
        setEmpty(false);
        setLoading(true);
    }
}
