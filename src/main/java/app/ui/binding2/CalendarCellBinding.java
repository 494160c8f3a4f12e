/*
 * Binds a calendar cell's title text to a CellViewModel: the model's isVisible flag sets the
 * title's visibility and its websiteText field sets the title's text. Changes to either
 * observable, a new view model or invalidateAll set bits in mDirtyFlags. executeBindings then
 * takes and clears those bits and updates only the affected property.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velrobex.yunocalendar.widget.CalendarCellSquareRelativeLayout;

import app.calendar.month.adapter.square.CellViewModel;
import me.grantland.widget.AutofitTextView;

public class CalendarCellBinding extends CopyrightCellBinding {

    public final CalendarCellSquareRelativeLayout cellLayout;
    /**
     * Bits: 1 isVisible (local id 0), 2 websiteText (local id 1), 4 new view model, 8 full
     * invalidation; the starting -1 is replaced by 8 in the constructor.
     */
    public long mDirtyFlags = -1L;

    public CalendarCellBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots with no includes and no untagged views: slot 0 is the cell layout and slot 1
        // is the title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private CalendarCellBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (AutofitTextView) bindings[1]);
        cellLayout = (CalendarCellSquareRelativeLayout) bindings[0];
        cellLayout.setTag(null);
        titleText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    /**
     * Only a whole-value change (fieldId 0) of one of the two watched fields marks a bit and
     * returns true so a rebind is scheduled.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                        changed = true;
                    }
                }
                return changed;
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        if (1 == variableId) {
            this.setViewModel((CellViewModel) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * Bit 4 is in both masks, so a new model re-registers both fields and refreshes both
     * visibility and text.
     */
    @Override
    public void setViewModel(@Nullable CellViewModel cellViewModel) {
        viewModel = cellViewModel;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Mask 13 (1|4|8) drives visibility and mask 14 (2|4|8) drives text, so a websiteText change
     * alone leaves visibility untouched.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        CellViewModel cellViewModel = this.viewModel;
        String websiteText = null;
        // 0 is View.VISIBLE. It becomes GONE only when isVisible reads false, which also happens
        // with no view model or no field, so a cell without a model hides its title.
        int titleVisibility = 0;
        if ((dirtyFlags & 15L) != 0L) {
            if ((dirtyFlags & 13L) != 0L) {
                ObservableBoolean isVisibleField = null;
                if (cellViewModel != null) {
                    isVisibleField = cellViewModel.isVisible;
                }

                this.updateRegistration(0, isVisibleField);

                boolean isVisible = false;
                if (isVisibleField != null) {
                    isVisible = isVisibleField.get();
                }

                if ((dirtyFlags & 13L) != 0L) {
                    if (isVisible) {
                        dirtyFlags |= 32L;
                    } else {
                        dirtyFlags |= 16L;
                    }
                }
                if (!isVisible) {
                    titleVisibility = View.GONE;
                }
            }

            if ((dirtyFlags & 14L) != 0L) {
                ObservableField websiteTextField = null;
                if (cellViewModel != null) {
                    websiteTextField = cellViewModel.websiteText;
                }
                this.updateRegistration(1, websiteTextField);

                if (websiteTextField != null) {
                    websiteText = (String) websiteTextField.get();
                }
            }
        }

        if ((dirtyFlags & 14L) != 0L) {
            TextViewBindingAdapter.setText(titleText, websiteText);
        }

        if ((dirtyFlags & 13L) != 0L) {
            this.titleText.setVisibility(titleVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in both masks, so this forces a full refresh.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }
}
