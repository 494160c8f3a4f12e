package calendar.cell.day;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import app.calendar.CalendarPrefs;
import app.calendar.month.adapter.CellClickListener;
import app.main.calendar.feature.repository.CalendarRepository;
import app.main.calendar.format.CalendarUtils;
import util.date.DateUtils;

import com.velrobex.calendardatamodel.model.CalCell;
import com.velrobex.calendardatamodel.model.FestDay;
import com.velrobex.southafricacalendar.R;

import f.h.f.a;
import f.k.l_2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import m.d.p_2;

/**
 * Per-day cell state for data binding; async lookups fill notes, festival and caption flags later.
 */
public class CalendarCellViewModel {


  public final l_2<String>     dayNumber;
  public final ObservableInt         dayTextColor;

  public final ObservableBoolean isToday;


  public final l_2<Drawable>   cellBackground;

  public l_2<String> hijriDate = new l_2<>("");
  public ObservableInt hijriTextColor = new ObservableInt();
  public l_2<Drawable> hijriBackground = new l_2<>(null);
  public ObservableBoolean isHijri = new ObservableBoolean(false);

  public l_2<String> lunarText       = new l_2<>("");
  public ObservableInt         lunarTextColor  = new ObservableInt();
  public l_2<Drawable>   lunarBackground = new l_2<>(null);
  public ObservableBoolean lunarVisible    = new ObservableBoolean(false);

  public l_2<String> festivalText    = new l_2<>("");
  public ObservableInt         imageResId      = new ObservableInt(2131231126);
  public l_2<String> imageUrl        = new l_2<>("");
  public final ObservableBoolean     enabled;
  public final ObservableBoolean     dayVisible;
  public final ObservableBoolean     hasEvents;
  public final ObservableBoolean     isSelectable;
  public final ObservableBoolean     isHighlighted;
  public final ObservableInt         textStyle ;


  public final CalCell             cell;

  public final ObservableBoolean     hasNotes;
  public final ObservableBoolean     hasFestivals;
  public l_2<String>     caption = new l_2<>("");


  public final CellClickListener listener;

  public CalendarRepository host;

