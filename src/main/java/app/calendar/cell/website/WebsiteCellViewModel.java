package app.calendar.cell.website;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.velrobex.southafricacalendar.R;

/**
 * Holds the website label for the cell; the selection flag always starts false.
 */
public class WebsiteCellViewModel {

    public final ObservableBoolean isSelected;
    public final ObservableField<String> title;
    // The names the cell binding reads: the text is the title, shown from the start.
    public final ObservableBoolean visible = new ObservableBoolean(true);
    public final ObservableField<String> text;

    public WebsiteCellViewModel(Context context) {

        isSelected = new ObservableBoolean(false);
        title = new ObservableField<>(context.getString(R.string.calendar_website));
        text = title;
    }
}
