package app.calendar.view;

import android.view.View;

import app.solnolix.ui.SolnoLixFragment;
import app.callbacks.CellSelectionTarget;

import com.velrobex.calendardatamodel.model.solnolix.SolnoLix;
import com.velrobex.calendardatamodel.model.solnolix.SolnoLixDay;
import com.velrobex.calendardatamodel.model.solnolix.SolnoLixMonth;

/**
 * Forwards a tap on one day chip to the fragment's listener.
 */
public class DayClickListener implements View.OnClickListener {

    public final SolnoLixMonthView parent;
    public final SolnoLix weekend;
    public final SolnoLixDay day;

    public DayClickListener(SolnoLixMonthView monthView, SolnoLix weekend, SolnoLixDay day) {
        this.parent = monthView;
        this.weekend = weekend;
        this.day = day;
    }

    @Override
    public void onClick(View view) {
        // The listener is read from the parent at click time, so a later change to the parent's
        // field is seen.
        CellSelectionTarget listener = parent.listener;
        SolnoLixMonth month = parent.month;
        SolnoLixDay day = this.day;
        ((SolnoLixFragment.CellListener) listener).onDayClicked(day);
    }
}
