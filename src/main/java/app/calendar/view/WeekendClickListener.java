/*
 * Click handler for a long-weekend block that passes the weekend captured at construction to the
 * parent view's listener.
 */
package app.calendar.view;

import android.view.View;

import app.solnolix.ui.LongWeekendFragment;
import app.callbacks.CellSelectionTarget;

import com.velrobex.calendardatamodel.model.solnolix.LongWeekend;
import com.velrobex.calendardatamodel.model.solnolix.LongWeekendMonth;

public class WeekendClickListener implements View.OnClickListener {

    public final LongWeekendMonthView parent;
    public final LongWeekend weekend;

    public WeekendClickListener(LongWeekendMonthView monthView, LongWeekend weekend) {
        this.parent = monthView;
        this.weekend = weekend;
    }

    @Override
    public void onClick(View view) {
        // The listener is fetched on each click and cast to LongWeekendFragment.CellListener; any
        // other CellSelectionTarget makes the click throw ClassCastException.
        CellSelectionTarget listener = parent.listener;
        LongWeekendMonth month = parent.month;
        ((LongWeekendFragment.CellListener) listener).onWeekendClicked(weekend);
    }
}
