/*
 * Forwards a tap to the holder's CellClickListener, passing the CalCell captured at construction.
 */
package app.calendar.cell;

import android.view.View;

import com.velrobex.calendardatamodel.model.CalCell;

public class MiniCellClickListener implements View.OnClickListener {

    public final MiniCellViewHolder holder;
    public final CalCell cell;

    public MiniCellClickListener(MiniCellViewHolder holder, CalCell cell) {
        this.holder = holder;
        this.cell = cell;
    }



    @Override
    public void onClick(View view) {
        // The listener is read on each tap; when it is null the tap is ignored.
        if(holder.listener != null)
            holder.listener.onCellClick(cell);
    }


}
