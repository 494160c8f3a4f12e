/*
 * Declares the views of the description list row (an icon and a title) and the CellViewModel bound
 * to it, and leaves setItem to the concrete binding. inflate builds the row from the
 * item_description_text layout using the default binding component.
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

public abstract class DescriptionItemBinding extends ViewDataBinding {
  @NonNull
  public final IconTextView iconView;

  @NonNull
  public final TextView titleView;

  /**
   * Holds the model last passed to setItem. It may be null, and the concrete binding reads it on
   * every rebind and on every click.
   */
  public CellViewModel mItem;

  public DescriptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconTextView iconView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleView = titleView;
  }

  public abstract void setItem(@Nullable CellViewModel item);

  @NonNull
  public static DescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is usually false for list rows, because the list attaches the view itself.
    return ViewDataBinding.<DescriptionItemBinding>inflateInternal(inflater, R.layout.item_description_text, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
