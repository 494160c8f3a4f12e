/*
 * Binds a BackupPresenter to a toolbar screen. A tap on the action button calls hideProgress on
 * the presenter's payload, and a long press on the click target calls handleBackPress. Both
 * listeners are built once in the constructor and attached only during a full rebind, so setting
 * the presenter just stores it and schedules a rebind. Bit 0x1 marks a new presenter and bit 0x2 a
 * full rebind.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.velrobex.southafricacalendar.R;

import app.settings.listeners.BackupPresenter;
import app.settings.listeners.BackupView;
import app.ui.listeners.PositionClickListener;
import app.ui.listeners.PositionLongClickListener;

public class ToolbarButtonClickBinding extends ToolbarButtonBinding implements PositionClickListener.ItemClickCallback, PositionLongClickListener.ItemLongClickCallback {

    /**
     * The toolbar, bottom portion, ad view and frame layout are found by id into slots 3 to 6 of
     * the 7-slot array; the root, click target and button fill slots 0, 1 and 2.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.toolbar, 3);
        viewIds.put(R.id.linear_layout_bottom_portion, 4);
        viewIds.put(R.id.relative_layout_adview, 5);
        viewIds.put(R.id.frame_layout, 6);
    }
    public final View.OnClickListener clickListener;
    public final FrameLayout rootLayout;
    public final View.OnLongClickListener longClickListener;
    /**
     * Starts at -1 until the constructor's invalidateAll sets it to 0x2.
     */
    public long dirtyFlags = -1;

    public ToolbarButtonClickBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    private ToolbarButtonClickBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked, so onFieldChange never schedules a rebind.
        super(bindingComponent, root, 0
                , (Button) bindings[2], (FrameLayout) bindings[6],
                (LinearLayout) bindings[4], (RelativeLayout) bindings[5],
                (Toolbar) bindings[3], (View) bindings[1]);
        this.actionButton.setTag(null);
        this.rootLayout = ((FrameLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.clickTarget.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The ids 2 and 1 go to the listener objects, and both callbacks here ignore the values
        // they receive.
        this.clickListener = new PositionClickListener(this, 2);
        this.longClickListener = new PositionLongClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // The cast fails unless the value is a BackupPresenter. Bit 0x1 is set, but
            // executeBindings only acts on 0x2, so a new presenter changes no view and the
            // listeners read this field when clicked.
            this.model = (BackupPresenter) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Does nothing when no presenter is set; otherwise the payload must be a BackupView or the
        // cast throws.
        if ((model != null)) {
            ((BackupView) model.payload).hideProgress();
        }
    }

    @Override
    public final boolean onItemLongClick(int position, View view) {
        // Copying the field to a local means the null check and the call use the same presenter,
        // even if setVariable runs in between.
        BackupPresenter model = this.model;

        // With no presenter, the long press is reported as not consumed.
        return (model != null) ? model.handleBackPress() : false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 0x2 comes only from invalidateAll, including the constructor's call, so the
        // listeners are attached on that first pass and on later full rebinds.
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionButton.setOnClickListener(this.clickListener);
            this.clickTarget.setOnLongClickListener(this.longClickListener);
        }
    }
}
