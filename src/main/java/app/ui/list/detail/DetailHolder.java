package app.ui.list.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.base.ItemViewHolder;

import com.velrobex.southafricacalendar.R;

/**
 * Row shown in place of a list's items when it has none or failed to load; its reload button
 * calls the callback.
 */
public class DetailHolder extends ItemViewHolder {

    public final ViewDataBinding binding;
    public final DetailAction action;

    public DetailHolder(ViewDataBinding binding, DetailAction.Callback callback) {
        super(binding.getRoot());
        this.binding = binding;
        this.action = new DetailAction(callback);
    }

    public static DetailHolder create(ViewGroup parent, DetailAction.Callback callback) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.list_item_empty_view, parent, false);
        return new DetailHolder(binding, callback);
    }

    @Override
    public void bind(int position, Object item) {
        binding.setVariable(1, action);
        binding.executePendingBindings();
    }
}
