/*
 * Binds a long-weekend legend screen to a LongWeekendPresenter. The presenter's titleData text
 * fills textViewDescription, and its isImageHidden flag switches zoomLayout between GONE and
 * VISIBLE. Two observable slots are tracked: a change in either sets a dirty bit through
 * onFieldChange, and executeBindings later re-reads and applies only the affected group. Replacing
 * the presenter with setVariable, or calling invalidateAll, marks both groups, so both observables
 * are re-registered against the current presenter. The other views are located only through
 * sViewsWithIds and carry no expressions.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.solnolix.ui.LongWeekendPresenter;
import com.github.chrisbanes.photoview.PhotoView;
import com.otaliastudios.zoom.ZoomLayout;
import com.velrobex.southafricacalendar.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

import org.apmem.tools.layouts.FlowLayout;

public class PhotoLegendBinding extends PhotoLegendBindingBase {

    /**
     * Maps the layout ids of views without binding expressions to their slots in the 16-entry
     * array from mapBindings. Slots 0 to 2 hold the root, zoomLayout and textViewDescription,
     * which are found by their tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.nested_scroll_view, 3);
        sViewsWithIds.put(R.id.linear_layout_content, 4);
        sViewsWithIds.put(R.id.text_view_title, 5);
        sViewsWithIds.put(R.id.flow_layout, 6);
        sViewsWithIds.put(R.id.view_legend_holiday, 7);
        sViewsWithIds.put(R.id.text_view_legend_holiday, 8);
        sViewsWithIds.put(R.id.view_legend_leave, 9);
        sViewsWithIds.put(R.id.text_view_legend_leave, 10);
        sViewsWithIds.put(R.id.view_legend_weekend, 11);
        sViewsWithIds.put(R.id.text_view_legend_weekend, 12);
        sViewsWithIds.put(R.id.photo_view, 13);
        sViewsWithIds.put(R.id.relative_layout_prompt_region, 14);
        sViewsWithIds.put(R.id.button_select_region, 15);
    }

    // dirty flag
    public long dirtyFlags = -1;
    /**
     * mapBindings fills a 16-slot array, one slot per view handed to the base, before the private
     * constructor unpacks it.
     */
    public PhotoLegendBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    /**
     * Tells the base there are two observable slots, matching the two cases in onFieldChange. Only
     * the three tagged views have their tag cleared, and the root is tagged with this binding
     * before invalidateAll schedules the first full bind.
     */
    private PhotoLegendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (Button) bindings[15], (FlowLayout) bindings[6], (LinearLayout) bindings[4], (NestedScrollView) bindings[3], (PhotoView) bindings[13], (RelativeLayout) bindings[0], (RelativeLayout) bindings[14], (TextView) bindings[2], (TextView) bindings[8], (TextView) bindings[10], (TextView) bindings[12], (TextView) bindings[5], (View) bindings[7], (View) bindings[9], (View) bindings[11], (ZoomLayout) bindings[1]
        );
        this.relativeLayoutRoot.setTag(null);
        this.textViewDescription.setTag(null);
        this.zoomLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Slot 0 is isImageHidden and slot 1 is titleData, as registered in executeBindings; any other
     * slot is ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 1: {
                return onChangeViewModelTitleData((ObservableField) object, fieldId);
            }
            case 0: {
                return onChangeViewModelIsImageHidden((ObservableBoolean) object, fieldId);
            }
        }
        return false;
    }
    /**
     * Only a whole-object change (fieldId 0) counts. It sets bit 0x2 for titleData, while the
     * handler below sets 0x1 for isImageHidden, both under the lock that executeBindings uses.
     */
    private boolean onChangeViewModelTitleData(ObservableField viewModelTitleData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsImageHidden(ObservableBoolean viewModelIsImageHidden, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 1, as the LongWeekendPresenter. Bit 0x4 is in both group masks, so
     * the next pass re-reads everything from the new presenter. Any other id returns false without
     * changing state.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            this.viewModel = (LongWeekendPresenter) variable;
            synchronized(this) {
                this.dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Snapshots and clears the bits under the lock, reads what the dirty groups need, then writes
     * the views. Each mask joins a group bit with 0x4 (presenter set) and 0x8 (invalidate all):
     * 0xd = 0x8 | 0x4 | 0x1 for isImageHidden, and 0xe = 0x8 | 0x4 | 0x2 for titleData.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
                // Check nullability of viewModel
                LongWeekendPresenter viewModel = this.viewModel;
                // Check nullability of viewModelIsImageHidden
                ObservableBoolean viewModelIsImageHidden = null;
                boolean viewModelIsImageHiddenGet = false;
                // Check nullability of viewModelTitleData
                ObservableField viewModelTitleData = null;
                String viewModelTitleDataGet = null;
                int viewModelIsImageHiddenViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: when only isImageHidden changes, just 0x1 is set, so this block and the
            // zoomLayout update run and the description text is left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                        viewModelIsImageHidden = ((viewModel) != null) ? viewModel.isImageHidden : null;
                        updateRegistration(0, viewModelIsImageHidden);

                        viewModelIsImageHiddenGet = (viewModelIsImageHidden != null) ? viewModelIsImageHidden.get() : false;

                        if ((dirtyFlags & 0xdL) != 0) {
                            if (viewModelIsImageHiddenGet) {

                                    dirtyFlags |= 0x20L;
                            }
                            else {

                                    dirtyFlags |= 0x10L;
                            }
                        }

                        // The mapping is inverted: true hides zoomLayout with GONE, while false, a
                        // null presenter or a null flag shows it.
                        viewModelIsImageHiddenViewGONEViewVISIBLE = ((viewModelIsImageHiddenGet) ?
                            (View.GONE) :
                            (View.VISIBLE)
                        );
            }

            if ((dirtyFlags & 0xeL) != 0) {

                        // updateRegistration moves the slot 1 listener onto the current titleData;
                        // with no presenter the text becomes null, which empties the description.
                        viewModelTitleData = ((viewModel) != null) ? viewModel.titleData : null;
                        updateRegistration(1, viewModelTitleData);

                        viewModelTitleDataGet = ((String) ((viewModelTitleData != null) ? (viewModelTitleData.get()) : (null)));

            }
        }
            if ((dirtyFlags & 0xeL) != 0) {

                    TextViewBindingAdapter.setText(this.textViewDescription, viewModelTitleDataGet);
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    this.zoomLayout.setVisibility(viewModelIsImageHiddenViewGONEViewVISIBLE);
            }
    }

    /**
     * True while any bit is set, including the 0x8 that the constructor's invalidateAll leaves.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * 0x8 alone is enough because both group masks include it; this binding has no listeners to
     * attach.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
