/*
 * Feeds a RecyclerView with gallery rows. When the list is null or empty it shows a single
 * placeholder row instead, and when hasLoadMore is set it adds a trailing progress row. Every
 * holder receives one of the adapter's fixed listener objects, and those pass events on to
 * whatever itemListener holds at that moment. Row counts, view types and binding all come from the
 * same checks on items and hasLoadMore, so those three methods must stay in agreement.
 */
package app.calendar.gallery.year.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.ItemViewHolder;
import app.ui.list.detail.ButtonHolder;
import app.ui.list.detail.DetailAction;
import app.ui.progress.ProgressItemViewHolder;

import com.velrobex.yunocalendar.model.GalleryItem;

import java.util.ArrayList;

public class GalleryAdapter extends RecyclerView.Adapter {

    public ArrayList<GalleryItem> items;

    public boolean hasLoadMore = false;

    /**
     * May be set or replaced at any time, even after holders exist, because holders keep
     * forwardingListener rather than this field; while it is null, row events are dropped.
     */
    public GalleryItemViewModel.GalleryItemListener itemListener;
    public GalleryItemViewModel.GalleryItemListener forwardingListener = new GalleryItemViewModel.GalleryItemListener() {
        @Override
        public void onAction() {
            if (itemListener != null) itemListener.onAction();
        }

        @Override
        public void onItemClick(GalleryItem item, int position) {
            if (itemListener != null) itemListener.onItemClick(item, position);
        }
    };

    /**
     * The placeholder row's button reports through here, so pressing it ends in
     * itemListener.onAction.
     */
    public DetailAction.Callback loadMoreListener = new DetailAction.Callback() {
        @Override
        public void onAction() {
            forwardingListener.onAction();
        }
    };

    public GalleryAdapter(ArrayList<GalleryItem> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // Null or empty items give exactly 1 row whatever hasLoadMore says; for example, 3 items
        // with hasLoadMore give 4 rows, and position 3 is the progress row.
        if (items == null || items.isEmpty()) return 1;
        if (hasLoadMore) return items.size() + 1;
        return items.size();
    }

    // 0: placeholder, 1: gallery item, 2: progress row
    @Override
    public int getItemViewType(int position) {
        if (items == null || items.isEmpty()) {
            return 0;
        } else if (hasLoadMore && position == items.size()) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder baseViewHolder = (ItemViewHolder) holder;
        if (items == null || items.isEmpty()) {
            baseViewHolder.bind(position, null);

        } else if (hasLoadMore && position > items.size() - 1) {
            baseViewHolder.bind(position, null);

        } else {
            baseViewHolder.bind(position, items.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                return GalleryItemViewHolder.createViewHolder(parent, forwardingListener);

            case 2:
                return ProgressItemViewHolder.create(parent);

            // Placeholder rows and any unrecognised view type get a button row wired to
            // loadMoreListener.
            case 0:
            default:
                return ButtonHolder.create(parent, loadMoreListener);
        }
    }
}
