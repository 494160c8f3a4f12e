/*
 * Supplies a holder for a blank cell, inflating its own layout from the parent's context.
 */
package app.calendar.cell;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.southafricacalendar.R;

public class EmptyCellViewHolder extends RecyclerView.ViewHolder {

    public EmptyCellViewHolder(ViewGroup parent) {
        // A null root means the layout root's own layout attributes are not applied at inflation.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_empty_cell_view_non_mvvm, null));
    }
}
