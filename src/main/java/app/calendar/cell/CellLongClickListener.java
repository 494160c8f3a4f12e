/*
 * Long-press counterpart of the tap bridge: it hands its stored CalCell to the holder's
 * onCellLongClick and tells the view whether the press was handled.
 */
package app.calendar.cell;

import android.view.View;

import com.velrobex.calendardatamodel.model.CalCell;

public class CellLongClickListener implements View.OnLongClickListener
{
    public final DayOfWeekViewHolder holder;
    public final CalCell cell;
    public CellLongClickListener(DayOfWeekViewHolder holder, CalCell cell)
    {
        this.holder = holder;
        this.cell = cell;
    }

    @Override
    public boolean onLongClick(View v)
    {
        if (holder.listener != null)
        {
            holder.listener.onCellLongClick(cell);
            // True marks the long press as consumed; the false below, used when the holder has no
            // listener, reports it to the view as unhandled.
            return true;
        }
        return false;
    }
}
