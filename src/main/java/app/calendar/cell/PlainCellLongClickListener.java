/*
 * Forwards a long press to the holder's listener with the CalCell captured at construction.
 */
package app.calendar.cell;

import android.view.View;

import com.velrobex.calendardatamodel.model.CalCell;

public class PlainCellLongClickListener  implements View.OnLongClickListener{

    public final CellViewHolder holder;
    public final CalCell cell;

    public PlainCellLongClickListener(CellViewHolder holder, CalCell cell) {
        this.holder = holder;
        this.cell = cell;
    }

    @Override
    public boolean onLongClick(View view) {
        // True marks the long press consumed; with no listener, false leaves it to the view's
        // default handling.
        if(holder.listener != null) {
            holder.listener.onCellLongClick(cell);
            return true;
        }
        return false;
    }
}
