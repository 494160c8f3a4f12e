/*
 * Feeds LunarItem rows to a RecyclerView, choosing a holder layout from each item's kind and
 * forwarding row clicks to an optional CellListener. With a null or empty list it still shows one
 * row, bound with a null item.
 */
package app.lunar.ui;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.lunar.holder.BindableViewHolder;
import app.lunar.model.LunarItem;
import app.ui.holder.CompactViewHolder;
import app.ui.holder.DetailViewHolder;
import app.ui.holder.SummaryViewHolder;

import java.util.ArrayList;

public class ItemAdapter extends RecyclerView.Adapter {

    /**
     * Passed to every holder at creation. It reads listener on each click, so listener can be set
     * or replaced after the holders exist.
     */
    public CellViewModel.CellListener innerListener = new CellViewModel.CellListener() {
        @Override
        public void onItemClick(LunarItem lunarItem, int position) {
            if (listener != null) {
                listener.onItemClick(lunarItem, position);
            }
        }

        @Override
        public void onItemLongClick(LunarItem lunarItem, int position) {
            if (listener != null) {
                listener.onItemLongClick(lunarItem, position);
            }
        }
    };
    public CellViewModel.CellListener listener;
    public ArrayList<LunarItem> items;

    public ItemAdapter(ArrayList<LunarItem> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // Reports one row when the list is null or empty, so a single row is bound with a null
        // item instead of the list showing nothing.
        if (items == null || items.isEmpty()) {
            return 1;
        }
        return items.size();
    }

    @Override
    public int getItemViewType(int i) {
        // An empty list gives type 0, kind 1 gives 1, kind 2 gives 2 and any other kind gives 3;
        // types 0 and 3 both get a DetailViewHolder.
        if (items == null || items.isEmpty()) {
            return 0;
        } else if (items.get(i).kind == 1) {
            return 1;
        } else if (items.get(i).kind == 2) {
            return 2;
        } else {
            return 3;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast needs every holder from onCreateViewHolder to be a BindableViewHolder.
        BindableViewHolder holder = (BindableViewHolder) viewHolder;
        if ((items == null) || items.isEmpty()) {
            holder.bindItem(i, null);
        } else {
            holder.bindItem(i, items.get(i));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (i) {
            case 1: {
                return SummaryViewHolder.create(viewGroup, innerListener);
            }
            case 2: {
                return CompactViewHolder.create(viewGroup, innerListener);
            }
            default:
                return DetailViewHolder.create(viewGroup, innerListener);
        }
    }

}
