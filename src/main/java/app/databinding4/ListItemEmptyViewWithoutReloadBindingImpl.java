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
import f.k.DataBindingComponent;

/**
 * Empty-state binding with no bound data or listeners; rebinds only clear flags.
 */
public class ListItemEmptyViewWithoutReloadBindingImpl extends ListItemEmptyViewWithoutReloadBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Message view goes in slot 1; the root layout is slot 0.
        sViewsWithIds.put(ResourceIds.tv_message, 1);
    }

    public long mDirtyFlags = -1L;

    public ListItemEmptyViewWithoutReloadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.A(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ListItemEmptyViewWithoutReloadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TextView) bindings[1]);
        this.rootLayout.setTag(null);
        root.setTag(f.k.q.a.dataBinding, this);
        this.x();
    }

    
    @Override
    public void q() {
        // Nothing to bind, so a rebind only clears pending flags.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    public boolean v() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets a flag so v reports pending work until the next rebind.
     */
    public void x() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        this.G();
    }

    public boolean B(int indexId, Object o, int fieldId) {
        return false;
    }

    /**
     * Accepts id 1 so callers can set an item uniformly, though it is ignored.
     */
    public boolean I(int _localFieldId, @Nullable Object variable) {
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
