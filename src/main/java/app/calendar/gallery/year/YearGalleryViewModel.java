/*
 * Builds the gallery items of one year after a short delay and publishes them as the LiveData
 * itemsData; the fragment copies each value into the ObservableList items. year must be set before
 * loadItems, and payload before any error. Three flags work together: loading, the base class's
 * empty flag used as a finished-load guard, and emptyState for a year with no pictures.
 */
package app.calendar.gallery.year;

import android.content.Context;

import androidx.databinding.ObservableBoolean;

import app.billing.CalendarHelper;
import app.calendar.repository.CalendarRepository;
import calendar.ui.base.LocalizedBaseViewModel;
import app.rx.schedulers.SchedulerProvider;

import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.model.GalleryItem;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.Single;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Builds the gallery list for one year and publishes it through itemsData and items.
 */
public class YearGalleryViewModel extends LocalizedBaseViewModel<YearGalleryView> {

    /**
     * Filled by the fragment's showGalleryItems, not by this class.
     */
    public final ObservableList<GalleryItem> items;
    public final MutableLiveData<ArrayList<GalleryItem>> itemsData;

    /**
     * True only after a load that found no items; a later successful load resets it to false.
     */
    public ObservableBoolean emptyState;
    public int year = 0;

    public YearGalleryViewModel(CalendarRepository calendarRepository, SchedulerProvider schedulerProvider) {
        super(calendarRepository, schedulerProvider);
        emptyState = new ObservableBoolean(false);
        items = new ObservableArrayList<>();
        itemsData = new MutableLiveData<>();
        // Loading starts true, so a screen shows loading until a load finishes, even for a year
        // whose loadItems has not been called yet.
        setEmpty(false);
        setLoading(true);
    }

    public void loadItems() {
        // Returns early once a load has set the empty flag to true, so after a successful load
        // later calls do nothing.
        if (empty.get()) return;

        // Copied so the delayed work uses the year as it was when the call was made.
        final int year = this.year;

        // Set again because a retry after an empty result comes back here with loading already
        // false.
        setLoading(true);
        // Short delay before building the items off the main thread
        disposables.add(Single.timer(300L, TimeUnit.MILLISECONDS)
                .map(aLong -> createGalleryItems(year, aLong))
                .subscribeOn(navigator.getComputationScheduler())
                .observeOn(navigator.getMainScheduler())
                .subscribe(galleryItems -> {
                    if (galleryItems == null || galleryItems.isEmpty()) {
                        // On an empty result, the empty flag stays false,
                        // so a later call tries again.
                        setLoading(false);
                        emptyState.set(true);
                    } else {
                        // setValue, not postValue, because results are observed on the main
                        // scheduler, and LiveData's setValue must run on the main thread.
                        itemsData.setValue(galleryItems);
                        // The view model's setEmpty(true) marks a load as done, not that the data
                        // is empty; it is the guard checked at the top.
                        setEmpty(true);
                        setLoading(false);
                        emptyState.set(false);
                    }
                }, this::onLoadError));
    }

    /**
     * Only 2017 to 2020 have pictures, one a month; any other year ends up in the empty state.
     */
    public ArrayList<GalleryItem> createGalleryItems(int year, Long aLong) throws Exception {
        // context comes from the base class and is used only for the preferred locale of the month
        // names.
        Context context = this.context;
        ArrayList<GalleryItem> galleryItems;

        if (year == 2017) {
            galleryItems = new ArrayList<>();

            Locale preferredLocale = CalendarHelper.getPreferredLocale(context);
            String[] months = new DateFormatSymbols(preferredLocale).getShortMonths();
            addMonthItems(galleryItems, months, year);

        } else if (year == 2018) {
            galleryItems = new ArrayList<>();

            Locale preferredLocale = CalendarHelper.getPreferredLocale(context);
            String[] months = new DateFormatSymbols(preferredLocale).getShortMonths();
            addMonthItems(galleryItems, months, year);

        } else if (year == 2019) {
            galleryItems = new ArrayList<>();

            Locale preferredLocale = CalendarHelper.getPreferredLocale(context);
            String[] months = new DateFormatSymbols(preferredLocale).getShortMonths();
            addMonthItems(galleryItems, months, year);

        } else if (year == 2020) {
            galleryItems = new ArrayList<>();

            Locale preferredLocale = CalendarHelper.getPreferredLocale(context);
            String[] months = new DateFormatSymbols(preferredLocale).getShortMonths();
            addMonthItems(galleryItems, months, year);

        } else {
            // Any other year gives an empty list, which loadItems turns into emptyState true.
            galleryItems = new ArrayList<>();
        }
        return galleryItems;
    }

    private void addMonthItems(ArrayList<GalleryItem> galleryItems, String[] months, int year) {
        int[] pictures = {R.drawable.gallery_month_01, R.drawable.gallery_month_02, R.drawable.gallery_month_03,
                R.drawable.gallery_month_04, R.drawable.gallery_month_05, R.drawable.gallery_month_06,
                R.drawable.gallery_month_07, R.drawable.gallery_month_08, R.drawable.gallery_month_09,
                R.drawable.gallery_month_10, R.drawable.gallery_month_11, R.drawable.gallery_month_12};
        // The loop runs over the 12 pictures, so the 13th entry getShortMonths returns is never
        // read. For example, i = 2 with an English locale and year 2019 gives the label "Mar 2019"
        // with gallery_month_03.
        for (int i = 0; i < pictures.length; i++) {
            galleryItems.add(new GalleryItem(months[i] + " " + year, pictures[i]));
        }
    }

    /**
     * Neither emptyState nor the empty flag changes here, so a later loadItems call tries again.
     */
    public void onLoadError(Throwable e) throws Exception {
        // payload is the fragment, set in onCreate; an error before then would fail here.
        payload.showError(e);
        setLoading(false);
    }
}
