/*
 * Binds a card layout to one almanac item view model: the item's observable text fills the label,
 * and its observable color paints the card background. Setters and observer callbacks only set
 * bits in mDirtyFlags under the object lock and then ask for a rebind. executeBindings later takes
 * and clears those bits and re-reads only the observables whose bits are set. Local field 0 is the
 * item's text and field 1 its color, and onFieldChange maps each id back to its dirty bit.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

public class CardBindingImpl extends TongshengActivityBinding  {

    // 0x1 text, 0x2 color, 0x4 item, 0x8 full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout rootLayout;

    public CardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks the library to collect three views from the layout into slots 0 to 2, which the
        // private constructor casts to the root, the card and the label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private CardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, text and color, which updateRegistration
        // uses as ids 0 and 1.
        super(bindingComponent, root, 2
                , (CardView) bindings[1]
                , (TextView) bindings[2]
        );
        this.card.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.label.setTag(null);
        // Tagging the root with this binding lets the library find the binding again from the
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 1 is the only variable this layout accepts; any other id returns false so the
            // caller can tell the variable was not taken.
            if (1 == variableId) {
                setItem((app.calendar.almanac.AlmanacItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable app.calendar.almanac.AlmanacItemViewModel Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeItemColor((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemText(ObservableField<String> itemText, int fieldId) {
        // Only field id 0, a change of the whole observable, marks the text dirty; other ids
        // return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemColor(ObservableInt itemColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a change that arrives while the views are being
            // updated sets a fresh bit and gets its own pass.
            mDirtyFlags = 0;
        }
        ObservableField<String> itemText = null;
        String itemTextGet = null;
        ObservableInt itemColor = null;
        int itemTextColorR0 = 0;
        app.calendar.almanac.AlmanacItemViewModel item = this.item;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is text, item or full rebind. For example, a text change sets 0x1: 0x1 & 0xd is
            // nonzero but 0x1 & 0xe is zero, so only the label is touched.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read item.text
                    if(item != null) {
                        itemText = item.text;
                    }
                    // Ties local field 0 to the current item's text observable, so later changes
                    // to it come back through onFieldChange as field 0.
                    updateRegistration(0, itemText);


                    if(itemText != null) {
                        // read item.text.get()
                        itemTextGet = itemText.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    // read item.color
                    if(item != null) {
                        itemColor = item.color;
                    }
                    updateRegistration(1, itemColor);


                    if(itemColor != null) {
                        // read item.color.get()
                        itemTextColorR0 = itemColor.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
                // With no item or no color observable the value stays 0, and the card background
                // is set to that.
                this.card.setCardBackgroundColor(itemTextColorR0);
        }
        if ((dirtyFlags & 0xdL) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, itemTextGet);
        }
    }
}
