/*
 * Feeds a RecyclerView from a list of action items using three row kinds: one empty-state button
 * row when the list is null or empty, one action row per item, and a trailing progress row when
 * showLoadMore is set. Clicks from item rows and from the empty-state button both pass through
 * itemListener, which forwards them to the public listener field. Callers change items or
 * showLoadMore directly, and the adapter calls no notify method itself.
 */
package app.obdatia.items;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.ItemViewHolder;
import app.ui.list.detail.ButtonHolder;
import app.ui.list.detail.DetailAction.Callback;
import app.ui.progress.ProgressItemViewHolder;

import com.velrobex.yunocalendar.model.MainScreenActionItem;

import java.util.ArrayList;

public class ActionItemAdapter extends RecyclerView.Adapter {

    public ArrayList<MainScreenActionItem> items;
    public boolean showLoadMore = false;
    public ActionItemViewModel.ActionItemListener listener;

    public ActionItemAdapter(ArrayList<MainScreenActionItem> items)
    {
        this.items = items;
    }

    @Override
    public int getItemCount()
    {
        // Example: 3 items with showLoadMore gives 4 rows, the last being the progress footer; a
        // null or empty list gives 1 row whatever showLoadMore is.
        return items != null && !items.isEmpty()
            ? showLoadMore ? items.size() + 1 : items.size()
            : 1;
    }

    @Override
    public int getItemViewType(int position)
    {
        // The empty check runs first, so position 0 is the button row even when showLoadMore is
        // true.
        if(items == null || items.isEmpty())
        {
            return 0;
        }
        else if(showLoadMore && position == items.size())
        {
            return 2;
        }
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // 2: loading footer, 1: action item, anything else: empty-state button
        switch (viewType)
        {
            case 2:
                return ProgressItemViewHolder.create(parent);
            case 1:
                return ActionItemViewHolder.create(parent, itemListener);
            default:
                return ButtonHolder.create(parent, footerListener);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        if(items == null || items.isEmpty())
        {
            viewHolder.bind(position, null);
            return;
        }
        if(showLoadMore)
        {
            // The only position past the list end is the progress footer, which is bound with a
            // null item.
            if(position > items.size() - 1)
                viewHolder.bind(position, null);
            else
                viewHolder.bind(position, items.get(position));
        }
        else
        {
            viewHolder.bind(position, items.get(position));
        }
    }

    public ActionItemViewModel.ActionItemListener itemListener = new ActionItemViewModel.ActionItemListener() {
        @Override
        public void onAction()
        {
            // Clicks that arrive before listener is assigned are dropped here.
            if(listener != null)
            {
                listener.onAction();
            }
        }

        @Override
        public void onItemClick(MainScreenActionItem item, int position)
        {
            if(listener != null)
            {
                listener.onItemClick(item, position);
            }
        }
    };

    public Callback footerListener = new Callback()
    {
        @Override
        public void onAction()
        {
            // Empty-state button taps reach listener.onAction by the same path as item row
            // actions.
            itemListener.onAction();
        }
    };
}
