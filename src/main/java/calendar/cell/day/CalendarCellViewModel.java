/*
 * Builds the observable display state for one day cell from a CalCell. The constructor sets the
 * day number, colours, today flag and defaults synchronously. In the normal layout it also asks
 * the CalendarRepository for the day note, notes and holidays on an IO thread, and sets caption,
 * hasNotes and hasFestivals when the results arrive on the main thread. Festival title and image
 * come from updateFestival, run directly or, in the top-to-down layout, after a 500 ms timer, so
 * the bindings must observe these fields.
 */
package calendar.cell.day;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import app.calendar.CalendarPrefs;
import app.calendar.month.adapter.CellClickListener;
import app.calendar.repository.CalendarRepository;
import app.calendar.util.CalendarUtils;
import util.date.DateUtils;

import com.velrobex.calendardatamodel.model.CalCell;
import com.velrobex.calendardatamodel.model.FestDay;
import com.velrobex.southafricacalendar.R;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

public class CalendarCellViewModel {


  public final ObservableField<String>     dayNumber;
  public final ObservableInt         dayTextColor;

  public final ObservableBoolean isToday;


  public final ObservableField<Drawable>   cellBackground;

  public ObservableField<String> hijriDate = new ObservableField<>("");
  public ObservableInt hijriTextColor = new ObservableInt();
  public ObservableField<Drawable> hijriBackground = new ObservableField<>(null);
  public ObservableBoolean isHijri = new ObservableBoolean(false);

  public ObservableField<String> lunarText       = new ObservableField<>("");
  public ObservableInt         lunarTextColor  = new ObservableInt();
  public ObservableField<Drawable>   lunarBackground = new ObservableField<>(null);
  public ObservableBoolean lunarVisible    = new ObservableBoolean(false);

  public ObservableField<String> festivalText    = new ObservableField<>("");
  public ObservableInt         imageResId      = new ObservableInt(2131231126);
  public ObservableField<String> imageUrl        = new ObservableField<>("");
  public final ObservableBoolean     enabled;
  public final ObservableBoolean     dayVisible;
  public final ObservableBoolean     hasEvents;
  public final ObservableBoolean     isSelectable;
  public final ObservableBoolean     isHighlighted;
  public final ObservableInt         textStyle ;


  public final CalCell             cell;

  public final ObservableBoolean     hasNotes;
  public final ObservableBoolean     hasFestivals;
  public ObservableField<String>     caption = new ObservableField<>("");

  // Placement of the content inside the cell; 0 for leftOfId adds no anchor.
  public final ObservableBoolean     alignLeft = new ObservableBoolean(false);
  public final ObservableBoolean     alignRight = new ObservableBoolean(false);
  public final ObservableInt         leftOfId = new ObservableInt(0);


  public final CellClickListener listener;

  public CalendarRepository host;

