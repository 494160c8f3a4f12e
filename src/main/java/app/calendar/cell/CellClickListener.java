/*
 * Passes a tap on a day-of-week cell view to the holder's callback: onClick hands the CalCell
 * fixed at construction to holder.listener.onCellClick.
 */
package app.calendar.cell;

import android.view.View;

import com.velrobex.calendardatamodel.model.CalCell;

public class CellClickListener implements View.OnClickListener
{
    public final DayOfWeekViewHolder holder;
    public final CalCell cell;
    public CellClickListener(DayOfWeekViewHolder holder, CalCell cell)
    {
        this.holder = holder;
        this.cell = cell;
    }
    @Override
    public void onClick(View v)
    {
        // The listener is read from the holder on every tap, so a callback set or cleared after
        // construction still applies; while it is null the tap is ignored.
        if (holder.listener != null)
        {
            holder.listener.onCellClick(cell);
        }
    }
}
