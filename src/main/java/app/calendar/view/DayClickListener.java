/*
 * Click handler for one day cell in a long-weekend month view, forwarding the captured day to that
 * view's listener.
 */
package app.calendar.view;

import android.view.View;

import app.solnolix.ui.LongWeekendFragment;
import app.callbacks.CellSelectionTarget;

import com.velrobex.calendardatamodel.model.solnolix.LongWeekend;
import com.velrobex.calendardatamodel.model.solnolix.LongWeekendDay;
import com.velrobex.calendardatamodel.model.solnolix.LongWeekendMonth;

public class DayClickListener implements View.OnClickListener {

    public final LongWeekendMonthView parent;
    public final LongWeekend weekend;
    public final LongWeekendDay day;

    public DayClickListener(LongWeekendMonthView monthView, LongWeekend weekend, LongWeekendDay day) {
        this.parent = monthView;
        this.weekend = weekend;
        this.day = day;
    }

    @Override
    public void onClick(View view) {
        // The listener is read from the parent on each click, so a listener assigned after
        // construction is still reached. It must be a LongWeekendFragment.CellListener, or the
        // cast below throws.
        CellSelectionTarget listener = parent.listener;
        LongWeekendMonth month = parent.month;
        LongWeekendDay day = this.day;
        ((LongWeekendFragment.CellListener) listener).onDayClicked(day);
    }
}
