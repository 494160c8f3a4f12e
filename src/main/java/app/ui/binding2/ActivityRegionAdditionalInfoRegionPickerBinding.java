/*
 * Keeps the region picker views in step with a RegionPickerViewModel through a long of dirty bits.
 * Changes from the four observables, or a new view model from setVariable, set bits under the
 * binding's lock and request a rebind. executeBindings takes and clears the bits and re-registers
 * each observable it reads. It then sets the title, loads the icon, shows or hides the prompt and
 * fills the list through CalendarHelper. The constructor queues a full rebind (0x20), so every
 * view is written on the first pass.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.southafricacalendar.R;

import app.billing.CalendarHelper;
import app.regioninfo.regionpicker.RegionPickerViewModel;

/**
 * Binds the region picker screen to a RegionPickerViewModel: the list of names, and a prompt with
 * icon and title shown when there is nothing to pick. Bits 0x1 to 0x8 are title, iconRes,
 * showPrompt and selectedRegion, 0x10 a new view model and 0x20 a full rebind.
 */
public class ActivityRegionAdditionalInfoRegionPickerBinding extends ListScreenBinding {

    /**
     * These views are found by id and put in slots 5 to 7; the root and the tagged views take the
     * lower slots, which gives the length 8 passed to mapBindings.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.toolbar, 5);
        viewIds.put(R.id.linear_layout_bottom_portion, 6);
        viewIds.put(R.id.relative_layout_adview, 7);
    }
    public final FrameLayout rootLayout;
    public final ImageView iconImage;
    public final TextView titleText;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x20.
     */
    public long dirtyFlags = -1;

    public ActivityRegionAdditionalInfoRegionPickerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    private ActivityRegionAdditionalInfoRegionPickerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observables are tracked: title, iconRes, showPrompt and selectedRegion.
        super(bindingComponent, root, 4
                , (LinearLayout) bindings[6], (RecyclerView) bindings[1],
                (RelativeLayout) bindings[7], (RelativeLayout) bindings[4], (Toolbar) bindings[5]);
        this.rootLayout = ((FrameLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.iconImage = ((ImageView) bindings[2]);
        this.iconImage.setTag(null);
        this.titleText = ((TextView) bindings[3]);
        this.titleText.setTag(null);
        this.recyclerList.setTag(null);
        this.layoutEnd.setTag(null);
        // Stores this binding on the root view under the data binding tag id, where the library
        // looks up the binding of an already bound view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x20;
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
        // Maps each registration slot from executeBindings to one bit: 0 to 0x1, 1 to 0x2, 2 to
        // 0x4 and 3 to 0x8. Unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelIconRes((ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelShowPrompt((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelSelectedRegion((ObservableList<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // Only fieldId 0, a change of the whole observable, marks the title; other ids return
        // false. The three handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIconRes(ObservableInt ViewModelIconRes, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowPrompt(ObservableBoolean ViewModelShowPrompt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelectedRegion(ObservableList<String> ViewModelSelectedRegion, int fieldId) {
        // List listeners in the data binding library report every list change with fieldId 0, so
        // any edit of selectedRegion marks 0x8.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // A value of another type throws ClassCastException; null is accepted and leaves every
            // view at its empty default on the next pass.
            this.viewModel = (RegionPickerViewModel) variable;
            synchronized (this) {
                // 0x10 is in every mask in executeBindings, so a new view model re-reads all four
                // observables.
                this.dirtyFlags |= 0x10L;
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
            // Taken and cleared under the lock; bits set during the pass lead to another pass
            // instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RegionPickerViewModel viewModel = this.viewModel;
        String viewModelTitleGet = null;
        int viewModelIconResGet = 0;
        int viewModelShowPromptVisibility = View.GONE;
        ObservableList<String> viewModelSelectedRegion = null;

        // 0x31 = 0x20 full rebind | 0x10 new view model | 0x1 title; the masks below swap the low
        // bit for 0x2, 0x4 and 0x8.
        if ((dirtyFlags & 0x31L) != 0) {
            // read viewModel.title
            ObservableField<String> viewModelTitle = (viewModel != null) ? viewModel.title : null;
            // Moves observer slot 0 to this observable, or clears it when there is no view model,
            // so an old view model no longer triggers rebinds.
            updateRegistration(0, viewModelTitle);
            if (viewModelTitle != null) {
                viewModelTitleGet = viewModelTitle.get();
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // read viewModel.iconRes
            ObservableInt viewModelIconRes = (viewModel != null) ? viewModel.iconRes : null;
            updateRegistration(1, viewModelIconRes);
            if (viewModelIconRes != null) {
                // With no view model the icon id stays 0, and 0 is still passed to
                // loadImageResource.
                viewModelIconResGet = viewModelIconRes.get();
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // read viewModel.showPrompt
            ObservableBoolean viewModelShowPrompt = (viewModel != null) ? viewModel.showPrompt : null;
            updateRegistration(2, viewModelShowPrompt);
            // The prompt is GONE (8) unless showPrompt is true.
            viewModelShowPromptVisibility = (viewModelShowPrompt != null && viewModelShowPrompt.get()) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // read viewModel.selectedRegion
            if (viewModel != null) {
                viewModelSelectedRegion = viewModel.selectedRegion;
            }
            // Registered even when null, which drops the listener on a previous list; the list
            // goes to the adapter below only when it is non-null.
            updateRegistration(3, viewModelSelectedRegion);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            CalendarHelper.loadImageResource(this.iconImage, viewModelIconResGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.layoutEnd.setVisibility(viewModelShowPromptVisibility);
        }
        // Skipped when the list is null; otherwise the observable list itself is handed to
        // CalendarHelper.addStringItems on each pass with 0x38 bits set.
        if ((dirtyFlags & 0x38L) != 0 && viewModelSelectedRegion != null) {
            CalendarHelper.addStringItems(this.recyclerList, viewModelSelectedRegion);
        }
    }
}
