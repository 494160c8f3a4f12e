/*
 * Concrete binding for the empty-state layout: it finds the views, routes reload-button clicks
 * through a ClickListener to itself and, on click, runs the action of the current DetailAction
 * item. State moves through mDirtyFlags: invalidateAll and setVariable set bits under the object
 * lock, requestRebind schedules work, and executeBindings takes and clears the flags in one locked
 * step before applying them. Only the listener bit leads to view changes; the item is read at
 * click time, not during binding.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.joanzapata.iconify.widget.IconTextView;

import app.databinding3.ResourceIds;
import app.click.ClickListener;
import app.click.ClickListener.ClickCallback;
import app.ui.list.detail.DetailAction;
import androidx.databinding.DataBindingComponent;

/**
 * Same behaviour as the empty-state item binding, but the item is stored inside setVariable.
 */
public class EmptyViewBindingBaseImpl extends EmptyViewBindingBase implements ClickCallback {

    /**
     * Maps the two untagged view ids to their slots in the bindings array; mapBindings fills the
     * other slots from the layout's tagged views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.imageViewEmpty, 2);
        sViewsWithIds.put(ResourceIds.tv_message, 3);
    }

    // bit 0: item, bit 1: click listener
    public long mDirtyFlags = -1L;

    public final View.OnClickListener mCallback;

    public EmptyViewBindingBaseImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects four views into an array ordered as the casts in the private constructor
        // expect: 0 root, 1 button, 2 icon, 3 message.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private EmptyViewBindingBaseImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[1], (IconTextView) bindings[2], (LinearLayout) bindings[0], (TextView) bindings[3]);
        this.reloadButton.setTag(null);
        this.rootLayout.setTag(null);
        // Registers this binding on the root view, so data-binding lookups from that view return
        // this object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The id 1 given here reaches onViewClick, which ignores it.
        this.mCallback = new ClickListener(this, 1);
        // By this point the field initializer has set -1; this call replaces it with 2, so the
        // first executeBindings attaches the click listener.
        this.invalidateAll();
    }

    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // The copy and the reset happen under one lock, so a flag that another thread sets
            // while the rest of this method runs is kept for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // The reload listener is attached only when bit 1 is set, which happens in invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.reloadButton.setOnClickListener(mCallback);
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            // The value is assigned, not ORed, so a pending item bit is dropped; executeBindings
            // reads only bit 1, so bit 1 alone is enough.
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
            // Unchecked cast: a value that is not a DetailAction throws ClassCastException here,
            // before any flag is set.
            this.mItem = (DetailAction) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        } else {
            _variableSet = false;
        }
            return _variableSet;
    }

    // Listener Stub Implementations
    @Override
    public final void onViewClick(int i, View callbackArg_0) {

        DetailAction vItem = this.mItem;
        // With no item set, the click is ignored; a set item must have a non-null callback field.
        if ((vItem != null)) {



            vItem.callback.onAction();
        }
    }
}
