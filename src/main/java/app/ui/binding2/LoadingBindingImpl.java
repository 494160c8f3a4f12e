/*
 * Binds a LoadingViewModel to a loading layout. progressMax and progressValue drive a ProgressBar,
 * description fills the first text view, and visibleProgress together with visible decide whether
 * the bar and that text show. setVariable and the five observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings snapshots and clears the bits, rereads just
 * the flagged values and updates only the matching views.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.velrobex.southafricacalendar.R;

import app.calendar.loading.LoadingViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class LoadingBindingImpl extends DualTextBinding {
  /**
   * Maps the label view's id to binding index 3, so mapBindings finds it by id and the constructor
   * passes it as the second text view.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @NonNull
  public final RelativeLayout mboundView0;

  @NonNull
  public final ProgressBar mboundView2;

  // local field ids passed to updateRegistration and received by onFieldChange
  private static final int KEY_PROGRESS_MAX_ID = 0;

  private static final int KEY_DESCRIPTION_ID = 1;

  private static final int KEY_PROGRESS_VALUE_ID = 2;

  private static final int KEY_VISIBLE_PROGRESS_ID = 3;

  private static final int KEY_VISIBLE_ID = 4;

  /**
   * Bits 0x1 to 0x10 mark progressMax, description, progressValue, visibleProgress and visible in
   * local id order, 0x20 a new view model and 0x40 a full invalidation; bits 0x80 to 0x400 are set
   * only on the local copy inside executeBindings.
   */
  public long mDirtyFlags = -1L;
  static {
    sViewsWithIds.put(R.id.text_view_loading_label, 3);
  }
  public LoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private LoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 5 local fields, one for each observable watched through updateRegistration with ids 0 to 4.
    super(bindingComponent, root, 5, (TextView) bindings[1], (TextView) bindings[3]);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (ProgressBar) bindings[2];
    this.mboundView2.setTag(null);
    this.firstText.setTag(null);
    // Storing this binding on the root under the dataBinding id lets the library return it for
    // that view later.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 forces every mask in executeBindings to match, so the first pass sets all views.
        mDirtyFlags = 0x40L;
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
    // Routes a callback to its handler by the local id the observable was registered under; an
    // unknown id returns false.
    switch (localFieldId) {
        case KEY_PROGRESS_MAX_ID :
            return onChangeProgressMax((ObservableInt) object, fieldId);
        case KEY_DESCRIPTION_ID :
            return onChangeDescription((androidx.databinding.ObservableField) object, fieldId);
        case KEY_PROGRESS_VALUE_ID :
            return onChangeProgressValue((ObservableInt) object, fieldId);
        case KEY_VISIBLE_PROGRESS_ID :
            return onChangeVisibleProgress((ObservableBoolean) object, fieldId);
        case KEY_VISIBLE_ID :
            return onChangeVisible((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeProgressMax(ObservableInt ProgressMax, int fieldId) {
      // fieldId 0 is the notification an observable sends when its value is set; other ids leave
      // the flags alone and return false.
      if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeDescription(androidx.databinding.ObservableField Description, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeProgressValue(ObservableInt ProgressValue, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x4L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeVisibleProgress(ObservableBoolean VisibleProgress, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x8L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeVisible(ObservableBoolean Visible, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x10L;
          }
          return true;
      }
      return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 1 is accepted. 0x20 is in every mask, so a new view model rereads and re-registers
    // its observables, though visible only when visibleProgress is true.
    if (1 == variableId) {
      this.viewModel = (LoadingViewModel) variable;
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      notifyPropertyChanged(1);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0L;
    }
    LoadingViewModel vm = viewModel;
    int VmProgressMax;
    String VmDescription;
    int VmProgressValue;
    boolean VmVisibleProgress;

    // Example: a progressValue change alone leaves 0x4, which passes 0x7f and 0x64 but fails 0x61,
    // 0x62 and 0x78, so only setProgress runs.
    if ((dirtyFlags & 0x7fL) != 0) {
        if ((dirtyFlags & 0x61L) != 0) {
            // read vm.progressMax
            ObservableInt vmProgressMax = (vm != null) ? vm.progressMax : null;
            // updateRegistration registers the observable under local id 0, so that a later change comes back
            // through onFieldChange and sets bit 0x1.
            updateRegistration(0, vmProgressMax);
            // A null view model or null observable yields 0.
            VmProgressMax = (vmProgressMax != null) ? vmProgressMax.get() : 0;
        }
        else {
            VmProgressMax = 0;
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // read vm.description
            androidx.databinding.ObservableField vmDescription = (vm != null) ? vm.description : null;
            updateRegistration(1, vmDescription);
            VmDescription = (vmDescription != null) ? (String) vmDescription.get() : null;
        }
        else {
            VmDescription = null;
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // read vm.progressValue
            ObservableInt vmProgressValue = (vm != null) ? vm.progressValue : null;
            updateRegistration(2, vmProgressValue);
            VmProgressValue = (vmProgressValue != null) ? vmProgressValue.get() : 0;
        }
        else {
            VmProgressValue = 0;
        }
        long visibleProgressFlags = dirtyFlags & 0x78L;
        if (visibleProgressFlags != 0) {
            // read vm.visibleProgress
            ObservableBoolean vmVisibleProgress = (vm != null) ? vm.visibleProgress : null;
            updateRegistration(3, vmVisibleProgress);
            VmVisibleProgress = (vmVisibleProgress != null) ? vmVisibleProgress.get() : false;
            if (visibleProgressFlags != 0) {
                // 0x400 records a true visibleProgress so that vm.visible is read below, and 0x200
                // records false.
                if (VmVisibleProgress) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
        }
        else {
            VmVisibleProgress = false;
        }
    }
    else {
        VmDescription = null;
        VmProgressMax = 0;
        VmVisibleProgress = false;
        VmProgressValue = 0;
    }

    boolean vmMVisibleProgressGet;
    // vm.visible is read and registered only when visibleProgress was true in this pass; otherwise
    // it counts as false and its registration from an earlier pass is left as it was.
    if ((dirtyFlags & 0x400L) != 0) {
        // read vm.visible
        ObservableBoolean vmMVisibleProgress = (vm != null) ? vm.visible : null;
        updateRegistration(4, vmMVisibleProgress);
        vmMVisibleProgressGet = (vmMVisibleProgress != null) ? vmMVisibleProgress.get() : false;
    }
    else {
        vmMVisibleProgressGet = false;
    }

    long visibilityFlags = dirtyFlags & 0x78L;
    int VmMVisibleProgressVisibility;
    if (visibilityFlags != 0) {
        // shown only while both vm.visibleProgress and vm.visible are set
        if (!VmVisibleProgress) {
            vmMVisibleProgressGet = false;
        }
        if (visibilityFlags != 0) {
            dirtyFlags |= vmMVisibleProgressGet ? 0x100L : 0x80L;
        }
        // The hidden state uses INVISIBLE rather than GONE, so the bar and text keep their space
        // in the layout.
        VmMVisibleProgressVisibility = vmMVisibleProgressGet ? View.VISIBLE : View.INVISIBLE;
    }
    else {
        VmMVisibleProgressVisibility = 0;
    }

    // setMax runs before setProgress because ProgressBar clamps progress to the current max.
    // Raising the max from 100 to 200 with a new progress of 150 keeps 150, while the reverse
    // order would clamp it to 100.
    if ((dirtyFlags & 0x61L) != 0) {
        this.mboundView2.setMax(VmProgressMax);
    }
    if ((dirtyFlags & 0x64L) != 0) {
        this.mboundView2.setProgress(VmProgressValue);
    }
    if ((dirtyFlags & 0x78L) != 0) {
        // The bar and the description text share one visibility value.
        this.mboundView2.setVisibility(VmMVisibleProgressVisibility);
        this.firstText.setVisibility(VmMVisibleProgressVisibility);
    }
    if ((dirtyFlags & 0x62L) != 0) {
        TextViewBindingAdapter.setText(this.firstText, VmDescription);
    }
  }
}
