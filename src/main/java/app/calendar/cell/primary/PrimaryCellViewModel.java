/*
 * Holds the observable state that one month-grid day cell binds to, built from a CalCell and the
 * repository. The constructor sets the day text and color and chooses the background. Unless
 * highlightToday is set, it then starts three background queries for a day note, saved notes and
 * holidays; their results land on the main thread and set observable flags later. Last, it picks
 * up to three visible festivals, public holidays first, for the text rows. Alias fields share the
 * same observable objects under the names the cell layout reads, so setting one updates both.
 */
package app.calendar.cell.primary;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.calendar.CalendarPrefs;
import app.calendar.month.adapter.CellClickListener;
import app.calendar.repository.CalendarRepository;

import app.calendar.util.CalendarUtils;

import com.velrobex.calendardatamodel.model.CalCell;
import com.velrobex.calendardatamodel.model.FestDay;
import com.velrobex.southafricacalendar.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import util.date.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class PrimaryCellViewModel {

    public final CalCell cell;

    public final ObservableField<String> dayText;
    public final ObservableInt dayTextColor;
    public final ObservableField<Drawable> cellBackground;
    public final ObservableBoolean selectable;
    public final ObservableBoolean clickable;
    public final ObservableBoolean selected;
    public final ObservableBoolean focusable;
    public final ObservableBoolean hasNotes;
    public final ObservableField<String> eventCount;
    public final ObservableBoolean hasEvents;

    public final CellClickListener callback;
    public ObservableField<String> hijriText = new ObservableField<>("");
    public ObservableInt textColor = new ObservableInt();
    public ObservableField<Drawable> hijriBackground = new ObservableField<>((Drawable) null);
    public ObservableBoolean hijriEnabled = new ObservableBoolean(false);

    public ObservableField<String> lunarText = new ObservableField<>("");
    public ObservableField<Drawable> dotBackground = new ObservableField<>((Drawable) null);

    public ObservableBoolean lunarVisible = new ObservableBoolean(false);

    public CalendarRepository calendar;
    /**
     * Represents meaningful dates, ie National Holidays or Festive Dates
     */
    public ObservableBoolean hasFirstFest = new ObservableBoolean(false);
    /**
     * Row flags for up to three festival titles; the constructor clears all of them, then sets
     * them in row order as titles are filled.
     */
    public ObservableBoolean hasFirstRow = new ObservableBoolean(false);
    public ObservableBoolean hasSecondRow = new ObservableBoolean(false);
    public ObservableBoolean hasThirdRow = new ObservableBoolean(false);
    /**
     * Final, so it must be assigned on both paths of the highlightToday check; setNote later flips
     * it to true when a note arrives.
     */
    public final ObservableBoolean noteVisible;
    public ObservableField<String> firstFestText = new ObservableField<>("");
    public ObservableField<String> secondFestText = new ObservableField<>("");
    public ObservableField<String> thirdFestText = new ObservableField<>("");

    public ObservableField<String> noteText = new ObservableField<>("");

    // The names the cell binding reads; the aliases share the observables above.
    public ObservableInt eventCountColor;
    /**
     * Field initializers run in textual order before the constructor body, so these aliases can
     * point at objects created above; aliases of fields created in the constructor
     * (eventCountColor and the three icon flags) are assigned there instead.
     */
    public ObservableInt hijriTextColor = textColor;
    public ObservableField<String> secondaryDateText = lunarText;
    public ObservableField<Drawable> secondaryDateBackground = dotBackground;
    public ObservableBoolean showSecondaryLayout = lunarVisible;
    /**
     * Null until the constructor points them at hasNotes, hasEvents and noteVisible near its end.
     */
    public ObservableBoolean showFirstIcon;
    public ObservableBoolean showSecondIcon;
    public ObservableBoolean showThirdIcon;
    public ObservableField<String> thirdIconText = noteText;
    public ObservableBoolean highlighted = new ObservableBoolean(false);
    public ObservableBoolean faded = new ObservableBoolean(false);
    public ObservableInt cellColor = new ObservableInt(0);



    /**
     * Everything here is set synchronously except the three repository callbacks, which may arrive
     * after the first render; the observables then push those late values to the views.
     */
    public PrimaryCellViewModel(Context context,
                                CalCell cell,
                                CellClickListener callback,
                                boolean highlightToday,
                                CalendarRepository calendar) {
        this.cell = cell;
        this.callback = callback;
        this.calendar = calendar;

        dayText = new ObservableField<>(String.valueOf(cell.getDay()));

        // Day of month color
        if ((!cell.getFestDays().isEmpty() && cell.getFestDays().get(0).isPublicHoliday()) ||  cell.getDayOfWeek() == Calendar.SUNDAY) {
            // Only the first entry of the unsorted fest-day list is tested, so a Tuesday whose
            // list is [ordinary festival, public holiday] keeps the normal color, while any Sunday
            // gets the holiday color.
            dayTextColor = new ObservableInt(ContextCompat.getColor(context, R.color.colorSundayAndPublicHoliday));
        } else {
            dayTextColor = new ObservableInt(ContextCompat.getColor(context, R.color.colorDayOfMonthText));
        }
        // The event count text shares this same color object, so both always show the same color.
        eventCountColor = dayTextColor;

        // LunarText
            lunarVisible.set(false);
            lunarText.set("");
            dotBackground.set(null);
        // Hijri/Islamic text
            hijriEnabled.set(false);

            if (hijriEnabled.get()) {
                if (cell.getHijriDate().getIntLunarDayOfMonth() == 1) {
                    textColor.set(ContextCompat.getColor(context, R.color.colorHijriDateFirstDayOfMonth));
                    hijriBackground.set(ContextCompat.getDrawable(context, R.drawable.bg_hijri_first_day_of_month));
                } else {
                    textColor.set(ContextCompat.getColor(context, R.color.colorHijriDate));
                    hijriBackground.set(null);
                }
                hijriText.set("");
                textColor.set(ContextCompat.getColor(context, R.color.colorHijriDate));
                hijriBackground.set(null);
            }


        // Starts from the current moment and overwrites only year, month and day, so the time of
        // day stays the current one.
        Calendar instance = Calendar.getInstance();
        instance.set(Calendar.YEAR, cell.getYear());
        // Calendar.MONTH is zero-based while cell months count from 1: cell month 3 becomes index
        // 2, March.
        instance.set(Calendar.MONTH, cell.getMonth() - 1);
        instance.set(Calendar.DAY_OF_MONTH, cell.getDay());

        // The today selector is used only when highlightToday is false and the built date falls on
        // the current day; every other cell gets the plain selector.
        if (!highlightToday && DateUtils.isSameDay(instance.getTime(), new Date())) {
            cellBackground = cell.isSchoolHoliday() ?
                    new ObservableField<Drawable>(ContextCompat.getDrawable(context, R.drawable.bg_cell_selector_today)) :
                    new ObservableField<Drawable>(ContextCompat.getDrawable(context, R.drawable.bg_cell_selector_today));
        } else {
            cellBackground = cell.isSchoolHoliday() ?
                    new ObservableField<Drawable>(ContextCompat.getDrawable(context, R.drawable.bg_cell_selector)) :
                    new ObservableField<Drawable>(ContextCompat.getDrawable(context, R.drawable.bg_cell_selector));
        }

        // Defaults for the highlightToday case; the branch below turns focusable on only when
        // highlightToday is false.
        selectable = new ObservableBoolean(true);
        clickable = new ObservableBoolean(true);
        selected = new ObservableBoolean(false);
        focusable = new ObservableBoolean(false);
        // eventCount shares the dayText observable, so it shows the day number.
        eventCount = dayText;
        // Repository queries run only on this path; the other path creates the three final icon
        // flags false and nothing changes them afterwards.
        if (!highlightToday) {
            selectable.set(true);
            clickable.set(true);
            selected.set(false);
            focusable.set(true);
            noteVisible = new ObservableBoolean(false);
            // The day-note query runs only with the moon-phase preference on, read through the
            // repository's context; each result calls setNote on the main thread, and failures are
            // logged.
            if (CalendarPrefs.isShowMoonPhase(calendar.getContext())) {
                calendar.getDayNote(instance)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setNote, LoggingErrorConsumer.INSTANCE);
            }

            hasNotes = new ObservableBoolean(false);
            // Queried regardless of preferences, on the io scheduler with results observed on the
            // main thread, so the flag is only written on the UI thread; a failure is discarded
            // and the flag stays false.
            calendar.getCalendarNotes(instance)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(calendarNotes -> {
                                // TextUtils.isEmpty counts both null and "" as empty, so a result
                                // whose notes are "" leaves the icon hidden.
                                if (calendarNotes != null && !TextUtils.isEmpty(calendarNotes.getNotes())) {
                                    hasNotes.set(true);
                                } else {
                                    hasNotes.set(false);
                                }
                            }, IgnoreErrorConsumer.INSTANCE
                    );

            hasEvents = new ObservableBoolean(false);
            // The holiday query depends on the event-icon preference, read through the passed
            // context; with it off, hasEvents stays false.
            if (CalendarPrefs.isShowEventIcon(context)) {
                calendar.getHolidays(instance)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(calendarHolidays -> {
                                    // A non-empty holiday list, even one with a single entry,
                                    // shows the event icon.
                                    if(!calendarHolidays.isEmpty()) {
                                        hasEvents.set(true);
                                    } else {
                                        hasEvents.set(false);
                                    }
                                }, EmptyErrorConsumer.INSTANCE
                        );
            }

        } else {
            // Final fields must be assigned on this path too; they stay false because no query
            // runs.
            hasNotes = new ObservableBoolean(false);
            hasEvents = new ObservableBoolean(false);
            noteVisible = new ObservableBoolean(false);
        }

        // True on a Monday dated 1 to 7 or a Friday dated 21 to 27; for example, Friday the 24th
        // qualifies and Friday the 28th does not.
        boolean showCopyright = (cell.getDayOfWeek() == Calendar.MONDAY && cell.getDay() <= 7) ||
                (cell.getDayOfWeek() == Calendar.FRIDAY && cell.getDay() > 20 && cell.getDay() <= 27);
        String copyrightText = context.getString(R.string.calendar_copyright);
        highlighted.set(showCopyright);
        // Pointed at the flag objects only after both branches have created them, so later set
        // calls from the callbacks reach the icon bindings as well.
        showFirstIcon = hasNotes;
        showSecondIcon = hasEvents;
        showThirdIcon = noteVisible;

        // Hidden festivals are dropped before sorting, so they never take one of the three rows.
        List<FestDay> toShowFestDays = new ArrayList<>();
        for (int i = 0; i < cell.getFestDays().size(); i++) {
            if (cell.getFestDays().get(i).isVisible()) {
                toShowFestDays.add(cell.getFestDays().get(i));
            }
        }
        // Collections.sort is stable, so with the public-holiday-first rule the list [A, holiday
        // B, C] becomes [B, A, C] and the non-holidays keep their order.
        Collections.sort(toShowFestDays, new PublicHolidayFirstComparator(this));
        // Cleared before filling, so only rows that receive a title are shown.
        hasFirstFest.set(false);
        hasFirstRow.set(false);
        hasSecondRow.set(false);
        hasThirdRow.set(false);

        for (int i = 0;  i < toShowFestDays.size(); i++) {

            // We support a maximum of 3 festivals
            if ((i == 0)) {
                // The title comes from CalendarUtils in the repository's current language code.
                firstFestText.set(CalendarUtils.getFestivalTitle(calendar.getLanguageCode(), toShowFestDays.get(i)));
                hasFirstRow.set(true);
                hasFirstFest.set(true);
            } else if (i == 1) {
                secondFestText.set(CalendarUtils.getFestivalTitle(calendar.getLanguageCode(), toShowFestDays.get(i)));
                hasSecondRow.set(true);

            } else if (i == 2) {
                thirdFestText.set(CalendarUtils.getFestivalTitle(calendar.getLanguageCode(), toShowFestDays.get(i)));
                hasThirdRow.set(true);
            } else {
                // A fourth visible festival ends the constructor here; the loop is the last step,
                // so nothing else is skipped.
                return;
            }
        }
    }



    /**
     * Declared to throw Exception so that it fits the RxJava Consumer passed as this::setNote;
     * because showThirdIcon and thirdIconText alias noteVisible and noteText, any note, even "",
     * also shows the third icon.
     */
    public void setNote(String str) throws Exception {
        noteVisible.set(true);
        noteText.set(str);
    }
}
