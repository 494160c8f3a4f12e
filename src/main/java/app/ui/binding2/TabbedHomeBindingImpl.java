/*
 * Completes the tabbed home binding by locating its views through layout ids and handing them to
 * the base constructor. It observes nothing and binds no data: setVariable accepts a
 * HolidayFilterPresenter without using it, and executeBindings only clears the dirty flags that
 * invalidateAll set.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velrobex.southafricacalendar.R;

import app.calendar.main.revamp.ui.holiday.HolidayFilterPresenter;

public class TabbedHomeBindingImpl extends TabbedHomeBinding {
  /**
   * Maps each view's layout id to its slot in the array mapBindings fills; slot 0 is left for the
   * root FrameLayout.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  @NonNull
  public final FrameLayout rootLayout;

  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.linear_layout_bottom_portion, 2);
    sViewsWithIds.put(R.id.relative_layout_adview, 3);
    sViewsWithIds.put(R.id.tabs, 4);
    sViewsWithIds.put(R.id.view_pager, 5);
  }
  public TabbedHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots cover the root plus the five id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  /**
   * Arguments to the base constructor follow its parameter order rather than slot order, so the
   * toolbar from slot 1 is passed fourth.
   */
  private TabbedHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, because nothing here is observed. This matches onFieldChange always returning false.
    super(bindingComponent, root, 0, (LinearLayout) bindings[2], (RelativeLayout) bindings[3],
        (TabLayout) bindings[4], (Toolbar) bindings[1], (ViewPager) bindings[5]);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registering the binding on the root under the dataBinding id lets the library find it from
    // that view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single bit 0x2 only makes hasPendingBindings report true until the next
        // executeBindings clears it.
        mDirtyFlags = 0x2L;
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
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 1 returns true without storing the value; any other id returns false.
    if (1 == variableId) {
      // the presenter is accepted but not bound to any view
      HolidayFilterPresenter Presenter = (HolidayFilterPresenter) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    // There is nothing to bind, so a pass only clears the dirty flags, which makes hasPendingBindings() false
    // afterwards.
    synchronized(this) {
           mDirtyFlags = 0x0L;
    }
  }
}
