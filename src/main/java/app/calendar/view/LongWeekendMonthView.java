/*
 * Builds the whole view for one month of long weekends in its constructor. It inflates the month
 * layout and sets the title. Then, for each LongWeekend, it creates a LongWeekendHolidayView,
 * fills its grid with one LongWeekendDayView per day coloured by day type, and appends it to the
 * flow layout followed by a spacer. The day, weekend and month-title click listeners all receive
 * this view, so they can reach month and listener through its public fields.
 */
package app.calendar.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.callbacks.CellSelectionTarget;
import app.calendar.util.CalendarUtils;

import com.velrobex.calendardatamodel.model.solnolix.LongWeekend;
import com.velrobex.calendardatamodel.model.solnolix.LongWeekendDay;
import com.velrobex.calendardatamodel.model.solnolix.LongWeekendMonth;
import com.velrobex.southafricacalendar.R;

import org.apmem.tools.layouts.FlowLayout;

/**
 * Renders one month: a title, then one holiday block per long weekend, each separated by a 20 by
 * 20 spacer.
 */
public class LongWeekendMonthView extends LinearLayout {

    public TextView monthName;
    public FlowLayout flowLayout;
    /**
     * Kept so the click listeners, which are given this view, can read the month back.
     */
    public LongWeekendMonth month;
    public CellSelectionTarget listener;

    /**
     * The listener is stored as the marker type; the click handlers later cast it to
     * LongWeekendFragment.CellListener.
     */
    public LongWeekendMonthView(Context context, int horizontalSpacing, CellSelectionTarget listener, LongWeekendMonth month) {

        super(context);

        LayoutInflater.from(getContext()).inflate(R.layout.layout_long_weekend_month_item, this);

        this.listener = listener;
        this.month = month;

        monthName = findViewById(R.id.text_view_month_name);
        flowLayout = findViewById(R.id.flow_layout);
        monthName.setText(month.getMonthTitle());


        // Assigning the width in place only takes effect when the next layout pass reads it.
        flowLayout.getLayoutParams().width = horizontalSpacing;

        // Clears any children from the inflated layout so only the blocks added below are shown.
        flowLayout.removeAllViews();

        // Blocks appear in the order of the month's weekend list; an empty list leaves only the
        // title.
        for (int y = 0; y < month.getLongWeekends().size(); y++) {
            LongWeekendHolidayView holidayView = new LongWeekendHolidayView(context);

            LongWeekend weekend = month.getLongWeekends().get(y);
            for (int x = 0; x < weekend.getSolnoLixDayArrayList().size(); x++) {
                LongWeekendDay day = weekend.getSolnoLixDayArrayList().get(x);

                LongWeekendDayView dayView = new LongWeekendDayView(context);

                // The weekday number is turned into a short name by CalendarUtils, then
                // upper-cased with the default locale.
                dayView.getTvDayOfWeek().setText(CalendarUtils.getShortWeekday(context, day.getDayOfWeek()).toUpperCase());
                dayView.getTvDayOfMonth().setText(String.valueOf(day.getDay()));
                //determines background color of item based on type
                switch (day.getType()) {
                    case 0: {
                        dayView.getRelativeLayout().setBackgroundResource(R.drawable.bg_long_weekend_holiday_selector);
                        break;
                    }
                    case 1: {
                        dayView.getRelativeLayout().setBackgroundResource(R.drawable.bg_long_weekend_weekends_selector);
                        break;
                    }
                    case 2: {
                        dayView.getRelativeLayout().setBackgroundResource(R.drawable.bg_long_weekend_leave_selector);
                        break;
                    }
                    default: {
                        dayView.getRelativeLayout().setBackgroundResource(R.drawable.bg_long_weekend_weekends_selector);
                        break;
                    }
                }

                // Each chip's listener captures its own weekend and day, so a tap reports exactly
                // which day was chosen.
                dayView.setOnClickListener(new DayClickListener(this, weekend, day));

                // Name and remarks are reset on every day of the weekend; the result matches doing
                // it once, but a weekend with no days shows neither.
                holidayView.getTvHolidayName().setText(weekend.getHolidayName());
                holidayView.getGridLayout().addView(dayView);
                // Empty or null remarks hide the field so it takes no space.
                if (!TextUtils.isEmpty(weekend.getRemarks())) {
                    holidayView.getTvRemarks().setText(weekend.getRemarks());
                    holidayView.getTvRemarks().setVisibility(View.VISIBLE);
                } else {
                    holidayView.getTvRemarks().setVisibility(View.GONE);
                }

            }

            // Day chips are clickable, so taps on a chip go to its own listener; this one gets
            // taps elsewhere on the block.
            holidayView.setOnClickListener(new WeekendClickListener(this, weekend));
            flowLayout.addView(holidayView);
            // A spacer follows every block, including the last, so the flow always ends with one.
            View view = new View(context);
            // Spacer between holiday blocks; the size is in pixels, not dp.
            FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(20, 20);

            view.setLayoutParams(params);
            flowLayout.addView(view);
        }

        // Title taps are handled with this view as context, the same as the block and day taps.
        monthName.setOnClickListener(new MonthTitleClickListener(this));

    }

}
