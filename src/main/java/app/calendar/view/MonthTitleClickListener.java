package app.calendar.view;

import android.view.View;

import app.solnolix.ui.SolnoLixFragment;
import app.callbacks.CellSelectionTarget;

import com.velrobex.calendardatamodel.model.solnolix.SolnoLixMonth;

/**
 * Forwards a tap on the month title, passing the parent's month.
 */
public class MonthTitleClickListener implements View.OnClickListener {
    public final SolnoLixMonthView parent;

    public MonthTitleClickListener(SolnoLixMonthView monthView) {
        this.parent = monthView;
    }

    @Override
    public void onClick(View view) {
        CellSelectionTarget listener = parent.listener;
        SolnoLixMonth month = parent.month;
        ((SolnoLixFragment.CellListener) listener).onMonthTitleClicked(month);
    }
}
