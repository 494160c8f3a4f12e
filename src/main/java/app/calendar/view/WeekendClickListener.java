package app.calendar.view;

import android.view.View;

import app.solnolix.ui.SolnoLixFragment;
import app.callbacks.CellSelectionTarget;

import com.velrobex.calendardatamodel.model.solnolix.SolnoLix;
import com.velrobex.calendardatamodel.model.solnolix.SolnoLixMonth;

/**
 * Forwards a tap on a whole long-weekend block to the fragment's listener.
 */
public class WeekendClickListener implements View.OnClickListener {

    public final SolnoLixMonthView parent;
    public final SolnoLix weekend;

    public WeekendClickListener(SolnoLixMonthView monthView, SolnoLix weekend) {
        this.parent = monthView;
        this.weekend = weekend;
    }

    @Override
    public void onClick(View view) {
        CellSelectionTarget listener = parent.listener;
        SolnoLixMonth month = parent.month;
        ((SolnoLixFragment.CellListener) listener).onWeekendClicked(weekend);
    }
}
