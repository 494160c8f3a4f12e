/*
 * Inflates one exhibition row and, on each bind, wraps the given item in a fresh
 * ExhibitionItemViewModel with the holder's fixed language and listener.
 */
package app.exhibition.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.base.ItemViewHolder;
import app.ui.binding2.ExhibitionItemBinding;

import com.velrobex.yunocalendar.revamp.data.model.Exhibition;

/**
 * One exhibition row; a new row model is built on every bind.
 */
public class ExhibitionItemViewHolder extends ItemViewHolder {

    public final ExhibitionItemBinding binding;
    public final ExhibitionItemViewModel.ExhibitionItemListener listener;
    public final String language;

    public ExhibitionItemViewHolder(ExhibitionItemBinding binding, String language, ExhibitionItemViewModel.ExhibitionItemListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.language = language;
        this.listener = listener;
    }

    public static ItemViewHolder create(ViewGroup parent, String language, ExhibitionItemViewModel.ExhibitionItemListener listener) {
        // attachToParent is false because RecyclerView adds the row itself; the parent is passed
        // only for its layout parameters.
        ExhibitionItemBinding binding = ExhibitionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ExhibitionItemViewHolder(binding, language, listener);
    }

    @Override
    public void bind(int index, Object data) {
        // data must be an Exhibition, or the cast throws.
        binding.setViewModel(new ExhibitionItemViewModel((Exhibition) data, index, language, listener));
        // Applies the new model now rather than on the next frame, so a recycled row never draws
        // the previous item's texts.
        binding.executePendingBindings();
    }
}
