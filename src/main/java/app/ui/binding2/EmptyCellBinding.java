/*
 * Provides an abstract binding for an empty cell layout that has no view fields, only a
 * WebsiteCellViewModel slot and a static inflate that builds the concrete binding for that layout.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velrobex.southafricacalendar.R;

import app.calendar.cell.website.WebsiteCellViewModel;

public abstract class EmptyCellBinding extends ViewDataBinding {
  public WebsiteCellViewModel viewModel;

  public EmptyCellBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable WebsiteCellViewModel viewModel);

  @NonNull
  public static EmptyCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The cast holds only if inflating R.layout.layout_empty_cell_view yields an EmptyCellBinding;
    // with attachToRoot true and a non-null root, the inflated view is added to root.
    return (EmptyCellBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_empty_cell_view, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
