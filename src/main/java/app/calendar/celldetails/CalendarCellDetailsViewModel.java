/*
 * Builds the day details state from one CalCell. loadCell fills the date texts and the festival
 * list at once, then starts the note and almanac loads. Those loads run on the io scheduler,
 * publish on the ui scheduler and add their subscriptions to disposables. They all read
 * selectedDate, so loadCell must run before loadNotes, loadAlmanac or saveNotes; loadEvents and
 * reloadCellData check this themselves. Errors are only logged, except a failed save, which also
 * goes to the screen.
 */
package app.calendar.celldetails;

import android.text.TextUtils;
import android.text.format.DateUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import app.calendar.event.EventItem;
import app.calendar.feature.lunar.localisation.IapManager;
import app.calendar.main.ui.day.details.DayDetailsNavigator;
import app.calendar.repository.CalendarRepository;
import app.locale.LocaleUtils;
import app.rx.schedulers.SchedulerProvider;

import calendar.ui.base.LocalizedBaseViewModel;

import com.velrobex.almanac.base.model.yunolunar.YunoLunar;
import com.velrobex.calendardatamodel.model.CalCell;
import com.velrobex.calendardatamodel.model.FestDay;
import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.revamp.data.model.Optional;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import timber.log.Timber;

/**
 * Day details of one calendar cell: the enlarged cell, its festivals, the device calendar's events
 * of the day, the day's note and the almanac's suitable (yi) and unsuitable (ji) activities.
 * Each list comes out through its LiveData; the screen copies it into the list the layout binds.
 */
public class CalendarCellDetailsViewModel extends LocalizedBaseViewModel<CellDetailsView> {

    /**
     * After loadCell this always holds a one-element list with the current cell.
     */
    public final MutableLiveData<List<CalCell>> cellsLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<FestDay>> festDaysLiveData = new MutableLiveData<>();
    // Suitable activities of the day
    public final MutableLiveData<List<String>> labelsLiveData = new MutableLiveData<>();
    // Unsuitable activities of the day
    public final MutableLiveData<List<String>> eventNamesLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<EventItem>> eventsLiveData = new MutableLiveData<>();

    public final ObservableList<CalCell> cellEvent = new ObservableArrayList<>();
    public final ObservableList<FestDay> festDayEvent = new ObservableArrayList<>();
    public final ObservableList<String> messageEvent = new ObservableArrayList<>();
    public final ObservableList<String> navigateEvent = new ObservableArrayList<>();
    public final ObservableList<EventItem> eventClickEvent = new ObservableArrayList<>();

    public final ObservableField<String> dateTitle = new ObservableField<>("");
    public final ObservableField<String> subtitle = new ObservableField<>("");
    public final ObservableField<String> dayOfMonth = new ObservableField<>("");
    public final ObservableField<String> daysText = new ObservableField<>("");
    public final ObservableField<String> notes = new ObservableField<>("");
    public final ObservableField<String> notesHint = new ObservableField<>("");
    /**
     * Gets the same text as notes on every successful load or save in this class.
     */
    public final ObservableField<String> loadedNotes = new ObservableField<>("");
    public final ObservableField<String> eventActionLabel = new ObservableField<>("");

    public final ObservableBoolean showTopBar = new ObservableBoolean(true);
    public final ObservableBoolean showContent = new ObservableBoolean(true);
    public final ObservableBoolean showPlaceholder = new ObservableBoolean(true);
    public final ObservableBoolean showFestivalLoader = new ObservableBoolean(false);
    public final ObservableBoolean showFestivals = new ObservableBoolean(false);
    public final ObservableBoolean showLoadingIndicator = new ObservableBoolean(false);
    public final ObservableBoolean showDaysText = new ObservableBoolean(false);
    public final ObservableBoolean showNotesHint = new ObservableBoolean(true);
    public final ObservableBoolean showNotesSection = new ObservableBoolean(false);
    public final ObservableBoolean showNotesLoader = new ObservableBoolean(false);
    public final ObservableBoolean showEventsLoader = new ObservableBoolean(false);
    public final ObservableBoolean showEventList = new ObservableBoolean(false);
    /**
     * Set to true when an events load ends, with or without an error; nothing here sets it back to
     * false.
     */
    public final ObservableBoolean eventsLoaded = new ObservableBoolean(false);

