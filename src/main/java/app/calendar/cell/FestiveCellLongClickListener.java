/*
 * Forwards a long press to the holder's CellClickListener with the CalCell captured at
 * construction.
 */
package app.calendar.cell;

import android.view.View;

import com.velrobex.calendardatamodel.model.CalCell;

public class FestiveCellLongClickListener implements View.OnLongClickListener {

    public final FestiveCellViewHolder holder;
    public final CalCell cell;

    public FestiveCellLongClickListener(FestiveCellViewHolder holder, CalCell cell) {
        this.holder = holder;
        this.cell = cell;
    }

    @Override
    public boolean onLongClick(View view) {
        if(holder.listener != null) {
            holder.listener.onCellLongClick(cell);
            // Returning true marks the long press consumed; with no listener, false leaves it to
            // the view's default handling.
            return true;
        }
        return false;
    }
}
