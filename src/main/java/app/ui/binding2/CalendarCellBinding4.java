/*
 * Binds a calendar cell layout whose only dynamic part is an indicator image, shown when the cell
 * view model's isVisible observable is true and set to GONE otherwise. Changes are recorded as
 * bits in mDirtyFlags: setItem, invalidateAll and observable callbacks through onFieldChange set
 * bits and request a rebind. executeBindings later consumes those bits under the same lock and
 * updates the image.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.velrobex.yunocalendar.widget.CalendarCellSquareRelativeLayout;

import app.calendar.cell.plain.PlainCellViewModel;

public class CalendarCellBinding4 extends LayoutIconEmptyCellBindingBase {

    /**
     * Bits follow the flag mapping at the end of the class; every bit is set until the
     * constructor's invalidateAll() replaces them with 0x4.
     */
    public long mDirtyFlags = -1;
    public final CalendarCellSquareRelativeLayout cellRoot;
    public final ImageView imageIndicator;



    public CalendarCellBinding4(androidx.databinding.DataBindingComponent bindable, View root) {
        // mapBindings collects the layout's two bound views into an array: index 0 is the cell
        // root and index 1 the indicator image.
        this(bindable, root, ViewDataBinding.mapBindings(bindable, root, 2, null, null));
    }

    private CalendarCellBinding4(androidx.databinding.DataBindingComponent bindable, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 holds the isVisible observable.
        super(bindable, root, 1);
        cellRoot = (CalendarCellSquareRelativeLayout) bindings[0];
        cellRoot.setTag(null);
        imageIndicator = (ImageView) bindings[1];
        imageIndicator.setTag(null);
        // Registers this binding on the root view so DataBindingUtil.getBinding(root) can find it.
        root.setTag(androidx.databinding.library.R.id.dataBinding,this);
        invalidateAll();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is what an observable's set() reports for a whole-value change; any other id is
     * ignored and returns false, so no rebind is requested.
     */
    private boolean onChangeViewModelVisible(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the only one this layout takes; any other id returns false so callers
        // know it was not applied.
        if (1 == variableId) {
            setItem((PlainCellViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(PlainCellViewModel Item) {
        this.viewModel = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding, then schedules executeBindings rather than updating
        // the view at once.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a change that arrives mid-pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.visible
        ObservableBoolean eventCellViewModelVisible = null;
        // viewModel.visible.get()
        boolean eventCellViewModelVisible1 = false;
        // viewModel
        PlainCellViewModel viewModel = null;
        // viewModel.visible.get() ? View.VISIBLE : View.GONE
        int viewModelVisibleAndroidViewViewVISIBLEViewGONE = 0;


        viewModel = this.viewModel;

        // Mask 0x7 covers an isVisible change (0x1), a new item (0x2) and invalidateAll (0x4); for
        // example, a new item gives 0x2 & 0x7 = 0x2, so the observable is re-read.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visible
                        eventCellViewModelVisible = viewModel.isVisible;
                    }

                    // Re-registers slot 0 on whatever observable the current view model holds, so
                    // later set() calls on it reach onFieldChange.
                    updateRegistration(0, eventCellViewModelVisible);


                    // With no view model or no observable the value stays false, so the indicator
                    // ends up GONE.
                    if(eventCellViewModelVisible != null) {
                        // read viewModel.visible.get()
                        eventCellViewModelVisible1 = eventCellViewModelVisible.get();
                    }
                    if ((dirtyFlags & 0x7L) != 0) {
                                if(eventCellViewModelVisible1) {
                                        dirtyFlags |= 0x10L;
                                }
                                else {
                                        dirtyFlags |= 0x8L;
                                }
                    }

                if(eventCellViewModelVisible1) {
                        viewModelVisibleAndroidViewViewVISIBLEViewGONE = android.view.View.VISIBLE;
                }
                else {
                        viewModelVisibleAndroidViewViewVISIBLEViewGONE = android.view.View.GONE;
                }

        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.imageIndicator.setVisibility(viewModelVisibleAndroidViewViewVISIBLEViewGONE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 alone passes the 0x7 mask, so the next pass recomputes the indicator
            // visibility even before an item is set.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.visible
        flag 1 (0x2L): item
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.visible.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.visible.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
