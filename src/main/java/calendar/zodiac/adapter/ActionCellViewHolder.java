/*
 * View holder for the zodiac list's empty-state cell: it inflates the small empty layout and, on
 * each bind, gives the binding a new ActionViewModel carrying the stored callback, ignoring the
 * position and cell data.
 */
package calendar.zodiac.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.base.ItemViewHolder;
import app.ui.binding2.ZodiacEmptyViewSmallBinding;

public class ActionCellViewHolder extends ItemViewHolder{

    public ActionViewModel viewModel;
    public ZodiacEmptyViewSmallBinding binding;
    public ActionViewModel.ActionCallback callback;

    public static ItemViewHolder create (ViewGroup parent, ActionViewModel.ActionCallback callback) {
        ZodiacEmptyViewSmallBinding binding = ZodiacEmptyViewSmallBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ActionCellViewHolder(binding, parent.getContext(), callback);
    }

    public ActionCellViewHolder(ZodiacEmptyViewSmallBinding binding, Context context, ActionViewModel.ActionCallback callback) {
        super(binding.getRoot());
        this.binding = binding;
        this.callback = callback;
    }

    @Override
    public void bind(int position, Object cellData) {
        this.viewModel = new ActionViewModel(this.callback);
        // There is no executePendingBindings call here, so the new item is applied on the
        // binding's next scheduled pass.
        binding.setItem(viewModel);
    }
}
