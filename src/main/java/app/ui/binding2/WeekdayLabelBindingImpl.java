/*
 * Binds a WeekdayLabelViewModel to a weekday cell. The model's observable text color and label
 * drive the label text view, and its observable background drawable goes to the cell root. When a
 * model is bound, clicks and long clicks on the root go to the model's listener with its cell.
 * Setters and observable callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings snapshots and clears those bits and updates only the views whose masks match.
 * Local ids 0, 1 and 2 tie textColor, background and label to bits 0x1, 0x2 and 0x4.
 */
package app.ui.binding2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.velrobex.yunocalendar.widget.CalendarCellSquareRelativeLayout;

import calendar.cell.weekday.WeekdayLabelViewModel;
import app.ui.listeners.PositionClickListener;
import app.ui.listeners.PositionLongClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class WeekdayLabelBindingImpl extends WeekdayLabelBinding implements PositionClickListener.ItemClickCallback, PositionLongClickListener.ItemLongClickCallback {
  /**
   * 0x8 marks a new view model and 0x10 a full invalidation; both are part of every value mask.
   */
  public long mDirtyFlags = -1L;

  public final View.OnClickListener mListener1;

  public final View.OnLongClickListener mListener2;

  public WeekdayLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  private WeekdayLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three local fields, one per observable registered with ids 0 to 2 in executeBindings.
    super(bindingComponent, root, 3, (CalendarCellSquareRelativeLayout) bindings[0], (TextView) bindings[1]);
    this.cellRoot.setTag(null);
    this.labelText.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Callback ids 1 and 2 come back as the first argument of onItemClick and onItemLongClick,
    // which ignore them.
    mListener1 = new PositionClickListener(this, 1);
    mListener2 = new PositionLongClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 matches every mask, so the next pass rereads all three observables and attaches
        // both listeners.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeTextColor((ObservableInt) object, fieldId);
        case 1 :
            return onChangeBackground((androidx.databinding.ObservableField) object, fieldId);
        case 2 :
            return onChangeLabel((androidx.databinding.ObservableField) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTextColor(ObservableInt TextColor, int fieldId) {
      // fieldId 0 is what an observable reports when its value is set; other ids return false and
      // leave the flags unchanged.
      if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeBackground(androidx.databinding.ObservableField Background, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeLabel(androidx.databinding.ObservableField Label, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x4L;
          }
          return true;
      }
      return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 1 is accepted; other ids return false.
    if (1 == variableId) {
      setViewModel((WeekdayLabelViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable WeekdayLabelViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x8 rereads and re-registers all three observables from the new model but does not
        // reattach the listeners.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public final void onItemClick(int callbackArg_0, View callbackArg_1) {
    WeekdayLabelViewModel viewModel = mViewModel;
    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
        viewModel.listener.onCellClick(viewModel.cell);
    }
  }

  @Override
  public final boolean onItemLongClick(int callbackArg_0, View callbackArg_1) {
    WeekdayLabelViewModel viewModel = mViewModel;
    boolean viewModelCellCell2 = true;
    // Returns true, consuming the long click, only when a model is bound; with none, the event is
    // left unconsumed.
    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
        viewModel.listener.onCellLongClick(viewModel.cell);
    }
    else {
        viewModelCellCell2 = false;
    }
    return viewModelCellCell2;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0L;
    }
    WeekdayLabelViewModel vm = mViewModel;
    // Text color stays 0, a fully transparent color int, when the model or its observable is null.
    int VmTextColor = 0;
    String VmLabel = null;
    Drawable vmBackground = null;

    // Example: a new label alone leaves 0x4, which passes only 0x1f and 0x1c, so just the label
    // text is rewritten and the color and background are untouched.
    if ((dirtyFlags & 0x1fL) != 0) {
        if ((dirtyFlags & 0x19L) != 0) {
            // read vm.textColor
            ObservableInt vmTextColor1 = (vm != null) ? vm.textColor : null;
            updateRegistration(0, vmTextColor1);
            if (vmTextColor1 != null) {
                VmTextColor = vmTextColor1.get();
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // read vm.background
            androidx.databinding.ObservableField vmBackground1 = (vm != null) ? vm.background : null;
            // Re-registering under the same id replaces the old observable, so after a model swap
            // the old background no longer triggers rebinds.
            updateRegistration(1, vmBackground1);
            vmBackground = (vmBackground1 != null) ? (Drawable) vmBackground1.get() : null;
        }
        else {
            vmBackground = null;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // read vm.label
            androidx.databinding.ObservableField vmLabel = (vm != null) ? vm.label : null;
            updateRegistration(2, vmLabel);
            if (vmLabel != null) {
                VmLabel = (String) vmLabel.get();
            }
        }
    }
    else {
        VmLabel = null;
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        this.cellRoot.setBackground(vmBackground);
    }
    // Both listeners are final, so they are attached only on a full invalidation.
    if ((dirtyFlags & 0x10L) != 0) {
        this.cellRoot.setOnClickListener(mListener1);
        this.cellRoot.setOnLongClickListener(mListener2);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        TextViewBindingAdapter.setText(this.labelText, VmLabel);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        this.labelText.setTextColor(VmTextColor);
    }
  }
}
