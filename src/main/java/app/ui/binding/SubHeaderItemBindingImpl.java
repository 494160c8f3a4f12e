/*
 * Binds a CellViewModel to a sub-header row with a root layout, an icon and a title, and forwards
 * row and icon taps to the model. A new model, or a change in its title or subtitle-visibility
 * observables, sets a bit in mDirtyFlags and requests a rebind. executeBindings takes and clears
 * the bits under the lock and refreshes only the views they cover. The two observables are
 * re-registered on each pass as local fields 0 and 1, so their changes return through
 * onFieldChange.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.lunar.ui.CellViewModel;

import com.joanzapata.iconify.widget.IconTextView;

import ui.click.PositionClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SubHeaderItemBindingImpl extends SubHeaderItemBinding implements PositionClickListener.ItemClickCallback {

    // views
    @NonNull
    public final RelativeLayout rootLayout;

    // listeners
    @Nullable
    public final View.OnClickListener mAndroidViewViewOnClickListener1;

    @Nullable
    public final View.OnClickListener mAndroidViewViewOnClickListener2;

    // dirty flag
    public long mDirtyFlags = -1L;

    public SubHeaderItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // Three slots are filled from the layout: 0 root layout, 1 icon, 2 title. There is no id
        // map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private SubHeaderItemBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        super(bindingComponent, root, 2,
            (IconTextView) bindings[1],
            (TextView) bindings[2]);

        // initialize components

        this.iconView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);

        setRootTag(root);
        // listeners
        mAndroidViewViewOnClickListener1 = new PositionClickListener(this, 1);
        mAndroidViewViewOnClickListener2 = new PositionClickListener(this, 2);
        // Called last, after the listeners exist, so the first pass can attach them under bit 0x8.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeItemSubTitleVisibility((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTitle(ObservableField<String> ItemTitle, int fieldId) {
        // Only fieldId 0, which set() sends, marks the bit. Returning true lets the library
        // schedule the rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSubTitleVisibility(ObservableBoolean ItemSubTitleVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable accepted. Other ids return false and leave the binding
        // unchanged.
        if (1 == variableId) {
            setItem((CellViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable CellViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock means a change that arrives during this pass sets a fresh
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemTitle = null;
        int itemSubTitleVisibilityViewVISIBLEINVISIBLE = 0;
        ObservableField<String> itemTitle1 = null;
        CellViewModel item = mItem;
        ObservableBoolean itemSubTitleVisibility = null;
        boolean itemSubTitleVisibilityGet = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd means title, item or full refresh. For example, a title-only change (0x1)
            // runs this block but skips the visibility one.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (item != null) {
                        // read item.title
                        itemTitle1 = item.title;
                    }
                    updateRegistration(0, itemTitle1);


                    if (itemTitle1 != null) {
                        // read item.title.get()
                        itemTitle = itemTitle1.get();
                    }
            }
            // A null item or observable reads as false, which gives INVISIBLE: the icon is hidden
            // but still takes up space.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (item != null) {
                        // read item.subTitleVisibility
                        itemSubTitleVisibility = item.subTitleVisibility;
                    }
                    updateRegistration(1, itemSubTitleVisibility);


                    if (itemSubTitleVisibility != null) {
                        // read item.subTitleVisibility.get()
                        itemSubTitleVisibilityGet = itemSubTitleVisibility.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(itemSubTitleVisibilityGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read item.subTitleVisibility.get() ? View.VISIBLE : View.INVISIBLE
                    itemSubTitleVisibilityViewVISIBLEINVISIBLE = ((itemSubTitleVisibilityGet) ? (View.VISIBLE) : (View.INVISIBLE));
            }
        }
        // Listeners are attached only on full refresh. They look up mItem when tapped, so swapping
        // the item needs nothing here.
        if ((dirtyFlags & 0x8L) != 0) {

            this.iconView.setOnClickListener(mAndroidViewViewOnClickListener2);
            this.rootLayout.setOnClickListener(mAndroidViewViewOnClickListener1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.iconView.setVisibility(itemSubTitleVisibilityViewVISIBLEINVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.titleView, itemTitle);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 alone is enough, because every mask in executeBindings includes it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final void onPositionClick(int position, View callbackArg_0) {

        // The local copy keeps the null check and the call on the same model if setItem runs
        // concurrently.
        CellViewModel item = mItem;
        // localize variables for thread safety
        boolean itemIsNotNull = false;
        // item != null
        itemIsNotNull = item != null;
        if (itemIsNotNull) {
            // Position 1 comes from the root layout and position 2 from the icon. A null item, or
            // any other position, is ignored.
            switch(position) {
                case 1: {
                    item.onItemClick();
                    break;
                }
                case 2: {
                    item.onIconClick();
                    break;
                }
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): item.title
        flag 1 (0x2L): item.subTitleVisibility
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
