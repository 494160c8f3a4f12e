/*
 * Holds one gallery row's data binding and builds a fresh view model on every bind, so the row
 * reflects the item and position it was last bound to. Taps and actions go to the listener given
 * at creation, which the adapter supplies as its forwarding listener.
 */
package app.calendar.gallery.year.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.base.ItemViewHolder;
import app.ui.binding2.GalleryItemBinding;

import com.velrobex.yunocalendar.model.GalleryItem;

public class GalleryItemViewHolder extends ItemViewHolder {

    public GalleryItemViewModel viewModel;
    public GalleryItemViewModel.GalleryItemListener listener;

    public GalleryItemBinding binding;

    public GalleryItemViewHolder(GalleryItemBinding binding, Context context, GalleryItemViewModel.GalleryItemListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }

    public static ItemViewHolder createViewHolder(ViewGroup parent, GalleryItemViewModel.GalleryItemListener listener) {
        GalleryItemBinding binding = GalleryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new GalleryItemViewHolder(binding, parent.getContext(), listener);
    }

    @Override
    public void bind(int index, Object data) {
        // Data must be a non-null GalleryItem, because the view model reads its display text in
        // its constructor.
        GalleryItem item = (GalleryItem) data;
        viewModel = new GalleryItemViewModel(item, index, listener);
        binding.setGalleryItem(viewModel);
        // Applies the binding now rather than on the next frame, so a recycled row does not
        // briefly show the previous item.
        binding.executePendingBindings();
    }
}
