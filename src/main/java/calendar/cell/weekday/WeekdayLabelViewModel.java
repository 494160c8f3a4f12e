package calendar.cell.weekday;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableInt;

import app.calendar.month.adapter.CellClickListener;
import app.main.calendar.format.CalendarUtils;

import com.velrobex.calendardatamodel.model.CalCell;
import com.velrobex.southafricacalendar.R;

import f.h.f.a;
import f.k.l_2;

import java.util.Calendar;

/**
 * Label, color and background for one weekday header cell, fixed once it is built.
 */
public class WeekdayLabelViewModel {
  public final l_2<String>     label;
  public final ObservableInt         textColor;
  public final l_2<Drawable>   background;

  public final CalCell         cell;

  public final CellClickListener listener;


  public WeekdayLabelViewModel(Context context, CalCell calendarDay, CellClickListener listener) {
    this.cell         = calendarDay;
    this.listener     = listener;

    label = new l_2<>(CalendarUtils.getWeekdayLabel(context, calendarDay.getDayOfWeek()));

    // Each weekday gets its own background; only Sunday gets the holiday text color.
    switch (calendarDay.getDayOfWeek()) {
      case Calendar.SUNDAY:
        background = new l_2<>(a.e(context, R.drawable.bg_weekday_label_sunday));
        textColor = new ObservableInt(a.c( context, R.color.colorSundayAndPublicHoliday));
        break;
      case Calendar.MONDAY:
        background = new l_2<>(a.e(context, R.drawable.bg_weekday_label_monday));
        textColor = new ObservableInt(a.c(context, android.R.color.black));
        break;
      case Calendar.TUESDAY:
        background = new l_2<>(a.e(context, R.drawable.bg_weekday_label_tuesday));
        textColor = new ObservableInt(a.c( context, android.R.color.black));
        break;
      case Calendar.WEDNESDAY:
        background = new l_2<>(a.e(context, R.drawable.bg_weekday_label_wednesday));
        textColor = new ObservableInt(a.c( context, android.R.color.black));
        break;
      case Calendar.THURSDAY:
        background = new l_2<>(a.e(context, R.drawable.bg_weekday_label_thursday));
        textColor = new ObservableInt(a.c( context, android.R.color.black));
        break;
      case Calendar.FRIDAY:
        background = new l_2<>(a.e(context, R.drawable.bg_weekday_label_friday));
        textColor = new ObservableInt(a.c( context, android.R.color.black));
        break;
      // Any day-of-week value not matched above, including Saturday, falls through to the Saturday
      // style.
      default:
        background = new l_2<>(a.e(context, R.drawable.bg_weekday_label_saturday));
        textColor = new ObservableInt(a.c( context, android.R.color.black));
        break;
    }
  }
}