  public CalendarCellViewModel(Context context, CalCell calendarDay, CellClickListener listener,
      boolean topToDownLayout, CalendarRepository host) {
    this.cell = calendarDay;
    this.listener = listener;
    this.host = host;

    dayNumber     = new l_2<>(String.valueOf(calendarDay.getDay()));
    // Needs at least one FestDay, since get(0) throws on an empty list; holidays and Sundays share
    // one color.
    dayTextColor = new ObservableInt(
        a.c( context, (calendarDay.getFestDays().get(0).
            isPublicHoliday() || calendarDay.getDayOfWeek() == Calendar.SUNDAY) ?
            R.color.colorSundayAndPublicHoliday
            : R.color.colorDayOfMonthText));

    lunarVisible.p(false);
    lunarText.p("");
    lunarTextColor.p(a.c( context, R.color.colorChineseDate));
    lunarBackground.p(null);


    // Hijri display is switched off here, so the block below never runs.
    isHijri.p(false);


    if (isHijri.b) {
      if (calendarDay.getHijriDate().getIntLunarDayOfMonth() == 1) {
        hijriTextColor.p(a.c(context, R.color.colorHijriDateFirstDayOfMonth));
        hijriBackground.p(a.e(context, R.drawable.bg_hijri_first_day_of_month));
      } else {
        hijriTextColor.p(a.c(context, android.R.color.white));
        hijriBackground.p(null);
      }
      hijriDate.p("");
      hijriTextColor.p(a.c(context, R.color.colorHijriDate));
      hijriBackground.p(null);
    }


      Calendar todayCal = Calendar.getInstance();
      todayCal.set(Calendar.YEAR, calendarDay.getYear());
      // CalCell months are 1-based while Calendar.MONTH is 0-based, so March (3) becomes 2.
      todayCal.set(Calendar.MONTH, calendarDay.getMonth() - 1);
      todayCal.set(Calendar.DAY_OF_MONTH, calendarDay.getDay());
      // Top-to-down cells never mark today, even when the date matches.
      if (topToDownLayout || ! DateUtils.isSameDay(todayCal.getTime(), new Date())) {
        isToday = new ObservableBoolean(false);
      } else {
        isToday = new ObservableBoolean(true);
      }

      if (calendarDay.isSchoolHoliday()) {
      }


      cellBackground =  new l_2<>(a.e(context, R.drawable.bg_cell_selector));


      enabled = new ObservableBoolean(true);
      dayVisible = new ObservableBoolean(true);
      isSelectable = new ObservableBoolean(false);
      isHighlighted = new ObservableBoolean(false);
      textStyle  = new ObservableInt(Typeface.NORMAL);

    // Only the grid layout starts the background lookups; each result is delivered on the main
    // thread.
    if (!topToDownLayout) {
      enabled.p(true);
      dayVisible.p(true);
      isSelectable.p(false);
      isHighlighted.p(true);

      hasEvents = new ObservableBoolean(false);

      // A moon phase caption is requested only when the preference is on; errors are logged.
      if (CalendarPrefs.isShowMoonPhase(this.host.getContext())) {
        this.host.getDayNote(todayCal)
            .l(m.d.y.a.c_4)
            .i(m.d.t.a.a.a())
            .j(this::showCaption, LogErrorConsumer.INSTANCE);
      }



      hasNotes = new ObservableBoolean(false);
      this.host.getCalendarNotes(todayCal)
          .l(m.d.y.a.c_4)
          .i(m.d.t.a.a.a())
          .j(calendarNotes -> {
            if (calendarNotes != null && !TextUtils.isEmpty(calendarNotes.getNotes())) {
              hasNotes.p(true);
            } else {
              hasNotes.p(false);
            }
          }, NoOpErrorConsumer.INSTANCE);

      hasFestivals = new ObservableBoolean(false);

      if (CalendarPrefs.isShowEventIcon(context)) {
        this.host.getHolidays(todayCal)
            .l(m.d.y.a.c_4)
            .i(m.d.t.a.a.a())
            .j(holidays -> {
              // A null holiday list would throw here inside the subscriber.
              if (! holidays.isEmpty()) {
                hasFestivals.p(true);
              } else {
                hasFestivals.p(false);
              }
            }, SilentErrorConsumer.INSTANCE);

      }


    } else {
      hasFestivals = new ObservableBoolean(false);
      hasNotes=new ObservableBoolean(false);
      hasEvents = new ObservableBoolean(false);
    }

    // In top-to-down layout the festival details are filled in only after the 500 ms timer fires.
    if (topToDownLayout) {
     // festival details are filled in after a 500 ms delay
     p_2 timer = p_2.m(500L, TimeUnit.MILLISECONDS);
      timer.l(m.d.y.a.c_4)
          .i(m.d.t.a.a.a())
          .j(takeHold -> updateFestival(), m.d.w.b.a.d);
    } else {
      updateFestival();
    }
  }



  /**
   * Fills image and text from the first visible FestDay; with none visible, get(0) throws.
   */
  public final void updateFestival() {

      List<FestDay> visibleFestDay = new ArrayList<>();
      for (int i = 0; i < cell.getFestDays().size(); i++) {
        if (cell.getFestDays().get(i).isVisible()) {
          visibleFestDay.add(cell.getFestDays().get(i));
        }
      }

      if (!TextUtils.isEmpty(visibleFestDay.get(0).getImageUrl())) {
        int resId = host.getContext().getResources().
            getIdentifier(visibleFestDay.get(0).getImageName(), "drawable",
                host.getContext().getPackageName());
        // A zero id means no bundled drawable carries that name, so the remote URL is used
        // instead.
        if (resId == 0) {
          imageUrl.p(visibleFestDay.get(0).getImageUrl());
        } else {
          imageResId.p(resId);
        }
      } else {
        imageResId.p(R.drawable.no_image);
      }

      festivalText.p(CalendarUtils
          .getFestivalText(host.getLanguageCode(), visibleFestDay.get(0)));

  }

  /**
   * Called once the caption arrives; it also turns on the events flag.
   */
  public void showCaption(String s) throws Exception {
    hasEvents.p(true);
    caption.p(s);
  }
}
