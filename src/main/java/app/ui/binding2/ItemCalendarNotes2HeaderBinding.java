/*
 * Writes MonthTitle.monthName into the header's title view. setModel and the monthName observer
 * set dirty bits under the lock and request a rebind. executeBindings takes and clears the bits,
 * moves the observer in slot 0 to the current model's monthName and writes its value. The read and
 * the write both use mask 0x7, so any of the three bits refreshes the title.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.calendar.notes.month.MonthTitle;

/**
 * Binds a MonthTitle to the month header row of the notes list. Bit 0x1 is monthName, 0x2 a new
 * model and 0x4 a full rebind.
 */
public class ItemCalendarNotes2HeaderBinding extends NoteHeaderBinding {

    @NonNull
    public final RelativeLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;

    public ItemCalendarNotes2HeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, 0 for the RelativeLayout root and 1 for the title view, matched by binding
        // tags only, since no id map is passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemCalendarNotes2HeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable is watched, the month name in slot 0.
        super(bindingComponent, root, 1, (TextView) bindings[1]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textTitle.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed: 0x4 alone already passes the 0x7 mask.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // A value that is not a MonthTitle throws at the cast; null is accepted and clears the
            // title on the next pass.
            setModel((MonthTitle) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable MonthTitle Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners of property id 1 are told of the new model before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelMonthName((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelMonthName(androidx.databinding.ObservableField<String> ModelMonthName, int fieldId) {
        // Only fieldId 0, a change of the whole observable, marks 0x1; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        MonthTitle model = mModel;
        String modelMonthNameGet = null;

        // With no model, or a model whose monthName is null, the registration in slot 0 is cleared
        // and the title is set to null.
        if ((dirtyFlags & 0x7L) != 0) {
            // read model.monthName
            androidx.databinding.ObservableField<String> modelMonthName = (model != null) ? model.monthName : null;
            updateRegistration(0, modelMonthName);
            if (modelMonthName != null) {
                modelMonthNameGet = modelMonthName.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.textTitle, modelMonthNameGet);
        }
    }
}
