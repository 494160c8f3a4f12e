/*
 * Container for one long weekend: the constructor inflates its layout into itself and keeps the
 * holiday name, remarks and grid views. LongWeekendMonthView sets the texts and adds one day chip
 * per day to the grid.
 */
package app.calendar.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.GridLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velrobex.southafricacalendar.R;

/**
 * Groups one long weekend: the holiday name, optional remarks and a grid of day chips.
 */
public class LongWeekendHolidayView extends RelativeLayout {

    public TextView tvHolidayName;
    public TextView tvRemarks;
    public GridLayout gridLayout;

    public LongWeekendHolidayView(Context context) {
        super(context);
        // Inflating into this view makes the lookups below succeed; they return null if the layout
        // lacks these ids.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_long_weekend_holiday, this);

        tvHolidayName = findViewById(R.id.text_view_holiday);
        tvRemarks = findViewById(R.id.text_view_remarks);
        gridLayout = findViewById(R.id.grid_layout);
    }

    /**
     * Receives the day chips in the order of the weekend's day list.
     */
    public GridLayout getGridLayout(){
        return gridLayout;
    }

    public TextView getTvHolidayName() {
        return tvHolidayName;
    }

    public TextView getTvRemarks() {
        return tvRemarks;
    }
}
