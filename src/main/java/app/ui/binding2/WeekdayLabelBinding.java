/*
 * Gives a weekday label cell typed access to its square cell root and label text view. It holds a
 * WeekdayLabelViewModel, declares the setter subclasses implement, and offers a static inflate for
 * R.layout.layout_weekday_label.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.widget.CalendarCellSquareRelativeLayout;

import calendar.cell.weekday.WeekdayLabelViewModel;

public abstract class WeekdayLabelBinding extends ViewDataBinding {
  @NonNull
  public final CalendarCellSquareRelativeLayout cellRoot;

  @NonNull
  public final TextView labelText;

  /**
   * WeekdayLabelBindingImpl.setViewModel writes this field, and that class reads it for clicks and
   * bindings.
   */
  public WeekdayLabelViewModel mViewModel;

  public WeekdayLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarCellSquareRelativeLayout cellRoot, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellRoot = cellRoot;
    this.labelText = labelText;
  }

  public abstract void setViewModel(@Nullable WeekdayLabelViewModel viewModel);

  @NonNull
  public static WeekdayLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The cast assumes the layout inflates to a WeekdayLabelBinding; the default component from
    // DataBindingUtil is passed along.
    return (WeekdayLabelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_weekday_label, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
