/*
 * Declares the main screen's views (left and right icons, the list, the ad and top containers) and
 * the ChoiceViewModel bound to them. It leaves setViewModel to the concrete binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.lunar.model.ChoiceViewModel;

import com.joanzapata.iconify.widget.IconTextView;

public abstract class MainScreenBinding extends ViewDataBinding {
  @NonNull
  public final IconTextView leftIcon;

  @NonNull
  public final IconTextView rightIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Holds the model last passed to setViewModel. It may be null, and it is read on each rebind and
   * on each icon click.
   */
  public ChoiceViewModel mViewModel;

  public MainScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconTextView leftIcon, IconTextView rightIcon, RecyclerView recyclerView,
      RelativeLayout adLayout, RelativeLayout topLayout) {
    // The parent records the root and the observable-field count, and the views are then stored as
    // passed in.
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.recyclerView = recyclerView;
    this.adLayout = adLayout;
    this.topLayout = topLayout;
  }

  public abstract void setViewModel(@Nullable ChoiceViewModel viewModel);
}
