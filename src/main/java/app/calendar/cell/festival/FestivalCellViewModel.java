/*
 * Builds the observable state that a festival day cell's data binding reads from one CalCell. The
 * constructor sets the day number and its colour and decides whether the cell is today. Outside a
 * preview it starts repository queries for the moon phase, notes and holidays; each runs on the io
 * scheduler and sets one flag on the main thread. It then fills two festival slots through
 * bindFestivals, either at once or after a 500 ms timer in a preview. Many later fields are
 * aliases holding the same observable objects under other names, so a change through either name
 * reaches the binding.
 */
package app.calendar.cell.festival;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.calendar.repository.CalendarRepository;
import app.calendar.month.adapter.CellClickListener;

import com.velrobex.calendardatamodel.model.CalCell;
import com.velrobex.calendardatamodel.model.FestDay;
import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.ads.ui.AdsManager;
import app.calendar.CalendarPrefs;
import app.calendar.util.CalendarUtils;
import util.date.DateUtils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

public class FestivalCellViewModel {

    /**
     * Day of month as text, for example "7" for the seventh; set once in the constructor.
     */
    public final ObservableField<String> dayText;
    /**
     * Holds a resolved colour value, not a resource id: the holiday or Sunday colour, or otherwise
     * the normal day colour.
     */
    public final ObservableInt dayColor;

    /**
     * The constructor keeps showHijriDate false, so the block that would fill these fields is
     * skipped and they keep their initial values.
     */
    public ObservableField<String> hijriDateText = new ObservableField<>("");
    public ObservableInt hijriDateColor = new ObservableInt();
    public ObservableField<Drawable> hijriDateBackground = new ObservableField<>();
    public ObservableBoolean showHijriDate = new ObservableBoolean(false);

    /**
     * Reset by the constructor to empty, hidden text in colorChineseDate with no background.
     */
    public ObservableField<String> lunarDateText = new ObservableField<>("");
    public ObservableInt lunarDateColor = new ObservableInt();
    public ObservableField<Drawable> lunarBackground = new ObservableField<>();
    public ObservableBoolean showLunarDate = new ObservableBoolean(false);


    /**
     * Slot one holds the top-ranked visible festival. bindFestivals sets its name and either a
     * bundled drawable id or a remote image URL.
     */
    public ObservableField<String> festivalName1 = new ObservableField<>("");
    // Initial drawable resource id
    public ObservableInt festivalImageRes1 = new ObservableInt(2131231126);
    public ObservableField<String> festivalImageUrl1 = new ObservableField<>("");

    /**
     * Slot two gets an empty name and no_image when fewer than two visible festivals exist.
     */
    public ObservableField<String> festivalName2 = new ObservableField<>("");
    // Initial drawable resource id
    public ObservableInt festivalImageRes2 = new ObservableInt(2131231126);
    public ObservableField<String> festivalImageUrl2 = new ObservableField<>("");

    /**
     * True only outside a preview and when the cell's date falls on the current day; it is also
     * exposed as topDividerVisible.
     */
    public final ObservableBoolean isToday;
    public final ObservableField<Drawable> cellBackground;
    public final ObservableBoolean showDayLabel;
    public final ObservableBoolean showDateText;
    public final ObservableBoolean showLunarLabel;
    public final ObservableBoolean showContent;
    /**
     * Set from the notes query; it stays false in a preview.
     */
    public final ObservableBoolean hasNote;
    public final ObservableBoolean hasEvents;
    /**
     * Becomes true only through setMoonPhase, once the day-note query delivers a value.
     */
    public final ObservableBoolean hasMoonPhase;
    public ObservableField<String> moonPhaseText = new ObservableField<>("");
    public final ObservableInt visibility;

    public final CalCell cell;

    public final CellClickListener listener;

    public CalendarRepository dataSource;

    // The names the cell binding reads; the aliases share the observables above. The image
    // "sizes" are the drawable ids handed to CalendarHelper.loadRoundedImage.
    public ObservableField<String> dateText;
    public ObservableInt dateTextColor;
    public ObservableField<String> lunarText = lunarDateText;
    public ObservableField<String> dayLabelText = hijriDateText;
    public ObservableInt dayLabelTextColor = hijriDateColor;
    public ObservableField<Drawable> dayLabelBackground = hijriDateBackground;
    public ObservableBoolean dayLabelVisible = showHijriDate;
    public ObservableField<String> leftImageUrl = festivalImageUrl1;
    public ObservableInt leftImageSize = festivalImageRes1;
    public ObservableField<String> rightImageUrl = festivalImageUrl2;
    public ObservableInt rightImageSize = festivalImageRes2;
    public ObservableField<String> holidayText = festivalName1;
    public ObservableField<String> eventText = festivalName2;
    public ObservableInt eventTextColor;
    public ObservableField<Drawable> eventBackground = new ObservableField<>();
    /**
     * These stay null until the end of the constructor, which points them at showContent, hasNote,
     * hasEvents and hasMoonPhase.
     */
    public ObservableBoolean eventVisible;
    public ObservableBoolean holidayIconVisible;
    public ObservableBoolean eventIconVisible;
    public ObservableBoolean festivalIconVisible;
    public ObservableField<String> festivalIconText = moonPhaseText;
    public ObservableBoolean topDividerVisible;
    /**
     * Layout flags that start false or 0 and are not changed anywhere in this class.
     */
    public ObservableBoolean horizontalLayout = new ObservableBoolean(false);
    public ObservableBoolean alignParentLeft = new ObservableBoolean(false);
    public ObservableBoolean alignParentRight = new ObservableBoolean(false);
    public ObservableBoolean alignParentTop = new ObservableBoolean(false);
    public ObservableInt leftOfId = new ObservableInt(0);
    public CalCell cellItem;
    public CellClickListener cellListener;


