/*
 * Click handler for a long-weekend month title that passes the parent view's month to its
 * listener.
 */
package app.calendar.view;

import android.view.View;

import app.solnolix.ui.LongWeekendFragment;
import app.callbacks.CellSelectionTarget;

import com.velrobex.calendardatamodel.model.solnolix.LongWeekendMonth;

public class MonthTitleClickListener implements View.OnClickListener {
    public final LongWeekendMonthView parent;

    public MonthTitleClickListener(LongWeekendMonthView monthView) {
        this.parent = monthView;
    }

    @Override
    public void onClick(View view) {
        CellSelectionTarget listener = parent.listener;
        // The month and listener are read at click time, so the view's current values are sent
        // rather than those at construction.
        LongWeekendMonth month = parent.month;
        ((LongWeekendFragment.CellListener) listener).onMonthTitleClicked(month);
    }
}
