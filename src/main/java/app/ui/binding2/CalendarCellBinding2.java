/*
 * Binds one calendar cell to a WebsiteCellViewModel. The model's observable visible flag shows or
 * hides the day text (VISIBLE or GONE), and its observable text fills it. Changes arrive through
 * onFieldChange or setViewModel, which only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * views whose inputs changed. Bit 1 marks a visibility change, bit 2 a text change, bit 4 a new
 * view model and bit 8 a full invalidation.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.velrobex.yunocalendar.widget.CalendarCellSquareRelativeLayout;

import app.calendar.cell.website.WebsiteCellViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CalendarCellBinding2 extends EmptyCellBinding {

    public final CalendarCellSquareRelativeLayout cellLayout;
    public final TextView dayText;
    public long mDirtyFlags = -1L;

    public CalendarCellBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    // Receives the views found by mapBindings before the superclass is set up.
    private CalendarCellBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2);

        this.cellLayout = (CalendarCellSquareRelativeLayout) bindings[0];
        this.cellLayout.setTag(null);
        this.dayText = (TextView) bindings[1];
        this.dayText.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Starting fully dirty makes the first executeBindings fill both visibility and text, even
        // before any view model is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for the
        // visible flag and 1 for the text field. Any other slot is ignored and reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelVisible((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelText((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelVisible(ObservableBoolean observableBoolean, int fieldId) {
        // Field id 0 is the whole-value change that set() on ObservableBoolean and ObservableField
        // reports. Returning true asks the library to schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelText(ObservableField observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((WebsiteCellViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(WebsiteCellViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 4 is inside both executeBindings masks, so a new model re-reads both the visible
            // flag and the text and re-registers their listeners.
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        boolean visibleField = false;
        String textField = null;
        int visibleFieldVal1 = 0;
        long mDirtyFlags = 0;

        synchronized (this) {
            // Flags are taken and cleared under the lock. A change that lands during binding then
            // sets fresh bits and triggers another pass instead of being lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        WebsiteCellViewModel viewModel = this.viewModel;
        // Mask 13 is bits 1, 4 and 8 (the visibility inputs), and mask 14 is bits 2, 4 and 8 (the
        // text inputs). For example, a text change alone leaves flags at 2: 2 & 13 is 0, so
        // visibility is skipped, while 2 & 14 is 2, so only setText runs.
        if ((15 & mDirtyFlags) != 0) {
            if ((mDirtyFlags & 13) != 0) {
                ObservableBoolean viewModelVisible = viewModel != null ? viewModel.visible : null;
                updateRegistration(0, viewModelVisible);

                visibleField = viewModelVisible != null ? viewModelVisible.get() : false;
                if ((mDirtyFlags & 13) != 0) {
                    mDirtyFlags |= visibleField ? 32 : 16;
                }

                // With no view model or a null observable the flag reads false, so the day text
                // becomes GONE.
                visibleFieldVal1 = visibleField ? View.VISIBLE : View.GONE;
            }
            if ((mDirtyFlags & 14) != 0) {
                ObservableField<String> viewModelText = viewModel != null ? viewModel.text : null;
                updateRegistration(1, viewModelText);

                textField = viewModelText != null ? viewModelText.get() : null;
            }
        }

        if ((mDirtyFlags & 14) != 0) {
            TextViewBindingAdapter.setText(this.dayText, textField);
        }
        if ((mDirtyFlags & 13) != 0) {
            this.dayText.setVisibility(visibleFieldVal1);
        }
    }
}
