/*
 * Holds the views of a pinch-zoom region layout. A PhotoView, an image view, a prompt region and a
 * select button go to the super constructor, and the root RelativeLayout is kept here. No
 * observables are registered, so onFieldChange always returns false and executeBindings only
 * clears dirtyFlags without touching any view.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.fentavel.SchoolTermsViewModel;
import com.github.chrisbanes.photoview.PhotoView;
import com.velrobex.southafricacalendar.R;

public class PinchZoomRegionBinding extends PhotoViewBinding {

    public static final SparseIntArray idToIndex;

    static {
        // Maps four view ids to slots 1 to 4 of the five-slot array; slot 0 becomes the root
        // layout.
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.photo_view, 1);
        idToIndex.put(R.id.image_view_pinch_zoom, 2);
        idToIndex.put(R.id.relative_layout_prompt_region, 3);
        idToIndex.put(R.id.button_select_region, 4);
    }

    public long dirtyFlags = -1L;
    public final RelativeLayout rootLayout;

    public PinchZoomRegionBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 5, null, idToIndex));
    }

    // Views are mapped once and shared between the super call and the own fields.
    private PinchZoomRegionBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // 0 observable slots, matching onFieldChange, which has none to handle.
        super(dataBindingComponent, root, 0,
                (Button) bindings[4],
                (ImageView) bindings[2],
                (PhotoView) bindings[1],
                (RelativeLayout) bindings[3]);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        // Registers this binding on the root view under the dataBinding tag id.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 is reported as set but the value is only cast, so a value of another type throws
        // ClassCastException; any other id returns false.
        if (1 == variableId) {
            SchoolTermsViewModel viewModel = (SchoolTermsViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the bits is all a pass does, so hasPendingBindings turns false after the
            // first pass.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit this class sets; it marks a pass as pending until
            // executeBindings clears it.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
