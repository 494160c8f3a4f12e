/*
 * Footer row that inflates list_item_empty_view and binds a DetailAction to it, so its button
 * reaches the callback given at creation.
 */
package app.ui.list.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.base.ItemViewHolder;

import com.velrobex.southafricacalendar.R;

/**
 * Footer row of a list with one button (retry, load more) that calls the callback.
 */
public class ButtonHolder extends ItemViewHolder {

    public final ViewDataBinding binding;
    public final DetailAction action;

    public ButtonHolder(ViewDataBinding binding, DetailAction.Callback callback) {
        super(binding.getRoot());
        this.binding = binding;
        // One DetailAction is made per holder and rebound on every bind, whatever the position or
        // item.
        this.action = new DetailAction(callback);
    }

    public static ButtonHolder create(ViewGroup parent, DetailAction.Callback callback) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.list_item_empty_view, parent, false);
        return new ButtonHolder(binding, callback);
    }

    @Override
    public void bind(int position, Object item) {
        // The position and item are ignored; the action is set under variable id 1 and bound at
        // once.
        binding.setVariable(1, action);
        binding.executePendingBindings();
    }
}
