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

    public WebsiteCellViewModel(Context context) {

        isSelected = new ObservableBoolean(false);
        title = new ObservableField<>(context.getString(R.string.calendar_website));
    }
}
