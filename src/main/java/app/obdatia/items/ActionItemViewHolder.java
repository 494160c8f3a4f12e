/*
 * Row holder that inflates the square action-item layout and, on each bind, builds a new
 * ActionItemViewModel from the item, its position and the listener given at creation, then hands
 * that model to the binding.
 */
package app.obdatia.items;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.base.ItemViewHolder;
import app.ui.binding2.SquareActionItemBinding;

import com.velrobex.yunocalendar.model.MainScreenActionItem;

public class ActionItemViewHolder extends ItemViewHolder
{
    public SquareActionItemBinding binding;
    public ActionItemViewModel viewModel;
    public ActionItemViewModel.ActionItemListener listener;

    public ActionItemViewHolder(SquareActionItemBinding binding, Context context, ActionItemViewModel.ActionItemListener listener)
    {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }

    public static ItemViewHolder create(ViewGroup parent, ActionItemViewModel.ActionItemListener listener)
    {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        SquareActionItemBinding itemBinding = SquareActionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ActionItemViewHolder(itemBinding, parent.getContext(), listener);
    }

    @Override
    public void bind(int pos, Object item)
    {
        // The cast assumes a MainScreenActionItem; the adapter uses this holder only for positions
        // inside the list.
        MainScreenActionItem actionItem = (MainScreenActionItem) item;
        this.viewModel = new ActionItemViewModel(actionItem, pos, listener);
        binding.setItem(viewModel);
        // Applies the new model at once, so a recycled row does not show the previous item's data.
        binding.executePendingBindings();
    }
}
