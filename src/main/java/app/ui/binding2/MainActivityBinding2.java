/*
 * Binds the main screen layout to a CellDialogPresenter: the presenter's showDetailsInInteractive
 * flag shows or hides frameContainer and divider, and iconText taps go to the presenter's payload
 * view. Three dirty bits share one mask under the instance lock: 1 when the observed flag changes,
 * 2 when setVariable stores a presenter, and 4 for a full invalidation. executeBindings takes and
 * clears the mask, re-registers the flag and writes the visibility; only the invalidation bit
 * attaches the click listener.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;

import app.calendar.celldialog.CellDialogPresenter;
import app.calendar.celldialog.CellDialogView;
import app.ui.base.BaseViewModel;
import app.ui.listeners.PositionClickListener;

import com.google.android.material.tabs.TabLayout;
import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.widget.ViewPagerFixed;

public class MainActivityBinding2 extends MainScreenBinding implements PositionClickListener.ItemClickCallback {
    public final View.OnClickListener mClickListener;
    /**
     * Taken from bindings slot 0 here instead of being passed to the super constructor, and
     * cleared of its tag like the inherited views.
     */
    public final FrameLayout adContainer;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, with every bit set, until invalidateAll in the constructor replaces it with 4;
     * it is read and changed under synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public MainActivityBinding2(DataBindingComponent bindingComponent, View root) {
        // 11 slots, indices 0–10, which covers the highest index in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private MainActivityBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, used for showDetailsInInteractive; each bindings
        // index must match the view the layout places there.
        super(bindingComponent, root, 1, (IconTextView)bindings[3], (FrameLayout)bindings[2], (ImageView)bindings[10], (LinearLayout)bindings[6], (LinearLayout)bindings[8], (RelativeLayout)bindings[7], (TabLayout)bindings[5], (Toolbar)bindings[4], (View)bindings[1], (ViewPagerFixed)bindings[9]);
        this.iconText.setTag((Object)null);
        this.frameContainer.setTag((Object)null);
        this.adContainer = (FrameLayout)bindings[0];
        this.adContainer.setTag((Object)null);
        this.divider.setTag((Object)null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, (Object)this);
        this.mClickListener = new PositionClickListener(this, 1);
        // Runs after the listener exists, so the first pass can attach it.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 lies inside the 7 mask and the listener check, so a full invalidation
            // refreshes the visibility and reattaches the click listener.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeViewModelShowDetailsInInteractive((ObservableBoolean)object, fieldId);
            default:
                return false;
        }
    }

    // A field id of 0 means the whole observable changed.
    private boolean onChangeViewModelShowDetailsInInteractive(ObservableBoolean viewModelShowDetails, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Only variable id 1 is accepted, and the cast fails for an object that is not a
        // CellDialogPresenter.
        if(1 == variableId) {
            this.viewModel = (CellDialogPresenter)variable;
            synchronized(this) {
                // Bit 2 forces the flag to be reread and re-registered against the new presenter,
                // or unregistered when the presenter is null.
                this.mDirtyFlags |= 2L;
            }

            this.notifyPropertyChanged(1);
            super.requestRebind();
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        ObservableBoolean showDetails = null;
        int visibility = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        CellDialogPresenter viewModel = this.viewModel;


        // Example: with a null presenter, showDetails stays null, the registration for slot 0 is
        // dropped, showDetailsValue is false and visibility becomes 8, which hides both views.
        if((7L & dirtyFlags) != 0L) {
            if(viewModel != null) {
                showDetails = viewModel.showDetailsInInteractive;
            }

            this.updateRegistration(0, showDetails);
            boolean showDetailsValue = false;
            if(showDetails != null) {
                showDetailsValue = showDetails.get();
            }

            if((7L & dirtyFlags) != 0L) {
                if(showDetailsValue) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            // View.GONE (8) when the details are hidden
            if(!showDetailsValue) {
                visibility = 8;
            }
        }

        // Only a full invalidation attaches the listener; it reads the presenter at click time, so
        // a new presenter needs no reattachment.
        if((4L & dirtyFlags) != 0L) {
            this.iconText.setOnClickListener(this.mClickListener);
        }

        if((dirtyFlags & 7L) != 0L) {
            // Both views always receive the same visibility value.
            this.frameContainer.setVisibility(visibility);
            this.divider.setVisibility(visibility);
        }

    }

    @Override
    public final void onItemClick(int position, View view) {
        // The local copy makes the null check and the call use the same presenter.
        BaseViewModel viewModel = this.viewModel;
        boolean hasViewModel;
        if(viewModel != null) {
            hasViewModel = true;
        } else {
            hasViewModel = false;
        }

        // Does nothing when there is no presenter; otherwise the payload must be a CellDialogView,
        // or the cast throws.
        if(hasViewModel) {
            ((CellDialogView)viewModel.payload).showLoading();
        }

    }

    static {
        // Maps layout ids to slots 4–10, matching the super constructor arguments at those
        // indices; slots 0–3 are the tagged views cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tabs, 5);
        sViewsWithIds.put(R.id.linear_layout_bottom_portion, 6);
        sViewsWithIds.put(R.id.relative_layout_adview, 7);
        sViewsWithIds.put(R.id.linear_layout_content, 8);
        sViewsWithIds.put(R.id.view_pager, 9);
        sViewsWithIds.put(R.id.image_view_pinch_zoom, 10);
    }
}
