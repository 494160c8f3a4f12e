/*
 * Card holding one day of a long weekend: the constructor inflates its layout into the card and
 * keeps the background layout and the weekday and day-of-month texts. LongWeekendMonthView fills
 * those texts and sets the background through the getters.
 */
package app.calendar.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.velrobex.southafricacalendar.R;

/**
 * One day chip in a long-weekend row, inflated from its own layout so the three child views exist
 * once the constructor returns.
 */
public class LongWeekendDayView extends CardView {
    public TextView tvDayOfWeek;
    public TextView tvDayOfMonth;
    public RelativeLayout relativeLayout;

    public LongWeekendDayView(Context context) {
        // Passing null attributes means no XML styling is applied to the card itself.
        super(context, null);
        // Inflating with this card as root attaches the layout's children directly, so the
        // findViewById calls below search them.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_long_weekend_day, this);

        // The background set on this layout shows the day type, so it must be looked up before the
        // caller styles it.
        relativeLayout = findViewById(R.id.relative_layout);
        tvDayOfWeek = findViewById(R.id.text_view_day_of_week);
        tvDayOfMonth = findViewById(R.id.text_view_day_of_month);
    }

    public RelativeLayout getRelativeLayout() {
        return relativeLayout;
    }

    public TextView getTvDayOfMonth() {
        return tvDayOfMonth;
    }

    public TextView getTvDayOfWeek() {
        return tvDayOfWeek;
    }
}
