/*
 * Binds a CellViewModel to a header row. It sets the title text, sets the title colour from a
 * colour resource id, shows or hides the icon, and forwards row and icon taps to the model. Model
 * or observable changes set bits in mDirtyFlags and request a rebind. executeBindings then takes
 * and clears the bits and updates only the affected views. It re-registers on three observables
 * (title, text colour and subtitle visibility) as local fields 0, 1 and 2.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.databinding.IdRes;
import app.lunar.ui.CellViewModel;

import com.joanzapata.iconify.widget.IconTextView;

import ui.click.PositionClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class HeaderItemBindingImpl extends HeaderItemBinding implements PositionClickListener.ItemClickCallback {

    /**
     * Maps the divider view id to slot 3, so mapBindings places that view in bindings[3], which
     * becomes headerView.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.divider, 3);
    }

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

    public HeaderItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // Slots 0 to 2 come from bound views (root, icon, title) and slot 3 from sViewsWithIds, so
        // four slots are needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private HeaderItemBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        super(bindingComponent, root, 3,
            (View) bindings[3],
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
        // The listeners already exist at this point, so the first pass can attach them under bit
        // 0x10.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId is the slot passed to updateRegistration in executeBindings. An
        // unknown id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeItemTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeItemTitleColor((ObservableInt) object, fieldId);
            case 2:
                return onChangeItemSubTitleVisibility((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTitle(ObservableField<String> ItemTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTitleColor(ObservableInt ItemTitleColor, int fieldId) {
        // As with the title, only fieldId 0 from a set() call counts. The bit later makes the
        // colour be resolved again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSubTitleVisibility(ObservableBoolean ItemSubTitleVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable accepted, and the same id is used with notifyPropertyChanged
        // in setItem.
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
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock keeps changes that arrive during the pass
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemTitle = null;
        ObservableInt itemTitleColor = null;
        int itemTitleColorInt = 0;
        androidx.databinding.ObservableBoolean itemSubTitleVisibility = null;
        boolean itemSubTitleVisibilityGet = false;
        int itemSubTitleVisibilityViewVISIBLEINVISIBLE = 0;
        ObservableField<String> itemTitle1 = null;
        CellViewModel item = mItem;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 means title, item or full refresh. For example, a colour-only change (0x2)
            // skips this block and the title text is not set again.
            if ((dirtyFlags & 0x19L) != 0) {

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
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (item != null) {
                        // read item.titleColor
                        itemTitleColor = item.textColor;
                    }
                    // This moves registration 1 onto the model's textColor observable, so a colour
                    // change reports local field 1.
                    updateRegistration(1, itemTitleColor);


                    if (itemTitleColor != null) {
                        // read item.titleColor.get()
                        itemTitleColorInt = itemTitleColor.get();
                    }


                    // read context.getColor(itemTitleColor.get())
                    itemTitleColorInt = ContextCompat.getColor(getRoot().getContext(), itemTitleColorInt);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (item != null) {
                        // read item.subTitleVisibility
                        itemSubTitleVisibility = item.subTitleVisibility;
                    }
                    // A null item or observable reads as false, which gives INVISIBLE: the icon is
                    // hidden but keeps its space.
                    updateRegistration(2, itemSubTitleVisibility);


                    if (itemSubTitleVisibility != null) {
                        // read item.subTitleVisibility.get()
                        itemSubTitleVisibilityGet = itemSubTitleVisibility.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(itemSubTitleVisibilityGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read item.subTitleVisibility.get() ? View.VISIBLE : View.INVISIBLE
                    itemSubTitleVisibilityViewVISIBLEINVISIBLE = ((itemSubTitleVisibilityGet) ? (View.VISIBLE) : (View.INVISIBLE));
            }
        }
        // Listeners are attached only on a full refresh. They read mItem when tapped, so a new
        // item needs no new listeners.
        if ((dirtyFlags & 0x10L) != 0) {

            this.iconView.setOnClickListener(mAndroidViewViewOnClickListener2);
            this.rootLayout.setOnClickListener(mAndroidViewViewOnClickListener1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.iconView.setVisibility(itemSubTitleVisibilityViewVISIBLEINVISIBLE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, itemTitle);
        }
        // This runs under 0x1a, the same mask that resolved the colour above, so the value is
        // never set before it has been resolved.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.titleView.setTextColor(itemTitleColorInt);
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
            // 0x10 alone triggers every block, because each mask in executeBindings includes it.
            mDirtyFlags = 0x10L;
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
            // Position 1 is the root layout's listener and position 2 the icon's. A null item, or
            // any other value, does nothing.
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
        flag 1 (0x2L): item.titleColor
        flag 2 (0x4L): item.subTitleVisibility
        flag 3 (0x8L): item
        flag 4 (0x10L): null
    flag mapping end*/
}
