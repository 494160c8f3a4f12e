/*
 * Holds the auto-fitting title text of a cell layout and lets callers inflate that layout with
 * data binding; setting the cell view model is left to the concrete binding.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrobex.southafricacalendar.R;

import me.grantland.widget.AutofitTextView;

public abstract class CopyrightCellBinding extends ViewDataBinding {
    @NonNull
    public final AutofitTextView titleText;


    public app.calendar.month.adapter.square.CellViewModel viewModel;

    public CopyrightCellBinding(Object _bindingComponent, View _root, int _localFieldCount,AutofitTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    /**
     * Inflates layout_copyright_empty_cell_view with the library's default component; attachToRoot
     * decides whether the new view is added to root.
     */
    public static CopyrightCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CopyrightCellBinding>inflateInternal(inflater, R.layout.layout_copyright_empty_cell_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public abstract void setViewModel(@Nullable app.calendar.month.adapter.square.CellViewModel viewModel);
}
