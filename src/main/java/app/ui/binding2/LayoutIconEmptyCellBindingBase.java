/*
 * Base binding for an empty-cell layout that exposes no view fields, only a PlainCellViewModel.
 * inflate builds layout_icon_empty_cell_view with the default component and casts the result to
 * this type; subclasses implement setItem.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.calendar.cell.plain.PlainCellViewModel;
import com.velrobex.southafricacalendar.R;

public abstract class LayoutIconEmptyCellBindingBase extends ViewDataBinding {
    // variables
    public PlainCellViewModel viewModel;

    public static LayoutIconEmptyCellBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (LayoutIconEmptyCellBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.layout_icon_empty_cell_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Forwards the slot count unchanged, since this base adds no views.
     */
    public LayoutIconEmptyCellBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(PlainCellViewModel viewModel);

}
