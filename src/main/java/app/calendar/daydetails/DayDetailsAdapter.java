/*
 * Turns a list of EventItem objects into RecyclerView rows, each built by EventCellViewHolder and
 * bound with the item at its position. View holders receive the adapter's own innerCellListener,
 * which forwards clicks and actions to whatever cellListener is set at that moment. The outside
 * listener can therefore be assigned or replaced after rows exist.
 */
package app.calendar.daydetails;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.calendar.event.EventItem;
import app.ui.base.ItemViewHolder;
import app.ui.progress.ProgressItemViewHolder;
import calendar.zodiac.adapter.ActionCellViewHolder;
import calendar.zodiac.adapter.ActionViewModel;

import java.util.ArrayList;

/**
 * Adapter for the event items of the day details list.
 */
public class DayDetailsAdapter extends RecyclerView.Adapter {
    public ArrayList<EventItem> dayCells;
    public CellViewModel.CellListener cellListener;
    /**
     * Forwards only while cellListener is non-null; with none set, taps and actions are dropped.
     */
    public CellViewModel.CellListener innerCellListener = new CellViewModel.CellListener() {
        @Override
        public void onAction() {
            if (cellListener != null){
                cellListener.onAction();
            }
        }

        @Override
        public void onEventClicked(EventItem eventItem, int itemPosition) {
            if (cellListener != null){
                cellListener.onEventClicked(eventItem,itemPosition);
            }
        }
    };

    public DayDetailsAdapter(ArrayList<EventItem> dayCells) {
        this.dayCells = dayCells;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never asked for an item from it.
        return dayCells == null ? 0 : dayCells.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ItemViewHolder) holder).bind(position, dayCells.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports type 1, so each row is an event cell.
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                return EventCellViewHolder.create(parent, innerCellListener);
            case 2:
                return ProgressItemViewHolder.create(parent);
            default:
                return ActionCellViewHolder.create(parent, refreshListener);
        }
    }

    /**
     * Action cells built here route onAction through innerCellListener to cellListener.
     */
    public ActionViewModel.ActionCallback refreshListener = new ActionViewModel.ActionCallback() {
        @Override
        public void onAction() {
            innerCellListener.onAction();
        }
    };

}
