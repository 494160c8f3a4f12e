/*
 * Binds a full-screen image pager layout to a LoadingViewModel: the circle page indicator is shown
 * while the loading4 observable is true and set to GONE otherwise. The observable occupies
 * local-field slot 0 and sets bit 0x1 through onFieldChange; setting the view model sets 0x2, and
 * invalidateAll sets 0x4. executeBindings recomputes the visibility when any of those three bits
 * is pending. The toolbar, bottom portion, ad container, view pager and zoom image are only
 * located and handed to the base binding.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.widget.ViewPagerFixed;

import me.relex.circleindicator.CircleIndicator;

import app.calendar.gallery.LoadingViewModel;

public class ImageViewerBinding extends ActivityViewPagerBindingBase {

    /**
     * Maps five view ids to binding indexes 2 to 6 so mapBindings stores those views at these
     * indexes for the super call.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.linear_layout_bottom_portion, 3);
        sViewsWithIds.put(R.id.relative_layout_adview, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
        sViewsWithIds.put(R.id.image_view_pinch_zoom, 6);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll() narrows it to 0x4.
     */
    public long mDirtyFlags = -1;
    public final FrameLayout rootFrame;



    public ImageViewerBinding(androidx.databinding.DataBindingComponent bindable, View root) {
        // Seven slots: root frame at 0, page indicator at 1, and the id-mapped views at 2 to 6.
        this(bindable, root, ViewDataBinding.mapBindings(bindable, root, 7, null, sViewsWithIds));
    }

    private ImageViewerBinding(androidx.databinding.DataBindingComponent bindable, View root, Object[] bindings) {
        // One observed local field; slot 0 holds loading4.
        super(bindable, root, 1, (ImageView) bindings[6], (CircleIndicator) bindings[1], (LinearLayout) bindings[3],
                (RelativeLayout) bindings[4], (Toolbar) bindings[2], (ViewPagerFixed) bindings[5]);
        this.pageIndicator.setTag(null);
        rootFrame = (FrameLayout) bindings[0];
        rootFrame.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this object.
        root.setTag(androidx.databinding.library.R.id.dataBinding,this);
        invalidateAll();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading4((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, which a set() on the ObservableBoolean reports, marks bit 0x1; other ids
     * return false and request nothing.
     */
    private boolean onChangeViewModelLoading4(ObservableBoolean object, int fieldId) {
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
        // Variable id 1 is the only one accepted; it stores the view model, marks bit 0x2 and
        // schedules a rebind rather than updating views directly.
        if (1 == variableId) {
            this.viewModel = (LoadingViewModel) variable;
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
        // Snapshots and clears the bits under the lock so changes made during the pass are kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        LoadingViewModel viewModel = null;
        // viewModel.loading4.b ? View.VISIBLE : View.GONE
        int viewModelLoading4BAndroidViewViewVISIBLEViewGONE = 0;
        // viewModel.loading4
        ObservableBoolean viewModelLoading4 = null;
        // viewModel.loading4.b
        boolean viewModelLoading4B = false;


        viewModel = this.viewModel;

        // Example: loading4 set to true sets 0x1, which passes 0x7; the value reads true and the
        // indicator becomes VISIBLE. With no view model the observable is null, the value stays
        // false and the indicator is GONE.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading4
                        viewModelLoading4 = viewModel.loading4;
                    }

                    // Re-registers slot 0 on the current view model's observable so its later
                    // changes reach onFieldChange.
                    updateRegistration(0, viewModelLoading4);


                    if(viewModelLoading4 != null) {
                        // read viewModel.loading4.b
                        viewModelLoading4B = viewModelLoading4.get();
                    }
                    if ((dirtyFlags & 0x7L) != 0) {
                                if(viewModelLoading4B) {
                                        dirtyFlags |= 0x10L;
                                }
                                else {
                                        dirtyFlags |= 0x8L;
                                }
                    }

                if(viewModelLoading4B) {
                        viewModelLoading4BAndroidViewViewVISIBLEViewGONE = android.view.View.VISIBLE;
                }
                else {
                        viewModelLoading4BAndroidViewViewVISIBLEViewGONE = android.view.View.GONE;
                }

        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.pageIndicator.setVisibility(viewModelLoading4BAndroidViewViewVISIBLEViewGONE);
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
        // Bit 0x4 passes the 0x7 mask, so the first pass sets the indicator visibility even before
        // a view model arrives.
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.loading4
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.loading4.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.loading4.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
