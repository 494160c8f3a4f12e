/*
 * Binds a row holding a primary button, an image and a message to a DetailAction set as variable
 * 1, and routes taps on the button to the action's callback. It has no observable fields, so
 * changes reach it only through setVariable and invalidateAll. Its one view write attaches the
 * click listener on a full invalidate.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velrobex.southafricacalendar.R;

import app.ui.list.detail.DetailAction;
import app.ui.listeners.PositionClickListener;
import androidx.databinding.DataBindingComponent;

public class EmptyStateBinding extends ButtonRowBinding implements PositionClickListener.ItemClickCallback  {
    /**
     * Views found by resource id rather than binding tag: the image goes to slot 2 and the message
     * to slot 3 of the mapped array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageViewEmpty, 2);
        sViewsWithIds.put(R.id.tv_message, 3);
    }
    // status bit map
    public long mDirtyFlags = -1L;
    public final View.OnClickListener mCallback1;

    public EmptyStateBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 slots are row container 0, button 1, image 2 and message 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private EmptyStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observable ids, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0, (Button) bindings[1], (ImageView) bindings[2], (LinearLayout) bindings[0],
                (TextView) bindings[3]);
        this.primaryButton.setTag(null);
        this.rowContainer.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full invalidate; 0x1 marks a new model.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (1 == variableId) {
                this.mButtonRowModel = (DetailAction) variable;
                synchronized(this) {
                    // executeBindings does not test 0x1, so a new model writes no view; the click
                    // handler picks the model up from mButtonRowModel.
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(1);
                super.requestRebind();
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            this.primaryButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // buttonRowModel
        DetailAction buttonRowModel = mButtonRowModel;
        // A tap before any model is set does nothing.
        if (buttonRowModel != null) {


            buttonRowModel.callback.onButtonClick();
        }
    }
}
