/*
 * Concrete binding that shows a PageItem's observable title in a TextView and passes card clicks
 * to the item's listener with its key and value. Three dirty bits drive executeBindings: a title
 * change (bit 0, from onFieldChange), a new item (bit 1, from setItem) and a full invalidate (bit
 * 2). Any of them re-reads and re-registers the title field and rewrites the text, but only a full
 * invalidate re-attaches the click listener. The title is watched through observable slot 0, so
 * edits to it arrive without another setItem call.
 */
package app.databinding4;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.click.ClickListener;
import app.click.ClickListener.ClickCallback;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

public class ItemStringBindingImpl extends ItemStringBinding implements ClickCallback {

    // bit 0: item.title, bit 1: item, bit 2: click listener
    public long mDirtyFlags = -1L;

    @NonNull
    public final TextView textView;

    public final View.OnClickListener mCallback;

    public ItemStringBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the card root, 1 is the TextView; no id map is passed because both views
        // are found by their binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemStringBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot, which is used for
        // item.title.
        super(bindingComponent, root, 1, (CardView) bindings[0]);
        this.cardView.setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // ClickListener reports id 1 to onViewClick, which ignores it and reads the current item
        // instead.
        this.mCallback = new ClickListener(this, 1);
        this.invalidateAll();
    }

    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        app.ui.list.PageItem item = this.mItem;
        java.lang.String titleGet = null;
        ObservableField itemTitle = null;

        // Mask 7 covers all three bits, so a title change (flags 1), setItem (flags 2) and
        // invalidateAll (flags 4) each reach this block.
        if ((dirtyFlags & 7) != 0) {

            if (item != null) {
                // read item.title
                itemTitle = item.title;
            }

            // Runs even when itemTitle is null, which removes any listener on a previous item's
            // title; for a non-null field, its changes start calling onFieldChange with index 0.
            this.updateRegistration(0, itemTitle);


            if (itemTitle != null) {
                // read item.title.get()
                titleGet = (String) itemTitle.get();
            }
        }
        // Bit 2 is only set by invalidateAll, so the click listener is attached once per full rebind, not on
        // every title change.
        if ((dirtyFlags & 4) != 0) {

            this.cardView.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 7) != 0) {

            // A null item or null title reaches setTextId as null.
            app.databinding3.BindingKt.setTextId(this.textView, titleGet);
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
            // Only bit 2 is set, but mask 7 includes it, so both the text and the listener are
            // refreshed; during construction this replaces the initial -1.
            mDirtyFlags = 4;
        }
        this.requestRebind();
    }

    public boolean onFieldChange(int indexId, Object o, int fieldId) {
        // Index 0 is the only slot registered, the one for item.title.
        switch (indexId) {
            case 0 :
                return onChangeItemTitle((ObservableField) o, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTitle(ObservableField Item_title, int fieldId) {
        // Only field id 0 marks the title dirty; returning true lets the runtime schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public boolean setVariable(int _localFieldId, @Nullable Object variable) {
        boolean _variableSet = true;
        if (1 == _localFieldId) {
            // Unchecked cast: an object of any other type throws ClassCastException.
            setItem((app.ui.list.PageItem) variable);
        } else {
            _variableSet = false;
        }
            return _variableSet;
    }

    @Override
    public void setItem(@Nullable app.ui.list.PageItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 1 makes executeBindings read the new item's title and move the registration to
            // it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    // Listener Stub Implementations
    @Override
    public final void onViewClick(int i, View callbackArg_0) {

        app.ui.list.PageItem vItem = this.mItem;
        // A click does nothing when the item or its listener is missing.
        if ((vItem != null)) {
            app.ui.list.PageItem.Listener listener = vItem.listener;
            if (listener != null) {
                listener.onItemClick(vItem.key, vItem.value);
            }
        }
    }
}
