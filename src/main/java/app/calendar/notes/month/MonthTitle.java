package app.calendar.notes.month;

import androidx.databinding.ObservableField;

import app.ui.list.detail.DetailAction;

import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Turns a notes entry's calendar date into a month label for the header binding. The position and
 * listener arguments are not stored.
 */
public class MonthTitle {

    public final ObservableField<String> monthName;

    public MonthTitle(CalendarNotes2 calendarNotes2, int position, MonthListener listener, String locale) {
        SimpleDateFormat dateFormat;
        // Any locale string containing "zh" gets a numeric month followed by a fixed suffix
        // character; other locales get the full month name, so a March date with locale "en"
        // yields "March".
        if(locale.contains("zh")) {
            dateFormat = new SimpleDateFormat("M\u6708", new Locale(locale));
        } else {
            dateFormat = new SimpleDateFormat("MMMM", new Locale(locale));
        }
        monthName = new ObservableField<>(dateFormat.format(calendarNotes2.getCalendar().getTime()));
    }

    public interface MonthListener extends DetailAction.Callback {
    }
}
