/*
 * Concrete binding for the empty-state layout without a reload button; it binds no data and
 * attaches no listeners. The dirty flag serves only the pending-work protocol: invalidateAll sets
 * it, hasPendingBindings reports it, and executeBindings clears it. setVariable accepts id 1 and
 * returns true, but does not keep the value.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.databinding3.ResourceIds;
import app.ui.list.detail.DetailAction;
import androidx.databinding.DataBindingComponent;

public class ListItemEmptyViewWithoutReloadBindingImpl extends ListItemEmptyViewWithoutReloadBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the message view needs an id mapping; the root in slot 0 is found by its binding
        // tag.
        sViewsWithIds.put(ResourceIds.tv_message, 1);
    }

    public long mDirtyFlags = -1L;

    public ListItemEmptyViewWithoutReloadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 root layout, 1 message text, matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ListItemEmptyViewWithoutReloadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TextView) bindings[1]);
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    
    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass, since there are no views to update.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets a flag so hasPendingBindings reports pending work until the next rebind.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    public boolean onFieldChange(int indexId, Object o, int fieldId) {
        return false;
    }

    public boolean setVariable(int _localFieldId, @Nullable Object variable) {
        boolean _variableSet = true;
        if (1 == _localFieldId) {
            // the layout binds nothing from the item
            DetailAction item = (DetailAction) variable;
        } else {
            _variableSet = false;
        }
            return _variableSet;
    }
}
