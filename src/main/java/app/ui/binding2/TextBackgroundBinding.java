/*
 * Binds a week number text view to a WeekNumberItemViewModel: the text comes from the model's text
 * field and the background drawable from its background field. Observable changes, setViewModel
 * and invalidateAll set bits in mDirtyFlags. executeBindings takes and clears them, then applies
 * only the text, only the background, or both.
 */
package app.ui.binding2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import calendar.weeknumber.adapter.WeekNumberItemViewModel;

public class TextBackgroundBinding extends WeekNumberBinding {
    /**
     * Bits: 1 text (local id 0), 2 background (local id 1), 4 new view model, 8 full invalidation.
     */
    public long mDirtyFlags = -1L;

    public TextBackgroundBinding(DataBindingComponent bindingComponent, View root) {
        // The layout maps to a single slot, so slot 0 is the text view itself; the 2 is the number
        // of observable fields watched.
        super(bindingComponent, root, 2, (TextView) mapBindings(bindingComponent, root, 1, null, null)[0]);
        weekNumberText.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    /**
     * A whole-value change (fieldId 0) of a watched field marks its bit and returns true so a
     * rebind is scheduled; anything else returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch(localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 1L;
                        changed = true;
                    }
                }

                return changed;
            case 1:
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 2L;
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
            this.setViewModel((WeekNumberItemViewModel)variable);
        } else {
            handled = false;
        }

        return handled;
    }

    /**
     * Marks bit 4, which both masks include, so the next pass re-registers both fields on the new
     * model.
     */
    @Override
    public void setViewModel(@Nullable WeekNumberItemViewModel itemViewModel) {
        viewModel = itemViewModel;
        synchronized(this) {
            mDirtyFlags |= 4L;
        }

        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Mask 13 (1|4|8) covers the text and mask 14 (2|4|8) the background, so a background change
     * alone (bit 2) sets only the drawable. With no view model both values stay null, and the view
     * gets null text and no background.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        WeekNumberItemViewModel itemViewModel = viewModel;
        Drawable backgroundDrawable = null;
        String weekText = null;
        if ((dirtyFlags & 15L) != 0L) {
            if ((dirtyFlags & 13L) != 0L) {
                ObservableField weekTextField = null;
                if (itemViewModel != null) {
                    weekTextField = itemViewModel.text;
                }

                this.updateRegistration(0, weekTextField);
                if (weekTextField != null) {
                    weekText = (String)weekTextField.get();
                }
            }

            if ((dirtyFlags & 14L) != 0L) {
                ObservableField backgroundField = null;
                if (itemViewModel != null) {
                    backgroundField = itemViewModel.background;
                }

                this.updateRegistration(1, backgroundField);
                if (backgroundField != null) {
                    backgroundDrawable = (Drawable)backgroundField.get();
                }
            }
        }

        if ((dirtyFlags & 14L) != 0L) {
            weekNumberText.setBackground(backgroundDrawable);
        }

        if ((dirtyFlags & 13L) != 0L) {
            TextViewBindingAdapter.setText(weekNumberText, weekText);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 8 is in both masks, so everything refreshes.
            mDirtyFlags = 8L;
        }

        requestRebind();
    }
}
