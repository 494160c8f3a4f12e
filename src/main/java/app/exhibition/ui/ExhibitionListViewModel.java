/*
 * Holds the exhibitions of one list screen. The constructor starts a single repository load on the
 * io scheduler, and the result arrives on the ui scheduler. There the distinct regions and cities
 * are collected for view's spinners and the list is filtered. setRegion and setCategory store a
 * filter string and refilter allExhibitions at once, publishing through filteredExhibitions and
 * the hasExhibitions and isEmptyState flags. festiveLoading is true from the start of a load until
 * its success or error callback runs.
 */
package app.exhibition.ui;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import app.calendar.repository.CalendarRepository;
import app.rx.schedulers.SchedulerProvider;
import calendar.ui.base.LocalizedBaseViewModel;

import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.revamp.data.model.Exhibition;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the exhibitions once, fills the region and city spinners through view, and publishes the
 * list filtered by the chosen region and city (an empty filter matches all).
 */
public class ExhibitionListViewModel extends LocalizedBaseViewModel<ExhibitionListView> {

    /**
     * Assigned in the constructor before loadExhibitions runs, because that call reads it.
     */
    public final SchedulerProvider schedulers;
    public ExhibitionListView view;

    public final ObservableBoolean hasData = new ObservableBoolean(false);
    public final ObservableBoolean hasRegionNames = new ObservableBoolean(false);
    public final ObservableBoolean hasExhibitions = new ObservableBoolean(false);
    public final ObservableBoolean festiveLoading = new ObservableBoolean(false);
    public final ObservableBoolean isEmptyState = new ObservableBoolean(false);
    public final ObservableArrayList<Exhibition> exhibitions = new ObservableArrayList<>();
    public final MutableLiveData<List<Exhibition>> filteredExhibitions = new MutableLiveData<>();

    /**
     * The full unfiltered result, replaced whole on each successful load and left untouched on
     * error, so filter always works on the last good load.
     */
    public ArrayList<Exhibition> allExhibitions = new ArrayList<>();
    /**
     * region is compared with each exhibition's region, and category with its city. An empty
     * string matches all, and neither may be null because filter calls isEmpty on them.
     */
    public String region = "";
    public String category = "";

    public ExhibitionListViewModel(CalendarRepository calendarRepository, SchedulerProvider schedulerProvider) {
        super(calendarRepository, schedulerProvider);
        this.schedulers = schedulerProvider;
        loadExhibitions();
    }

    /**
     * Loads again only when nothing was loaded, so the filters already chosen stay.
     */
    public void retry() {
        // The loading check keeps a second request from starting while one is in flight. A load
        // that succeeded with no exhibitions also counts as empty and is tried again.
        if (allExhibitions.isEmpty() && !festiveLoading.get()) {
            loadExhibitions();
        }
    }

    public void loadExhibitions() {
        festiveLoading.set(true);
        try {
            // The catch covers only exceptions thrown while building or subscribing the chain;
            // errors emitted later reach onLoadError through subscribe.
            disposables.add(((CalendarRepository) repository).getExhibitions()
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.ui())
                    .subscribe(this::onExhibitionsLoaded, this::onLoadError));
        } catch (Exception e) {
            onLoadError(e);
        }
    }

    public void onExhibitionsLoaded(ArrayList<Exhibition> result) {
        festiveLoading.set(false);
        // A null result is treated as an empty list, so filter and retry never see null.
        allExhibitions = result != null ? result : new ArrayList<>();
        // Index 0 of each spinner list is "all".
        ArrayList<String> regions = new ArrayList<>();
        ArrayList<String> cities = new ArrayList<>();
        regions.add(getString2(R.string.region_all));
        cities.add(getString2(R.string.region_all));
        for (Exhibition exhibition : allExhibitions) {
            // contains keeps only the first occurrence, so regions A, B, A give the all label,
            // then A, then B. Null and empty names are skipped.
            if (exhibition.getRegion() != null && !exhibition.getRegion().isEmpty() && !regions.contains(exhibition.getRegion())) {
                regions.add(exhibition.getRegion());
            }
            if (exhibition.getCity() != null && !exhibition.getCity().isEmpty() && !cities.contains(exhibition.getCity())) {
                cities.add(exhibition.getCity());
            }
        }
        // More than one entry means at least one real name besides the all label. hasData follows
        // the cities, not the regions.
        hasRegionNames.set(regions.size() > 1);
        hasData.set(cities.size() > 1);
        // When view is not attached yet, the spinners are not filled for this load.
        if (view != null) {
            view.setRegions(regions);
            view.setCities(cities);
        }
        // Refilters with the filters already chosen, so a reload keeps the selection.
        filter();
    }

    public void onLoadError(Throwable throwable) {
        festiveLoading.set(false);
        // allExhibitions is not touched here, so retry reloads only while it is still empty.
        hasExhibitions.set(false);
        isEmptyState.set(true);
        if (view != null) {
            view.showError(throwable);
        }
    }

    public void setRegion(String region) {
        this.region = region;
        filter();
    }

    public void setCategory(String category) {
        this.category = category;
        filter();
    }

    public void filter() {
        ArrayList<Exhibition> filtered = new ArrayList<>();
        for (Exhibition exhibition : allExhibitions) {
            // Both conditions must hold. With region empty and category X, every exhibition whose
            // city equals X is kept, whatever its region.
            if ((region.isEmpty() || region.equals(exhibition.getRegion()))
                    && (category.isEmpty() || category.equals(exhibition.getCity()))) {
                filtered.add(exhibition);
            }
        }
        hasExhibitions.set(!filtered.isEmpty());
        isEmptyState.set(filtered.isEmpty());
        // LiveData.setValue must run on the main thread, so setRegion and setCategory must be
        // called from it as well.
        filteredExhibitions.setValue(filtered);
    }
}
