/*
 * Shows a list of strings in ItemStringBinding rows. Each bind wraps the string in a fresh
 * PageItem whose key is the string itself and whose value is the row position. Every PageItem gets
 * the shared innerListener, so taps reach whatever listener is set at that moment.
 */
package app.ui.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding4.ItemStringBinding;
import app.ui.base.ItemViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of strings, one card each; a tap tells listener the string and its index.
 */
public class StringListAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference as passed in, so after changing it the owner must call the matching notify
     * method for the rows to update.
     */
    public final List<String> items;
    public PageItem.Listener listener;

    /**
     * Forwards to listener, so it can be set after the rows are made.
     */
    public PageItem.Listener innerListener = new PageItem.Listener() {
        @Override
        public void onPageSelected(String url, int index) {
            // listener may be null or replaced at any time; a tap while none is set is dropped.
            if (listener != null) {
                listener.onPageSelected(url, index);
            }
        }

        @Override
        public void onAction() {
            if (listener != null) {
                listener.onAction();
            }
        }
    };

    public StringListAdapter(ArrayList<String> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows, so onBindViewHolder is never reached for it.
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemStringBinding binding = ItemStringBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Every holder gets innerListener rather than listener, so rows built before listener is
        // set still report to it.
        return new StringViewHolder(binding, innerListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ItemViewHolder) holder).bind(position, items.get(position));
    }

    public static class StringViewHolder extends ItemViewHolder {
        public final ItemStringBinding binding;
        public final PageItem.Listener listener;

        public StringViewHolder(ItemStringBinding binding, PageItem.Listener listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.listener = listener;
        }

        @Override
        public void bind(int position, Object item) {
            String text = (String) item;
            binding.setItem(new PageItem(text, text, position, listener));
            // executePendingBindings binds now instead of on the next frame, so a recycled row
            // never briefly shows its previous string.
            binding.executePendingBindings();
        }
    }
}
