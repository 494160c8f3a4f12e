/*
 * Binds a ZonePickerViewModel's observable label list to a recycler view on a toolbar screen.
 * Setting the model or changing the list sets a dirty bit and schedules executeBindings. That
 * method re-reads the list, re-registers for its changes and passes it to
 * CalendarHelper.addStringItems. Bit 0x1 marks a list change, 0x2 a new model and 0x4 a full
 * rebind.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.southafricacalendar.R;

import app.billing.CalendarHelper;
import app.regioninfo.zonepicker.ZonePickerViewModel;

public class ToolbarRecyclerBinding extends ToolbarRecyclerBindingBase {

    /**
     * The toolbar, bottom portion and ad view are found by id into slots 2 to 4 of the 5-slot
     * array; slot 1 holds the recycler view and slot 0 the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.linear_layout_bottom_portion, 3);
        viewIds.put(R.id.relative_layout_adview, 4);
    }
    public final FrameLayout rootLayout;
    public long dirtyFlags = -1;

    public ToolbarRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private ToolbarRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable is tracked: the label list, under local id 0.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[3], (RecyclerView) bindings[1],
                (RelativeLayout) bindings[4], (Toolbar) bindings[2]);
        this.rootLayout = ((FrameLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4;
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
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The unchecked cast relies on id 0 only ever being registered with the
                // ObservableList<String> read in executeBindings.
                return onChangeViewModelLabel((androidx.databinding.ObservableList<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLabel(androidx.databinding.ObservableList<String> ViewModelLabel, int fieldId) {
        // List change events arrive with fieldId 0, so any insert, removal or replacement in the
        // list marks bit 0x1; other ids schedule nothing.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // The cast fails unless the value is a ZonePickerViewModel.
            this.viewModel = (ZonePickerViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ZonePickerViewModel viewModel = this.viewModel;
        // Stays null when no model is set; the null then clears the old list registration and is
        // passed to the helper.
        androidx.databinding.ObservableList<String> viewModelLabel = null;

        // For example, adding an item gives dirtyFlags 0x1, which passes the 0x7 test, so the list
        // is re-read and handed to the helper again in full.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.label
                viewModelLabel = viewModel.label;
            }
            // Re-registering on each pass moves the listener onto the new model's list when the
            // model is replaced.
            updateRegistration(0, viewModelLabel);
        }
        // Both tests use the same mask, so registration and the helper call always happen
        // together.
        if ((dirtyFlags & 0x7L) != 0) {
            CalendarHelper.addStringItems(this.recyclerView, viewModelLabel);
        }
    }
}
