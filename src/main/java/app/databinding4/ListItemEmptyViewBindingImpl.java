/*
 * Concrete binding for the list empty-state layout: it maps the four views, routes reload clicks
 * through a ClickListener to itself, and calls the current DetailAction's callback on each click.
 * setVariable passes id 1 to setItem, which stores the item, sets bit 0 and requests a rebind;
 * invalidateAll sets bit 1. executeBindings clears the flags under the lock and attaches the click
 * listener only when bit 1 was set. The item is read at click time.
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

public class ListItemEmptyViewBindingImpl extends ListItemEmptyViewBinding implements ClickCallback {

    /**
     * The untagged icon goes to slot 2 and the message to slot 3; mapBindings fills slots 0 and 1
     * from tagged views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.imageViewEmpty, 2);
        sViewsWithIds.put(ResourceIds.tv_message, 3);
    }

    // bit 0: item, bit 1: click listener
    public long mDirtyFlags = -1L;

    public final View.OnClickListener mCallback;

    public ListItemEmptyViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, matching the casts below: 0 root layout, 1 reload button, 2 icon, 3 message.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ListItemEmptyViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[1], (IconTextView) bindings[2], (LinearLayout) bindings[0], (TextView) bindings[3]);
        this.reloadButton.setTag(null);
        this.rootLayout.setTag(null);
        // Lets data-binding lookups from the root view find this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.mCallback = new ClickListener(this, 1);
        // Runs after the field initializer has set -1 and replaces it with 2, so the first pass
        // attaches the listener.
        this.invalidateAll();
    }

    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // The copy and the reset happen under one lock, so flags set by another thread
            // meanwhile are kept for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Bit 1 is set only by invalidateAll, so the listener is attached once per full rebind.
        if ((dirtyFlags & 0x2L) != 0) {

            this.reloadButton.setOnClickListener(mCallback);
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

    public void invalidateAll() {
        synchronized(this) {
            // The value is assigned, so a pending item bit 0 is dropped; executeBindings reads
            // only bit 1.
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
            // Any id other than 1 returns false; a wrong type for id 1 throws ClassCastException
            // in the cast.
            setItem((DetailAction) variable);
        } else {
            _variableSet = false;
        }
            return _variableSet;
    }

    @Override
    public void setItem(@Nullable DetailAction Item) {
        this.mItem = Item;
        synchronized(this) {
            // With only bit 0 set, the pass changes no views; the new item takes effect on the
            // next button click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    // Listener Stub Implementations
    @Override
    public final void onViewClick(int i, View callbackArg_0) {

        DetailAction vItem = this.mItem;
        // With no item, the click is ignored; a set item needs a non-null callback.
        if ((vItem != null)) {



            vItem.callback.onAction();
        }
    }
}
