/*
 * Holds one data-bound event row: create inflates the row layout from the parent's context, and
 * bind wraps each EventItem and its adapter position in a fresh CellViewModel and hands it to the
 * binding.
 */
package app.calendar.daydetails;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.calendar.event.EventItem;
import app.ui.base.ItemViewHolder;
import app.ui.binding2.PhotoCardBinding;

import com.velrobex.southafricacalendar.R;

public class EventCellViewHolder extends ItemViewHolder{

    public PhotoCardBinding binding;
    public Context context;
    public CellViewModel cellModel;
    public CellViewModel.CellListener listener;

    public EventCellViewHolder(PhotoCardBinding binding, Context context, CellViewModel.CellListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.listener = listener;
    }

    public static ItemViewHolder create(ViewGroup parent, CellViewModel.CellListener listener) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        PhotoCardBinding binding = (PhotoCardBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_calendar_cell_details_events, parent, false);
        return new EventCellViewHolder(binding, parent.getContext(), listener);
    }

    @Override
    public void bind(int adapterPosition, Object item) {
        EventItem eventItem = (EventItem) item;
        cellModel = new CellViewModel(context, eventItem, adapterPosition, listener);
        binding.setViewModel(cellModel);
        // Applies the new view model at once, so a recycled row does not briefly show the previous
        // event.
        binding.executePendingBindings();
    }

}
