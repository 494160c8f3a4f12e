package calendar.weeknumber.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.velrobex.southafricacalendar.R;

import f.k.l_2;

/**
 * Type 0 (the first row) gets the month-style background; any other type gets the plain week
 * background.
 */
public class WeekNumberItemViewModel {
    public final l_2<String> text;
    public final l_2<Drawable> background;

    public WeekNumberItemViewModel (Context context, int viewType, String weekNumber) {
        this.text = new l_2<>(weekNumber);
        if (viewType == 0) {
            this.background = new l_2<>(ContextCompat.getDrawable(context, R.drawable.bg_cell_week_number_month));
        } else {
            this.background = new l_2<>(ContextCompat.getDrawable(context, R.drawable.bg_cell_week_number));
        }
    }
}
