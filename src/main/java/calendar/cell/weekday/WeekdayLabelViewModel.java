/*
 * Derives a weekday header's label, text colour and background from the CalCell's day of week; all
 * three are fixed once in the constructor.
 */
package calendar.cell.weekday;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableInt;

import app.calendar.month.adapter.CellClickListener;
import app.calendar.util.CalendarUtils;

import com.velrobex.calendardatamodel.model.CalCell;
import com.velrobex.southafricacalendar.R;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import java.util.Calendar;

public class WeekdayLabelViewModel {
  public final ObservableField<String>     label;
  public final ObservableInt         textColor;
  public final ObservableField<Drawable>   background;

  public final CalCell         cell;

  public final CellClickListener listener;


  public WeekdayLabelViewModel(Context context, CalCell calendarDay, CellClickListener listener) {
    this.cell         = calendarDay;
    this.listener     = listener;

    // The label text comes from CalendarUtils for the Calendar day-of-week constant, where SUNDAY
    // is 1 and SATURDAY is 7.
    label = new ObservableField<>(CalendarUtils.getWeekdayName(context, calendarDay.getDayOfWeek()));

    // Each weekday gets its own background drawable. Only Sunday uses the holiday text colour that
    // Sunday day cells also use; the other days use black. Every branch assigns both final fields,
    // so each path initialises them.
    switch (calendarDay.getDayOfWeek()) {
      case Calendar.SUNDAY:
        background = new ObservableField<>(ContextCompat.getDrawable(context, R.drawable.bg_weekday_label_sunday));
        textColor = new ObservableInt(ContextCompat.getColor(context, R.color.colorSundayAndPublicHoliday));
        break;
      case Calendar.MONDAY:
        background = new ObservableField<>(ContextCompat.getDrawable(context, R.drawable.bg_weekday_label_monday));
        textColor = new ObservableInt(ContextCompat.getColor(context, android.R.color.black));
        break;
      case Calendar.TUESDAY:
        background = new ObservableField<>(ContextCompat.getDrawable(context, R.drawable.bg_weekday_label_tuesday));
        textColor = new ObservableInt(ContextCompat.getColor(context, android.R.color.black));
        break;
      case Calendar.WEDNESDAY:
        background = new ObservableField<>(ContextCompat.getDrawable(context, R.drawable.bg_weekday_label_wednesday));
        textColor = new ObservableInt(ContextCompat.getColor(context, android.R.color.black));
        break;
      case Calendar.THURSDAY:
        background = new ObservableField<>(ContextCompat.getDrawable(context, R.drawable.bg_weekday_label_thursday));
        textColor = new ObservableInt(ContextCompat.getColor(context, android.R.color.black));
        break;
      case Calendar.FRIDAY:
        background = new ObservableField<>(ContextCompat.getDrawable(context, R.drawable.bg_weekday_label_friday));
        textColor = new ObservableInt(ContextCompat.getColor(context, android.R.color.black));
        break;
      // Saturday lands here, and so does any value outside SUNDAY to FRIDAY, so an unexpected day
      // number is drawn in the Saturday style.
      default:
        background = new ObservableField<>(ContextCompat.getDrawable(context, R.drawable.bg_weekday_label_saturday));
        textColor = new ObservableInt(ContextCompat.getColor(context, android.R.color.black));
        break;
    }
  }
}