    /**
     * Set by loadCell together with selectedDate, so a non-null cell means selectedDate is set
     * too; reloadCellData relies on this.
     */
    public CalCell cell;
    public Calendar selectedDate;
    /**
     * The screen, as the layout's click handlers reach it; both are set from payload by loadCell.
     */
    public DayDetailsNavigator navigator;
    /**
     * Set only when payload is a Fragment; otherwise it keeps any earlier value.
     */
    public Fragment host;

    public CalendarCellDetailsViewModel(CalendarRepository repository, SchedulerProvider schedulerProvider) {
        super(repository, schedulerProvider);
    }

    /**
     * Shows the cell's day. The screen sets payload before this runs.
     */
    public void loadCell(CalCell cell) {
        this.cell = cell;
        // From here on navigator and payload are the same object. A null payload leaves navigator
        // null and host unchanged.
        navigator = payload;
        if (payload instanceof Fragment) {
            host = (Fragment) payload;
        }
        // CalCell months are 1-based
        selectedDate = Calendar.getInstance();
        // clear drops the time of day that getInstance filled in, so the date sits at midnight in
        // the default time zone.
        selectedDate.clear();
        // Example: a cell with month 3 and day 5 is set as Calendar month index 2, day 5, which is
        // March 5.
        selectedDate.set(cell.getYear(), cell.getMonth() - 1, cell.getDay());

        dateTitle.set(DateFormat.getDateInstance(DateFormat.FULL, repository.getLocale()).format(selectedDate.getTime()));
        dayOfMonth.set(String.valueOf(cell.getDay()));
        String lunarText = cell.getChineseLunarDate() != null ? cell.getChineseLunarDate().getDisplayText() : null;
        subtitle.set(TextUtils.isEmpty(lunarText) ? "" : lunarText);
        // The indicator shows only when the cell has a lunar date text. A null lunar date gives an
        // empty subtitle and no indicator.
        showLoadingIndicator.set(!TextUtils.isEmpty(lunarText));
        // Measured from now at day resolution. The text is fixed when loadCell runs and does not
        // change while the screen stays open.
        daysText.set(DateUtils.getRelativeTimeSpanString(selectedDate.getTimeInMillis(),
                System.currentTimeMillis(), DateUtils.DAY_IN_MILLIS).toString());
        showDaysText.set(true);
        eventActionLabel.set(context.getString(R.string.add_event_prompt_title));

        ArrayList<CalCell> cells = new ArrayList<>();
        cells.add(cell);
        cellsLiveData.setValue(cells);

        ArrayList<FestDay> festDays = new ArrayList<>();
        // A null festival list is treated like an empty one, and festivals that are not visible
        // are dropped.
        if (cell.getFestDays() != null) {
            for (FestDay festDay : cell.getFestDays()) {
                if (festDay.isVisible()) {
                    festDays.add(festDay);
                }
            }
        }
        festDaysLiveData.setValue(festDays);
        showFestivals.set(!festDays.isEmpty());

        // Both loads need selectedDate, which is set above, and they run at the same time. Events
        // are not loaded here.
        loadNotes();
        loadAlmanac();
        // Runs last, after cellsLiveData already holds the new cell.
        if (payload != null) {
            payload.refreshCalendar();
        }
    }

