/*
 * Declares the sub-header row's icon and title views and its CellViewModel, and leaves setItem to
 * the concrete binding. inflate builds the row from the item_sub_header_text layout using the
 * default binding component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrobex.southafricacalendar.R;
import app.lunar.ui.CellViewModel;

import com.joanzapata.iconify.widget.IconTextView;

public abstract class SubHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final IconTextView iconView;

  @NonNull
  public final TextView titleView;

  /**
   * Holds the model last given to setItem. It may be null, and it is read on rebinds and on
   * clicks.
   */
  public CellViewModel mItem;

  public SubHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconTextView iconView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleView = titleView;
  }

  public abstract void setItem(@Nullable CellViewModel item);

  @NonNull
  public static SubHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The returned binding holds views from the item_sub_header_text layout. Passing attachToRoot
    // false leaves attaching to the caller, as list adapters do.
    return ViewDataBinding.<SubHeaderItemBinding>inflateInternal(inflater, R.layout.item_sub_header_text, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
