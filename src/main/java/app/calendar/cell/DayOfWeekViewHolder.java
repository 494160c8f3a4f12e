/*
 * Holds the views of a day-of-week header cell and the callback that the tap and long-press
 * listeners in this package read from it at click time. The constructor takes a highlighted flag
 * but stores only the context, the callback and the two looked-up views.
 */
package app.calendar.cell;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.CellClickListener;

import com.velrobex.southafricacalendar.R;

public class DayOfWeekViewHolder extends RecyclerView.ViewHolder
{
    public Context context;
    public RelativeLayout cellLayout;
    public TextView dayOfWeekView;
    /**
     * Through the import this is app.callbacks.CellClickListener, not the same-named class in this
     * package; it may be null and is not final, so it can be replaced after construction.
     */
    public CellClickListener listener;

    public DayOfWeekViewHolder(View itemView, Context context, CellClickListener mainView, boolean highlighted) {
        super(itemView);
        this.context = context;
        listener = mainView;
        cellLayout = itemView.findViewById(R.id.relative_layout);
        dayOfWeekView = itemView.findViewById(R.id.text_view_day_of_week);
    }

}
