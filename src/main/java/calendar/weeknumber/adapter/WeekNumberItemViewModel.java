/*
 * Bindable text and background for one week-number cell, with the background chosen once from the
 * view type.
 */
package calendar.weeknumber.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.velrobex.southafricacalendar.R;

import androidx.databinding.ObservableField;

public class WeekNumberItemViewModel {
    public final ObservableField<String> text;
    public final ObservableField<Drawable> background;

    public WeekNumberItemViewModel (Context context, int viewType, String weekNumber) {
        this.text = new ObservableField<>(weekNumber);
        // Type 0, the adapter's first row, gets the month variant of the week-number background,
        // and any other type gets the plain one; both fields are fixed at construction.
        if (viewType == 0) {
            this.background = new ObservableField<>(ContextCompat.getDrawable(context, R.drawable.bg_cell_week_number_month));
        } else {
            this.background = new ObservableField<>(ContextCompat.getDrawable(context, R.drawable.bg_cell_week_number));
        }
    }
}