    public FestivalCellViewModel(Context context, CalCell cell, CellClickListener listener, boolean isInsidePreview,
                                 CalendarRepository dataSource) {

        this.cell = cell;
        this.listener = listener;
        this.dataSource = dataSource;

        dayText = new ObservableField<>(String.valueOf(cell.getDay()));

        // Assumes at least one festival day: an empty list throws IndexOutOfBoundsException.
        int dayColorId = cell.getFestDays().get(0).isPublicHoliday() || cell.getDayOfWeek() == Calendar.SUNDAY
                ? R.color.colorSundayAndPublicHoliday
                : R.color.colorDayOfMonthText;

        // ContextCompat.getColor turns the chosen resource id into a colour value for the
        // context's theme.
        dayColor = new ObservableInt(ContextCompat.getColor(context, dayColorId));

        showLunarDate.set(false);
        lunarDateText.set("");
        lunarDateColor.set(ContextCompat.getColor(context, R.color.colorChineseDate));
        lunarBackground.set(null);

        showHijriDate.set(false);
        if (showHijriDate.get()) {
            if (cell.getHijriDate().getIntLunarDayOfMonth() == 1) {
                hijriDateColor.set(ContextCompat.getColor(context, R.color.colorHijriDateFirstDayOfMonth));
                hijriDateBackground.set(ContextCompat.getDrawable(context, R.drawable.bg_hijri_first_day_of_month));
            } else {
                hijriDateColor.set(ContextCompat.getColor(context, android.R.color.white));
                hijriDateBackground.set(null);
            }
            hijriDateText.set("");
            hijriDateColor.set(ContextCompat.getColor(context, R.color.colorHijriDate));
            hijriDateBackground.set(null);
        }

        // Starts from the current moment and replaces only the year, month and day, so the time of
        // day stays the current one. The month is treated as 1-based: March, 3, becomes Calendar
        // index 2.
        Calendar calDate = Calendar.getInstance();
        calDate.set(Calendar.YEAR, cell.getYear());
        calDate.set(Calendar.MONTH, cell.getMonth() - 1);
        calDate.set(Calendar.DAY_OF_MONTH, cell.getDay());

        // A preview cell is never marked as today, even when its date matches.
        if (!isInsidePreview && DateUtils.isSameDay(calDate.getTime(), new Date())) {
            isToday = new ObservableBoolean(true);
        } else {
            isToday = new ObservableBoolean(false);
        }

        cell.isSchoolHoliday();

        // Each view model gets its own drawable from the selector resource.
        cellBackground = new ObservableField<>(ContextCompat.getDrawable(context, R.drawable.bg_cell_selector));
        this.showDayLabel = new ObservableBoolean(true);
        this.showDateText = new ObservableBoolean(true);
        this.showLunarLabel = new ObservableBoolean(false);
        // These are the preview defaults; a non-preview cell switches showContent on below.
        this.showContent = new ObservableBoolean(false);



        visibility = new ObservableInt(View.VISIBLE);
        if (!isInsidePreview) {

            this.showDayLabel.set(true);
            this.showDateText.set(true);
            this.showLunarLabel.set(false);
            this.showContent.set(true);

            // Each flag is created before its query is subscribed, because the query's callback
            // writes to it. The else branch creates the same three so every final field is
            // assigned on both paths.
            hasMoonPhase = new ObservableBoolean(false);
            //設定是否顯示月亮狀態
            if (CalendarPrefs.isShowMoonPhase(dataSource.getContext())) {
                // The day-note string is passed to setMoonPhase on the main thread. Errors are
                // logged through Timber and the flag stays false.
                dataSource.getDayNote(calDate)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setMoonPhase, ErrorLogConsumer.INSTANCE);
            }

            hasNote = new ObservableBoolean(false);
            dataSource
                    .getCalendarNotes(calDate)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<CalendarNotes2>() {
                        @Override
                        public void accept(CalendarNotes2 calendarNotes2) throws Exception {

                            // A null result or empty notes text leaves the flag false.
                            if (calendarNotes2 != null && !TextUtils.isEmpty(calendarNotes2.getNotes()))
                                hasNote.set(true);
                            else
                                hasNote.set(false);
                        }
                    }, IgnoreErrorConsumer.INSTANCE);


