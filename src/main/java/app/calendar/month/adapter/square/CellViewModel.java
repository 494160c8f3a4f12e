/*
 * Holds what a filler cell binds: the calendar_website string, read once from the context at
 * construction, and a visibility flag that starts true.
 */
package app.calendar.month.adapter.square;

import android.content.Context;

import androidx.databinding.ObservableBoolean;

import com.velrobex.southafricacalendar.R;

import androidx.databinding.ObservableField;

public class CellViewModel {

    public final ObservableField<String> websiteText;
    public final ObservableBoolean isVisible = new ObservableBoolean(true);


    public CellViewModel(Context context) {
        this.websiteText = new ObservableField<>(context.getString(R.string.calendar_website));

    }

}
