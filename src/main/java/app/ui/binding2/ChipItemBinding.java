/*
 * Binds an ActionViewModel item to a chip inside a RelativeLayout container and sends chip taps to
 * the item's callback. Bit 1 of dirtyFlags marks a new item and bit 2 marks a full invalidation.
 * executeBindings acts only on bit 2: it attaches a PositionClickListener with id 1, whose taps
 * come back to onItemClick, and onItemClick reads the current item at tap time.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.material.chip.Chip;

import calendar.zodiac.adapter.ActionViewModel;
import app.ui.listeners.PositionClickListener;

public class ChipItemBinding extends ZodiacEmptyViewSmallBinding implements PositionClickListener.ItemClickCallback {
    public final View.OnClickListener clickListener;
    public final Chip chip;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 2, so the
     * first executeBindings attaches the click listener.
     */
    public long dirtyFlags = -1L;

    public ChipItemBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
        // Two slots: index 0 is the root container and index 1 the chip, both cast in the private
        // constructor below.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 2, null, null));
    }

    private ChipItemBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0, (RelativeLayout) bindings[0]);
        this.container.setTag(null);
        this.chip = ((Chip) bindings[1]);
        chip.setTag(null);
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setItem((ActionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(ActionViewModel Item) {
        this.item = Item;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending bit 1 is dropped; executeBindings never
            // reads bit 1, so no update is lost.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are copied and cleared under the lock, so a setter running after this
            // point sets fresh bits and schedules another pass.
            this.dirtyFlags = 0;
        }
        // A new item alone (bit 1) does no work here, because onItemClick fetches the item when
        // tapped rather than at bind time.
        if ((dirtyFlags & 2) != 0) {
            this.chip.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        ActionViewModel item = this.item;
        // With a null item a tap is ignored.
        boolean itemJavaLangObjectNull = (item) != (null);

        if (itemJavaLangObjectNull) {
            item
                    .callback.onAction();
        }
    }
}
