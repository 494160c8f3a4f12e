/*
 * Shows EventItem rows built by EventCellViewHolder. Each row reports action and event taps to
 * innerListener, which passes them to whichever listener is set at the moment of the tap.
 */
package app.calendar.events;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.calendar.daydetails.CellViewModel;
import app.calendar.daydetails.EventCellViewHolder;
import app.calendar.event.EventItem;
import app.ui.base.ItemViewHolder;

import java.util.ArrayList;

/**
 * Device-calendar events, one row each.
 */
public class EventListAdapter extends RecyclerView.Adapter {

    public final ArrayList<EventItem> items;
    /**
     * May be null or replaced at any time; taps that arrive while it is null are ignored.
     */
    public CellViewModel.CellListener listener;

    /**
     * Forwards to listener, so it can be set after the rows are made.
     */
    public CellViewModel.CellListener innerListener = new CellViewModel.CellListener() {
        @Override
        public void onAction() {
            if (listener != null) {
                listener.onAction();
            }
        }

        @Override
        public void onEventClicked(EventItem eventItem, int itemPosition) {
            if (listener != null) {
                listener.onEventClicked(eventItem, itemPosition);
            }
        }
    };

    /**
     * Keeps the caller's list itself, not a copy, so changes to it need the usual adapter
     * notifications.
     */
    public EventListAdapter(ArrayList<EventItem> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder never reads it.
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return EventCellViewHolder.create(parent, innerListener);
    }

    /**
     * The cast needs the holder from EventCellViewHolder.create to be an ItemViewHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ItemViewHolder) holder).bind(position, items.get(position));
    }
}