  public CalendarCellViewModel(Context context, CalCell calendarDay, CellClickListener listener,
      boolean topToDownLayout, CalendarRepository host) {
    this.cell = calendarDay;
    this.listener = listener;
    this.host = host;

    dayNumber     = new ObservableField<>(String.valueOf(calendarDay.getDay()));
    // Sunday, or a first festival entry marked as a public holiday, selects the holiday colour.
    // The cell must carry at least one FestDay, because get(0) throws on an empty list.
    dayTextColor = new ObservableInt(
        ContextCompat.getColor(context, (calendarDay.getFestDays().get(0).
            isPublicHoliday() || calendarDay.getDayOfWeek() == Calendar.SUNDAY) ?
            R.color.colorSundayAndPublicHoliday
            : R.color.colorDayOfMonthText));

    lunarVisible.set(false);
    lunarText.set("");
    lunarTextColor.set(ContextCompat.getColor(context, R.color.colorChineseDate));
    lunarBackground.set(null);


    isHijri.set(false);


    if (isHijri.get()) {
      if (calendarDay.getHijriDate().getIntLunarDayOfMonth() == 1) {
        hijriTextColor.set(ContextCompat.getColor(context, R.color.colorHijriDateFirstDayOfMonth));
        hijriBackground.set(ContextCompat.getDrawable(context, R.drawable.bg_hijri_first_day_of_month));
      } else {
        hijriTextColor.set(ContextCompat.getColor(context, android.R.color.white));
        hijriBackground.set(null);
      }
      hijriDate.set("");
      hijriTextColor.set(ContextCompat.getColor(context, R.color.colorHijriDate));
      hijriBackground.set(null);
    }


      // Starts from the current time and overwrites only the date, so the time of day stays at
      // now. Calendar months count from 0, hence the minus one: cell month 3 gives Calendar.MONTH
      // 2, March. The same instance is the key for the repository queries below.
      Calendar todayCal = Calendar.getInstance();
      todayCal.set(Calendar.YEAR, calendarDay.getYear());
      todayCal.set(Calendar.MONTH, calendarDay.getMonth() - 1);
      todayCal.set(Calendar.DAY_OF_MONTH, calendarDay.getDay());
      // In the top-to-down layout no cell is marked as today, whatever its date.
      if (topToDownLayout || ! DateUtils.isSameDay(todayCal.getTime(), new Date())) {
        isToday = new ObservableBoolean(false);
      } else {
        isToday = new ObservableBoolean(true);
      }

      if (calendarDay.isSchoolHoliday()) {
      }


      cellBackground =  new ObservableField<>(ContextCompat.getDrawable(context, R.drawable.bg_cell_selector));


      enabled = new ObservableBoolean(true);
      dayVisible = new ObservableBoolean(true);
      isSelectable = new ObservableBoolean(false);
      isHighlighted = new ObservableBoolean(false);
      textStyle  = new ObservableInt(Typeface.NORMAL);

    // The else branch assigns the same final fields, because Java requires every final field to be
    // set on each path through the constructor.
    if (!topToDownLayout) {
      enabled.set(true);
      dayVisible.set(true);
      isSelectable.set(false);
      isHighlighted.set(true);

      // Created before the day-note request, because showCaption sets this field when the note
      // arrives.
      hasEvents = new ObservableBoolean(false);

      // The moon-phase preference gates the caption request; a failure is only logged, and the
      // caption keeps its empty default.
      if (CalendarPrefs.isShowMoonPhase(this.host.getContext())) {
        this.host.getDayNote(todayCal)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::showCaption, LogErrorConsumer.INSTANCE);
      }



      hasNotes = new ObservableBoolean(false);
      // Queried regardless of preferences. hasNotes becomes true only for a non-null result with
      // non-empty text, and errors are dropped, so the flag stays false.
      this.host.getCalendarNotes(todayCal)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(calendarNotes -> {
            if (calendarNotes != null && !TextUtils.isEmpty(calendarNotes.getNotes())) {
              hasNotes.set(true);
            } else {
              hasNotes.set(false);
            }
          }, NoOpErrorConsumer.INSTANCE);

      hasFestivals = new ObservableBoolean(false);

      // Any non-empty holiday list sets hasFestivals. This check reads the preference with the
      // passed context, while the moon-phase check uses the repository's context.
      if (CalendarPrefs.isShowEventIcon(context)) {
        this.host.getHolidays(todayCal)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(holidays -> {
              if (! holidays.isEmpty()) {
                hasFestivals.set(true);
              } else {
                hasFestivals.set(false);
              }
            }, SilentErrorConsumer.INSTANCE);

      }


    } else {
      hasFestivals = new ObservableBoolean(false);
      hasNotes=new ObservableBoolean(false);
      hasEvents = new ObservableBoolean(false);
    }

    // In the top-to-down layout the festival work is deferred by a 500 ms timer and then run on
    // the main thread; otherwise it runs inside the constructor.
    if (topToDownLayout) {
     // festival details are filled in after a 500 ms delay
     Single timer = Single.timer(500L, TimeUnit.MILLISECONDS);
      timer.subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(takeHold -> updateFestival(), Functions.ON_ERROR_MISSING);
    } else {
      updateFestival();
    }
  }



  /**
   * Takes the first FestDay whose isVisible is true and shows its title and image. At least one
   * visible entry is required; with none, get(0) on the empty list throws
   * IndexOutOfBoundsException.
   */
  public final void updateFestival() {

      List<FestDay> visibleFestDay = new ArrayList<>();
      for (int i = 0; i < cell.getFestDays().size(); i++) {
        if (cell.getFestDays().get(i).isVisible()) {
          visibleFestDay.add(cell.getFestDays().get(i));
        }
      }

      // A non-empty URL first tries a bundled drawable named by getImageName. getIdentifier
      // returns 0 when no such drawable exists, and only then is the URL used. For example, a name
      // that matches a packaged drawable sets imageResId and leaves imageUrl empty.
      if (!TextUtils.isEmpty(visibleFestDay.get(0).getImageUrl())) {
        int resId = host.getContext().getResources().
            getIdentifier(visibleFestDay.get(0).getImageName(), "drawable",
                host.getContext().getPackageName());
        if (resId == 0) {
          imageUrl.set(visibleFestDay.get(0).getImageUrl());
        } else {
          imageResId.set(resId);
        }
      } else {
        // An empty URL selects the placeholder drawable, even when an image name is present.
        imageResId.set(R.drawable.no_image);
      }

      // The title is localised through the repository's current language code.
      festivalText.set(CalendarUtils
          .getFestivalTitle(host.getLanguageCode(), visibleFestDay.get(0)));

  }

  /**
   * Subscriber for the day-note request. It runs on the main thread, marks the cell as having
   * events and sets the caption text.
   */
  public void showCaption(String s) throws Exception {
    hasEvents.set(true);
    caption.set(s);
  }
}
