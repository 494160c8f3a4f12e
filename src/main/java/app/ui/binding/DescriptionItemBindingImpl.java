/*
 * Binds a CellViewModel to a row made of a root layout, an icon and a title, and sends row and
 * icon taps back to the model. Setting the model, or a change in one of its observables, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the lock and refreshes only the views whose bits are set. On each pass it re-registers on
 * the title and subtitle-visibility observables, so their changes come back through onFieldChange
 * as local ids 0 and 1.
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

public class DescriptionItemBindingImpl extends DescriptionItemBinding implements PositionClickListener.ItemClickCallback {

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

    public DescriptionItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // mapBindings fills three slots from the layout: 0 is the root layout, 1 the icon and 2
        // the title. No extra views are looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private DescriptionItemBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // The local field count of 2 matches the two observable registrations, ids 0 and 1, made
        // in executeBindings.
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
        // Both listeners are created before invalidateAll, so they exist when the first pass
        // attaches them under bit 0x8.
        mAndroidViewViewOnClickListener2 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeItemSubTitleVisiblity((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTitle(ObservableField<String> ItemTitle, int fieldId) {
        // Only fieldId 0, the id an observable field sends when its value is set, marks the title
        // dirty. Returning true makes the library schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSubTitleVisiblity(ObservableBoolean ItemSubTitleVisiblity, int fieldId) {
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
        if (1 == variableId) {
            // Id 1 is the only variable this binding accepts, and it goes to setItem. Any other id
            // returns false without changing anything.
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
            // The snapshot is taken and cleared under the lock, so bits set by another thread
            // during this pass stay in mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemTitle = null;
        int itemSubTitleVisiblityViewVISIBLEINVISIBLE = 0;
        ObservableField<String> itemTitle1 = null;
        CellViewModel item = mItem;
        ObservableBoolean itemSubTitleVisiblity = null;
        boolean itemSubTitleVisiblityGet = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd means title, item or full refresh. For example, setItem alone leaves 0x4,
            // so this block and the 0xe block run, but the listener block under 0x8 does not.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (item != null) {
                        // read item.title
                        itemTitle1 = item.title;
                    }
                    // Moves registration 0 onto the current title observable, or drops it when
                    // that is null, so later title sets arrive as onFieldChange(0, ...).
                    updateRegistration(0, itemTitle1);


                    if (itemTitle1 != null) {
                        // read item.title.get()
                        itemTitle = itemTitle1.get();
                    }
            }
            // A null item or a null subTitleVisibility reads as false. That gives INVISIBLE, so
            // the icon keeps its space in the layout.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (item != null) {
                        // read item.subTitleVisibility
                        itemSubTitleVisiblity = item.subTitleVisibility;
                    }
                    updateRegistration(1, itemSubTitleVisiblity);


                    if (itemSubTitleVisiblity != null) {
                        // read item.subTitleVisibility.get()
                        itemSubTitleVisiblityGet = itemSubTitleVisiblity.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(itemSubTitleVisiblityGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read item.subTitleVisibility.get() ? View.VISIBLE : View.INVISIBLE
                    itemSubTitleVisiblityViewVISIBLEINVISIBLE = ((itemSubTitleVisiblityGet) ? (View.VISIBLE) : (View.INVISIBLE));
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listeners read mItem at click time, so a new item does not need them attached
            // again.
            this.iconView.setOnClickListener(mAndroidViewViewOnClickListener2);
            this.rootLayout.setOnClickListener(mAndroidViewViewOnClickListener1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.iconView.setVisibility(itemSubTitleVisiblityViewVISIBLEINVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // This runs only under mask 0xd, so a visibility-only change (0x2) leaves the title
            // text as it is.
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
            // Assigning rather than OR-ing works because 0x8 is part of every mask that
            // executeBindings tests.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final void onPositionClick(int position, View callbackArg_0) {

        // The local copy keeps the null check and the callback on the same model, even if setItem
        // runs in between.
        CellViewModel item = mItem;
        // localize variables for thread safety
        boolean itemIsNotNull = false;
        // item != null
        itemIsNotNull = item != null;
        if (itemIsNotNull) {
            // Position 1 comes from the root layout's listener and position 2 from the icon's. A
            // null item, or any other position, does nothing.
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
