/*
 * Drives the notes screen through data binding. It loads one year's notes from the repository on
 * the computation scheduler, groups them by month, and publishes the result on the main scheduler
 * into the shared notes list and the isEmpty, hasNotes and isLoading flags. Keyword search follows
 * the same pipeline with its own result and error handlers. onNoteChanged asks the repository to
 * delete, then reloads the year and posts a LoadCalendarCell event. The calendar field must be
 * set, through updateCalendar or setLoading2(true), before refresh or a successful delete reads
 * it.
 */
package app.notes.ui;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;

import app.calendar.repository.CalendarRepository;
import calendar.ui.base.LocalizedBaseViewModel;
import app.rx.schedulers.SchedulerProvider;
import app.billing.CalendarHelper;

import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.eventbus.LoadCalendarCell;
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import io.reactivex.Single;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class NotesPresenter extends LocalizedBaseViewModel<NotesView> {

    /**
     * This is null until updateCalendar assigns it. refresh replaces it with the current time
     * after reading its year.
     */
    public Calendar calendar;
    public Locale locale;
    public DateFormat dateFormat;
    public ObservableBoolean hasNotes = new ObservableBoolean(false);
    public ObservableBoolean isEmpty = new ObservableBoolean(false);
    /**
     * The list is final and is updated in place with clear and then addAll, so anything bound to
     * it keeps seeing the same instance.
     */
    public final ObservableList<CalendarNotes2> notes = new ObservableArrayList<>();
    public ObservableBoolean isLoading = new ObservableBoolean(false);
    public ObservableField<String> dateText = new ObservableField<>("");
    public ObservableField<String> searchQuery = new ObservableField<>("");


    public NotesPresenter(CalendarRepository repository, SchedulerProvider schedulerProvider) {
        super(repository, schedulerProvider);
        setEmpty(false);
        setLoading(true);
    }

    /**
     * Asks the repository to delete notes for this note's date, then reloads that note's year. The
     * posted event uses the calendar field instead, and adding one to the 0-based Calendar.MONTH
     * gives a month from 1 to 12.
     */
    public void onNoteChanged(CalendarNotes2 note) {
        repository.deleteNotesForDate(note.getCalendar())
                .subscribeOn(schedulerProvider.getComputationScheduler())
                .observeOn(schedulerProvider.getMainScheduler())
                .subscribe(() -> {
                    loadNotesForYear(note.getCalendar().get(Calendar.YEAR));
                    EventBus.getDefault().post(new LoadCalendarCell(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, true));
                }, this::onCalendarError);
    }

    public void refresh() {
        setLoading2(false);
        // The year is read from the calendar as it was before this call. The title, the year
        // display and the loaded notes therefore use the previously selected year, even though the
        // calendar is reset to now a few lines below.
        int year = calendar.get(Calendar.YEAR);
        payload.setTitle2(getString2(R.string.notes_title) + " (" + String.valueOf(year) + ")");
        payload.showYear(year);
        loadNotesForYear(year);
        calendar = Calendar.getInstance();
        searchQuery.set("");
        EventBus.getDefault().post(new LoadCalendarCell(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, true));
    }

    public void onRefreshError(Throwable throwable) throws Exception {
        payload.showError(throwable);
    }

    public void onSearchError(Throwable throwable) throws Exception {
        payload.showError(throwable);
        setEmpty(true);
        setLoading(false);
    }

    public void onNotesLoadError(Throwable throwable) throws Exception {
        payload.showError(throwable);
        setEmpty(true);
        setLoading(false);
    }

    public void onCalendarError(Throwable throwable) throws Exception {
        payload.showError(throwable);
    }

    public void onNotesLoaded(ArrayList<CalendarNotes2> calendarNotes) throws Exception {
        notes.clear();
        notes.addAll(calendarNotes);
        setEmpty(true);
        setLoading(false);
        // calendarNotes is already the grouped list, so it is empty only when no input note had
        // text. The two flags always hold opposite values.
        isEmpty.set(calendarNotes.isEmpty());
        hasNotes.set(!calendarNotes.isEmpty());
        isLoading.set(false);
    }


    public void onSearchResults(ArrayList<CalendarNotes2> calendarNotes) throws Exception {
        notes.clear();
        notes.addAll(calendarNotes);
        setEmpty(true);
        setLoading(false);
        isEmpty.set(calendarNotes.isEmpty());
        hasNotes.set(!calendarNotes.isEmpty());
        isLoading.set(false);
    }

    /**
     * Because subscribeOn uses the computation scheduler, both the repository subscription and
     * groupNotesByMonth run off the main thread. Results and errors arrive on the main scheduler,
     * and the subscription is added to disposables.
     */
    public void loadNotesForYear(int year) {
        disposables.add(((CalendarRepository) repository).getYearCalendarNotes(year)
                .flatMap((notes) -> {
                    ArrayList<CalendarNotes2> notesGrouped = groupNotesByMonth(notes);
                    return Single.just(notesGrouped);
                })
                .subscribeOn(schedulerProvider.getComputationScheduler())
                .observeOn(schedulerProvider.getMainScheduler())
                .subscribe(this::onNotesLoaded, this::onNotesLoadError));
    }

    public void updateCalendar(Calendar selectedDate) {
        calendar = selectedDate;
        // The locale and the date format are created only while they are null, so the first call
        // fixes them for all later calls. The context must already be usable at that point.
        if (locale == null) {
            locale = CalendarHelper.getPreferredLocale(context);
        }
        if (dateFormat == null) {
            dateFormat = new SimpleDateFormat(context.getString(R.string.holiday_list_item_date_format_pattern), locale);
        }
        String date = dateFormat.format(calendar.getTime());
        dateText.set(date);
    }


    // Inserts an empty note as a month header before each month's first note.
    public final ArrayList<CalendarNotes2> groupNotesByMonth(ArrayList<CalendarNotes2> notes) {
        // Example: notes on two January days, one February day, and one January entry with empty
        // text produce five entries. They are a January header, both January notes, a February
        // header and the February note. Empty-text notes are dropped. Only the month is compared,
        // so consecutive notes from the same month of different years share a header, and unsorted
        // input repeats headers.
        ArrayList<CalendarNotes2> newNotes = new ArrayList<>();
        int lastMonth = -1;

        for (CalendarNotes2 note : notes) {
            if (!TextUtils.isEmpty(note.getNotes())) {
                int month = note.getCalendar().get(Calendar.MONTH);
                if (month != lastMonth) {
                    // The header copies the first note's date key so the adapter can format its
                    // month name. Its empty text is what the adapter tests to treat the row as a
                    // header.
                    newNotes.add(new CalendarNotes2(note.getDateKey(), ""));
                    lastMonth = month;
                }
                newNotes.add(new CalendarNotes2(note.getDateKey(), note.getNotes()));

            }
        }
        return newNotes;
    }

    public void searchNotes(String query, int year) {
        Timber.d("Search Notes: " + query, new Object[0]);
        disposables.add(((CalendarRepository) repository).getNotesByKeyword(query, year)
                .flatMap((notes) -> {
                    ArrayList<CalendarNotes2> notesGrouped = groupNotesByMonth(notes);
                    return Single.just(notesGrouped);
                })
                .subscribeOn(schedulerProvider.getComputationScheduler())
                .observeOn(schedulerProvider.getMainScheduler())
                .subscribe(this::onSearchResults, this::onSearchError));
    }

    /**
     * Passing true resets the calendar and the date text to the current moment before the flag
     * changes. isLoading is written only when the value differs.
     */
    public final void setLoading2(boolean loading) {

        if (loading) {
            Calendar calendar = Calendar.getInstance();
            updateCalendar(calendar);
        }
        if (loading != isLoading.get()) {
            isLoading.set(loading);
        }
    }
}