    public void loadNotes() {
        // The loader is cleared on success and on error. On error, notes keep their previous text.
        showNotesLoader.set(true);
        notesHint.set(context.getString(R.string.notes));
        disposables.add(repository.getCalendarNotes(selectedDate)
                .subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())
                .subscribe(calendarNotes -> {
                    String text = calendarNotes.getNotes() == null ? "" : calendarNotes.getNotes();
                    notes.set(text);
                    loadedNotes.set(text);
                    showNotesLoader.set(false);
                }, error -> {
                    Timber.e(error);
                    showNotesLoader.set(false);
                }));
    }

    /**
     * Yi and ji activities of the day, in the almanac language of the app.
     */
    public void loadAlmanac() {
        // The language is read once, when the load starts, and used for every name.
        String language = LocaleUtils.toLanguageCode(repository.getLanguageCode());
        disposables.add(repository.getYunoLunar(selectedDate)
                .subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())
                .subscribe(optional -> showAlmanac(optional, language), error -> {
                    Timber.e(error);
                    showEventsLoader.set(false);
                }));
    }

    public void showAlmanac(Optional<YunoLunar> optional, String language) {
        ArrayList<String> yi = new ArrayList<>();
        ArrayList<String> ji = new ArrayList<>();
        // An empty Optional still publishes two empty lists, which replace any lists from an
        // earlier day.
        if (!optional.isEmpty()) {
            YunoLunar lunar = optional.get();
            for (int index : lunar.getYi()) {
                // Each index becomes its name in the given language, in the order of the almanac's
                // arrays.
                yi.add(IapManager.getYiJiData().getName(context, index, language));
            }
            for (int index : lunar.getJi()) {
                ji.add(IapManager.getYiJiData().getName(context, index, language));
            }
        }
        labelsLiveData.setValue(yi);
        eventNamesLiveData.setValue(ji);
        // Example: two yi names and no ji names set it to true; no names at all set it to false.
        showEventsLoader.set(!yi.isEmpty() || !ji.isEmpty());
    }

    /**
     * The device calendar's events of the day; without calendar access the list stays empty.
     */
    public void loadEvents() {
        // Without loadCell there is no date to query, so nothing loads and eventsLoaded keeps its
        // old value.
        if (selectedDate == null) {
            return;
        }
        disposables.add(repository.getHolidays(selectedDate)
                .subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())
                .subscribe(events -> {
                    eventsLiveData.setValue(events);
                    showEventList.set(!events.isEmpty());
                    eventsLoaded.set(true);
                }, error -> {
                    Timber.e(error);
                    // An empty list is published, so events shown earlier disappear, and the load
                    // still counts as finished.
                    eventsLiveData.setValue(new ArrayList<>());
                    showEventList.set(false);
                    eventsLoaded.set(true);
                }));
    }

    /**
     * Runs when the device calendar app was opened from the screen; the day is read again.
     */
    public void reloadCellData() {
        // Notes and events are read again only after loadCell; the almanac and festivals are not
        // reloaded.
        if (cell != null) {
            loadNotes();
            loadEvents();
        }
    }

    public void onCalendarAppOpened() {
        reloadCellData();
    }

    /**
     * Runs once the enlarged festive cell has its final size; the cell list is bound again so the
     * resized cell is drawn with its images.
     */
    public void refreshAfterFestive() {
        // The copy is needed because clear empties the list that addAll would read. The remove and
        // insert then redraw the bound cells, and an empty list is left untouched.
        if (!cellEvent.isEmpty()) {
            ArrayList<CalCell> cells = new ArrayList<>(cellEvent);
            cellEvent.clear();
            cellEvent.addAll(cells);
        }
    }

    public void onCellLayoutAdjusted() {
        refreshAfterFestive();
    }

    /**
     * Stores the day's note (an empty text removes it) and shows it.
     */
    public void saveNotes(String text) {
        // The new text is shown only once the save succeeds. A failure keeps the old notes and
        // reports the error to the screen.
        showNotesLoader.set(true);
        // Needs selectedDate, so loadCell must have run first. The text is passed on as given,
        // including an empty one.
        disposables.add(repository.saveNote(selectedDate, text)
                .subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())
                .subscribe(() -> {
                    notes.set(text);
                    loadedNotes.set(text);
                    showNotesLoader.set(false);
                }, error -> {
                    Timber.e(error);
                    showNotesLoader.set(false);
                    if (payload != null) {
                        payload.showError(error);
                    }
                }));
    }
}
