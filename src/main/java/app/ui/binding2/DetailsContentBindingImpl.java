/*
 * Binds an AlmanacDetailsPresenter to a FrameLayout whose included layout_fragment_details has a
 * MainScreenBinding, and hands that binding the presenter's ChoiceViewModel. setVariable and
 * invalidateAll set dirty bits and request a rebind. executeBindings takes and clears the bits,
 * sends the model on when bit 0x2 or 0x4 is set, then flushes the included binding. Invalidation,
 * lifecycle owner and pending-binding checks are passed on to the included binding.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velrobex.southafricacalendar.R;

import app.almanac.details.AlmanacDetailsPresenter;
import app.lunar.model.ChoiceViewModel;
import app.ui.binding.MainScreenBinding;

public class DetailsContentBindingImpl extends DetailsContentBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // The root in slot 0 holds one include tagged layout_fragment_details; mapBindings puts
        // its binding in slot 1, which the constructor casts to MainScreenBinding.
        INCLUDES = new ViewDataBinding.IncludedLayouts(2);
        INCLUDES.setIncludes(0
            , new String[] {"layout_fragment_details"}
            , new int[] {1}
            , new int[] {R.layout.layout_fragment_details});
        VIEWS_WITH_IDS = null;
    }
    /**
     * Bits: 0x1 means the included binding changed, 0x2 means the view model was set, 0x4 means a
     * full rebind. The constructor's invalidateAll replaces the -1 start value with 0x4.
     */
    public long mDirtyFlags = -1L;

    public final FrameLayout mboundView0;

    public DetailsContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }
    private DetailsContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (MainScreenBinding) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        this.includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedLayout((MainScreenBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedLayout(MainScreenBinding IncludedLayout, int fieldId) {
        // Only field id 0 sets bit 0x1, which lies outside the 0x6 mask, so the model is not sent
        // again for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            this.mViewModel = (AlmanacDetailsPresenter) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a change made during this pass sets fresh
            // bits instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChoiceViewModel viewModelModel = null;
        AlmanacDetailsPresenter viewModel = mViewModel;

        if ((dirtyFlags & 0x6L) != 0) {



                    if (viewModel != null) {
                        viewModelModel = viewModel.model;
                    }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.includedLayout.setViewModel(viewModelModel);
        }
        // Runs after setViewModel, so the included binding applies the new model in this same
        // pass.
        executeBindingsOn(includedLayout);
    }
}