            hasEvents = new ObservableBoolean(false);
            // Holidays are queried only when the event-icon preference is on; otherwise hasEvents
            // stays false. Query errors are dropped silently.
            if(CalendarPrefs.isShowEventIcon(context)) {
                dataSource.getHolidays(calDate)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(holidayEntities -> {

                            if (!holidayEntities.isEmpty()) {
                                hasEvents.set(true);
                            } else {
                                hasEvents.set(false);
                            }

                        }, EmptyErrorConsumer.INSTANCE);
            }


        } else {
            // A preview never queries the repository, so all three indicators stay false.
            hasNote = new ObservableBoolean(false);
            hasEvents = new ObservableBoolean(false);
            hasMoonPhase = new ObservableBoolean(false);
        }

        // Initializers such as lunarText = lunarDateText work because Java runs them in
        // declaration order, after the fields they copy. These final fields get their values only
        // inside the constructor, so their aliases must be copied here, after both branches.
        dateText = dayText;
        dateTextColor = dayColor;
        eventTextColor = new ObservableInt(ContextCompat.getColor(context, R.color.colorDayOfMonthText));
        eventVisible = showContent;
        holidayIconVisible = hasNote;
        eventIconVisible = hasEvents;
        festivalIconVisible = hasMoonPhase;
        topDividerVisible = isToday;
        cellItem = cell;
        cellListener = listener;


        // In a preview, festivals are bound after a short delay.
        if (isInsidePreview) {
            // The timer emits once after 500 ms and bindFestivals then runs on the main thread.
            // Any error goes to RxJava's missing-handler consumer, which reports it through
            // RxJavaPlugins.onError.
            Single.timer(500L, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(l -> {
                        bindFestivals(cell);
                    }, Functions.ON_ERROR_MISSING);
        } else {
            bindFestivals(cell);
        }


    }

    /**
     * Fills two festival slots from the visible festival days. It needs at least one visible
     * entry, or f.get(0) throws IndexOutOfBoundsException.
     */
    public final void bindFestivals(CalCell cell) {
        // Visible festival days only
        List<FestDay> f = new ArrayList<>();
        // Only visible festival days are collected; hidden ones can never reach either slot.
        for (int i = 0; i < cell.getFestDays().size(); i++) {
            if (cell.getFestDays().get(i).isVisible()) {
                f.add(cell.getFestDays().get(i));
            }
        }
        //優先顯示國假
        Collections.sort(f, new Comparator<FestDay>() {
            // Collections.sort is stable, so public holidays move to the front while each group
            // keeps its order: [A, B(public), C] becomes [B, A, C].
            @Override
            public int compare(FestDay o1, FestDay o2) {
                if (o1.isPublicHoliday() && !o2.isPublicHoliday()) {
                    return -1;
                } else if (!o1.isPublicHoliday() && o2.isPublicHoliday()) {
                    return 1;
                } else {
                    return 0;
                }
            }
        });

        //優先 圖片
        if(!TextUtils.isEmpty(f.get(0).getImageUrl())){
            // getIdentifier returns 0 when no bundled drawable matches the image name. In that
            // case the remote URL is used unchanged instead of a local resource.
            int resId = dataSource.getContext().getResources().getIdentifier(f.get(0).getImageName(), "drawable", dataSource.getContext().getPackageName());
            if (resId == 0) {
                festivalImageUrl1.set(f.get(0).getImageUrl());
            } else {
                festivalImageRes1.set(resId);
            }
        } else {
            // Without an image URL the slot shows no_image, even if a bundled drawable with a
            // matching name exists.
            festivalImageRes1.set(R.drawable.no_image);
        }
        // The title is chosen for the repository's language code.
        festivalName1.set(CalendarUtils.getFestivalTitle(dataSource.getLanguageCode(), f.get(0)));

        //第二個優先 圖片
        if(f.size() > 1 && !TextUtils.isEmpty(f.get(1).getImageUrl())){
            // The size check comes first, so a single-entry list never reaches get(1).
            int resId = dataSource.getContext().getResources().getIdentifier(f.get(1).getImageName(), "drawable", dataSource.getContext().getPackageName());
            if (resId == 0) {
                try {
                    // Unlike slot one, this URL is percent-decoded first: "%20" becomes a space,
                    // and so does a "+".
                    String url = URLDecoder.decode(f.get(1).getImageUrl(), "UTF-8");
                    festivalImageUrl2.set(url);
                } catch (UnsupportedEncodingException e) {
                    // If decoding fails, the slot falls back to no_image and the exception is
                    // reported through AdsManager.
                    festivalImageRes2.set(R.drawable.no_image);
                    e.printStackTrace();
                    AdsManager.notifyException(e);
                }
            } else {
                festivalImageRes2.set(resId);
            }
        } else {
            festivalImageRes2.set(R.drawable.no_image);
        }
        // With only one visible festival, the second name is left empty.
        festivalName2.set(f.size() > 1 ? CalendarUtils.getFestivalTitle(dataSource.getLanguageCode(), f.get(1)) : "");
    }


    /**
     * Called on the main thread by the moon-phase query. It marks the phase as present and stores
     * its text for the festival icon.
     */
    public void setMoonPhase(String phase) throws Exception{
        hasMoonPhase.set(true);
        moonPhaseText.set(phase);
    }
}
