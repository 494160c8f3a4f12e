/*
 * Forwards a long press to the holder's CellClickListener with the CalCell fixed at construction.
 */
package app.calendar.cell;

import android.view.View;

import com.velrobex.calendardatamodel.model.CalCell;

public class CopyrightCellLongClickListener implements View.OnLongClickListener {
    public final CopyrightCellViewHolder holder;
    public final CalCell cell;

    public CopyrightCellLongClickListener(CopyrightCellViewHolder holder, CalCell cell) {
        this.holder = holder;
        this.cell = cell;
    }

    @Override
    public boolean onLongClick(View view) {
        if(holder.listener != null) {
            holder.listener.onCellLongClick(cell);
            // Returning true tells the view the long press was consumed; when no listener is set,
            // false leaves it unhandled.
            return true;
        }
        return false;
    }
}
