/*
 * Builds and fills one list row backed by HeaderItemBinding: create inflates the layout and keeps
 * the listener, and bindItem replaces the view model with a new CellViewModel for each item and
 * position.
 */
package app.ui.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.lunar.holder.BindableViewHolder;
import app.lunar.model.LunarItem;
import app.lunar.ui.CellViewModel;
import app.ui.binding.HeaderItemBinding;

public class SummaryViewHolder extends BindableViewHolder {

    public CellViewModel.CellListener listener;
    public HeaderItemBinding binding;
    public CellViewModel boundItem;

    public SummaryViewHolder(HeaderItemBinding binding, CellViewModel.CellListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }

    public static BindableViewHolder create(final ViewGroup parent, final CellViewModel.CellListener listener) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // With false the row is not added to parent here; parent only supplies layout params for
        // inflation.
        HeaderItemBinding binding = HeaderItemBinding.inflate(layoutInflater, parent, false);
        SummaryViewHolder viewHolder = new SummaryViewHolder(binding, listener);
        return viewHolder;
    }

    /**
     * Expects a LunarItem, otherwise the cast throws; executePendingBindings applies the binding
     * synchronously so the row is current before it is drawn.
     */
    @Override
    public void bindItem(final int position, final Object boundItem) {

        CellViewModel item = new CellViewModel((LunarItem) boundItem, position, this.listener);
        this.boundItem = item;
        this.binding.setItem(item);
        this.binding.executePendingBindings();
    }

}
