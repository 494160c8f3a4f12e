/*
 * Declares the header row's views (a header view, an icon and a title) and its CellViewModel, and
 * leaves setItem to the concrete binding. inflate builds the row from the item_header_text layout
 * with the default binding component.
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

public abstract class HeaderItemBinding extends ViewDataBinding {
  /**
   * In the concrete binding this view is found by its divider id, not from a binding expression.
   */
  @NonNull
  public final View headerView;

  @NonNull
  public final IconTextView iconView;

  @NonNull
  public final TextView titleView;

  /**
   * Holds the model last passed to setItem. It may be null, and it is read on each rebind and on
   * each click.
   */
  public CellViewModel mItem;

  public HeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View headerView, IconTextView iconView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.iconView = iconView;
    this.titleView = titleView;
  }

  public abstract void setItem(@Nullable CellViewModel item);

  @NonNull
  public static HeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<HeaderItemBinding>inflateInternal(inflater, R.layout.item_header_text, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
