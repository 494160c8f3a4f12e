/*
 * Binds an AirportItem to a card layout. The item's observable title and subtitle fill two text
 * views, its observable nearby flag shows or hides an icon, and a click on the container goes to
 * the item's listener with its airport and position. Setters and observable callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits and
 * touches just the views whose bits are set.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.joanzapata.iconify.widget.IconTextView;

import app.airport.adapter.AirportItem;
import app.ui.listeners.PositionClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class EventCardBindingImpl extends AirportItemBinding implements PositionClickListener.ItemClickCallback {
  /**
   * Bits 0x1, 0x2 and 0x4 mark the title, subtitle and nearby observables, 0x8 a new item and 0x10
   * a full invalidation; the starting -1 sets every bit, and the constructor's invalidateAll
   * narrows it to 0x10.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final IconTextView iconView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  public final View.OnClickListener mListener;

  public EventCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects five views of the layout into an array whose indices the private
    // constructor casts in order.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
  }

  private EventCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three local fields match the observables registered with ids 0 to 2 in executeBindings.
    super(bindingComponent, root, 3, (MaterialCardView) bindings[0]);
    this.cardView.setTag(null);
    this.iconView = (IconTextView) bindings[1];
    this.iconView.setTag(null);
    this.container = (LinearLayout) bindings[2];
    this.container.setTag(null);
    this.titleView = (TextView) bindings[3];
    this.titleView.setTag(null);
    this.subtitleView = (TextView) bindings[4];
    this.subtitleView.setTag(null);
    // Storing this binding on the root view under the dataBinding id lets the library find the
    // existing binding for that view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Callback id 1 comes back as the first argument of onItemClick, which ignores it because this
    // binding has only one click target.
    mListener = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR drops any pending partial bits; 0x10 alone matches every mask
        // in executeBindings, so the next pass rereads all three observables and also attaches the
        // click listener.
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
            return onChangeTitle((androidx.databinding.ObservableField) object, fieldId);
        case 1 :
            return onChangeSubtitle((androidx.databinding.ObservableField) object, fieldId);
        case 2 :
            return onChangeNearby((androidx.databinding.ObservableField) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitle(androidx.databinding.ObservableField Title, int fieldId) {
      // fieldId 0 is what an ObservableField reports when its value is set; any other id is
      // ignored and returns false, so no rebind follows.
      if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeSubtitle(androidx.databinding.ObservableField Subtitle, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeNearby(androidx.databinding.ObservableField Nearby, int fieldId) {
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
    if (1 == variableId) {
      setItem((AirportItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable AirportItem Item) {
    this.viewModel = Item;
    synchronized(this) {
        // Bit 0x8 is in all three value masks, so a new item rereads and re-registers title,
        // subtitle and nearby, but it leaves the click listener alone.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public final void onItemClick(int callbackArg_0, View callbackArg_1) {
    AirportItem vm = viewModel;
    boolean vmJavaLangObjectNull = (vm) != (null);
    if (vmJavaLangObjectNull) {
        vm.listener.onAirportClicked(vm.airport, vm.position);
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Copying and zeroing the flags under the lock means a change arriving during this pass sets
    // fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0L;
    }
    AirportItem vm = viewModel;
    Boolean vmNearbyGet = null;
    String VmTitle = null;
    String VmSubtitle;
    int androidxDatabindingViewDataBindingSafeUnboxVmNearby1X00;

    // Example: a subtitle change leaves only 0x2, which fails 0x19 and 0x1c and passes 0x1a, so
    // only the subtitle view is rewritten.
    if ((dirtyFlags & 0x1fL) != 0) {
        if ((dirtyFlags & 0x19L) != 0) {
            // read vm.title
            androidx.databinding.ObservableField vmTitle = (vm != null) ? vm.title : null;
            // Registering under id 0 replaces the previous title observable, so after an item swap
            // the old one no longer triggers rebinds; a null observable just unregisters.
            updateRegistration(0, vmTitle);
            VmTitle = (vmTitle != null) ? (String) vmTitle.get() : null;
        }
        else {
            VmTitle = null;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // read vm.subtitle
            androidx.databinding.ObservableField vmSubtitle = (vm != null) ? vm.subtitle : null;
            updateRegistration(1, vmSubtitle);
            VmSubtitle = (vmSubtitle != null) ? (String) vmSubtitle.get() : null;
        }
        else {
            VmSubtitle = null;
        }
        long nearbyFlags = dirtyFlags & 0x1cL;
        if (nearbyFlags != 0) {
            // read vm.nearby
            androidx.databinding.ObservableField vmNearby = (vm != null) ? vm.nearby : null;
            updateRegistration(2, vmNearby);
            if (vmNearby != null) {
                vmNearbyGet = (Boolean) vmNearby.get();
            }
            // A null item, null observable or null value all count as false, which makes the icon
            // GONE.
            boolean androidxDatabindingViewDataBindingSafeUnboxVmNearby0 = (vmNearbyGet == null) ? false : vmNearbyGet;
            if (nearbyFlags != 0) {
                dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxVmNearby0 ? 0x40L : 0x20L;
            }
            androidxDatabindingViewDataBindingSafeUnboxVmNearby1X00 = (androidxDatabindingViewDataBindingSafeUnboxVmNearby0) ? View.VISIBLE : View.GONE;
        }
        else {
            androidxDatabindingViewDataBindingSafeUnboxVmNearby1X00 = 0;
        }
    }
    else {
        VmSubtitle = null;
        androidxDatabindingViewDataBindingSafeUnboxVmNearby1X00 = 0;
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        this.iconView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmNearby1X00);
    }
    if ((dirtyFlags & 0x10L) != 0) {
        // mListener is final, so it is attached only when 0x10 is set by a full invalidation.
        this.container.setOnClickListener(mListener);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        TextViewBindingAdapter.setText(this.titleView, VmTitle);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        TextViewBindingAdapter.setText(this.subtitleView, VmSubtitle);
    }
  }
}
