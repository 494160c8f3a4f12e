/*
 * Forwards a tap to the holder's CellClickListener, passing the CalCell fixed when this listener
 * was built.
 */
package app.calendar.cell;

import android.view.View;

import com.velrobex.calendardatamodel.model.CalCell;

public class CopyrightCellClickListener implements View.OnClickListener {

    public final CopyrightCellViewHolder holder;
    public final CalCell cell;

    public CopyrightCellClickListener(CopyrightCellViewHolder holder, CalCell cell) {
        this.holder = holder;
        this.cell = cell;
    }

    @Override
    public void onClick(View view) {
        // The listener field is read on each tap, so a null listener simply ignores the tap.
        if(holder.listener != null) {
            holder.listener.onCellClick(cell);
        }
    }
}
