/*
 * Derives a month label from a SolarTerm's calendar for header rows, using "M月" for locale codes
 * containing "zh" and the full month name otherwise.
 */
package app.calendar.solarterm.month;

import com.velrobex.yunocalendar.revamp.data.model.SolarTerm;

import app.ui.list.detail.DetailAction;

import androidx.databinding.ObservableField;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class MonthItem {

    public final ObservableField<String> monthName;

    /**
     * Only term and locale2 shape the label; the index and listener parameters are not stored.
     */
    public MonthItem(SolarTerm term, int index, MonthListener listener, String locale2) {
        SimpleDateFormat sdf;
        if (locale2.contains("zh")) {
            sdf = new SimpleDateFormat("M月", new Locale(locale2));
        } else {
            sdf = new SimpleDateFormat("MMMM", new Locale(locale2));
        }
        this.monthName = new ObservableField<>(sdf.format(term.getCalendar().getTime()));
    }

    public interface MonthListener extends DetailAction.Callback {
    }

}
