/*
 * Shows or hides a RecyclerView, a progress bar and an icon from three ObservableBoolean flags on
 * a MoreInfoViewModel. setVariable stores the model and sets a dirty bit, and onFieldChange sets
 * one bit per flag when a registered observable reports a change. executeBindings snapshots and
 * clears the bits, re-reads only the flags they cover, refreshes the listener registrations and
 * applies the visibilities. The divider has no binding and is only looked up by id.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.southafricacalendar.R;

import app.calendar.moreinfo.MoreInfoViewModel;

public class RecyclerProgressBinding extends BaseRecyclerProgressBinding {
    /**
     * Bits: 0x1 contentVisible, 0x2 loading, 0x4 emptyVisible, 0x8 a new view model, 0x10 a full
     * invalidate.
     */
    public long dirtyFlags;
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final RelativeLayout container;
    static {
        // divider_top carries no binding tag, so mapBindings finds it by id and places it in slot
        // 4; slots 0 to 3 are the root container, the list, the icon and the progress bar.
        viewIds.put(R.id.divider_top, 4 );
    }
    public RecyclerProgressBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }
    private RecyclerProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3, (View) bindings[4]
        , (IconTextView) bindings[2]
        , (ProgressBar) bindings[3]
        , (RecyclerView) bindings[1]
        );
        // Overwritten by invalidateAll at the end of the constructor, which leaves only 0x10.
        this.dirtyFlags = -1;
        this.icon.setTag(null);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll ();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateRegistration calls: 0 contentVisible, 1 loading, 2 emptyVisible.
        switch (localFieldId) {
            case 0 :
            return onChangeViewModelContentVisible((ObservableBoolean) object, fieldId);
            case 1 :
            return onChangeViewModelProgressVisible((ObservableBoolean) object, fieldId);
            case 2 :
            return onChangeViewModelEmptyVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContentVisible(ObservableBoolean ViewModelContentVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisible(ObservableBoolean ViewModelProgressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyVisible(ObservableBoolean ViewModelEmptyVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // A value that is not a MoreInfoViewModel throws ClassCastException; bit 0x8 then
            // makes every flag be re-read from the new model.
            this.viewModel = (MoreInfoViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        } else { variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MoreInfoViewModel viewModel = this.viewModel;
        // Each visibility starts at 0, which is View.VISIBLE.
        int iconVisibility = 0;
        int recyclerViewVisibility = 0;
        int progressBarVisibility = 0;
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is contentVisible plus the model and invalidate bits. Example: only loading
            // flips, so flags are 0x2; only 0x1a matches, and the progress bar alone is updated
            // while the list and icon keep their visibility.
            if ((dirtyFlags & 0x19L) != 0) {
                // read viewModel.contentVisible
                ObservableBoolean viewModelContentVisible = null;
                if (viewModel != null) {
                    viewModelContentVisible = viewModel.contentVisible;
                }
                // Registering null when there is no model removes the earlier listener for id 0;
                // contentVisible then stays false and the list is GONE.
                updateRegistration(0, viewModelContentVisible);
                boolean contentVisible = false;
                if (viewModelContentVisible != null) {
                    contentVisible = viewModelContentVisible.get();
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(contentVisible) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // read (viewModel.contentVisible) ? (View.VISIBLE) : (View.GONE)
                recyclerViewVisibility = contentVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                // read viewModel.loading
                ObservableBoolean viewModelProgressVisible = null;
                if (viewModel != null) {
                    viewModelProgressVisible = viewModel.loading;
                }
                updateRegistration(1, viewModelProgressVisible);
                boolean progressVisible = false;
                if (viewModelProgressVisible != null) {
                    progressVisible = viewModelProgressVisible.get();
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(progressVisible) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read (viewModel.loading) ? (View.VISIBLE) : (View.GONE)
                progressBarVisibility = progressVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                // read viewModel.emptyVisible
                ObservableBoolean viewModelEmptyVisible = null;
                if (viewModel != null) {
                    viewModelEmptyVisible = viewModel.emptyVisible;
                }
                updateRegistration(2, viewModelEmptyVisible);
                boolean emptyVisible = false;
                if (viewModelEmptyVisible != null) {
                    emptyVisible = viewModelEmptyVisible.get();
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(emptyVisible) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read (viewModel.emptyVisible) ? (View.VISIBLE) : (View.GONE)
                if (!emptyVisible) {
                    iconVisibility = View.GONE;
                }
            }
        }
        // Views are touched only when their own mask matched, so an unrelated flag change leaves
        // them as they are.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.icon.setVisibility(iconVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.recyclerView.setVisibility(recyclerViewVisibility);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 16 is bit 0x10, present in all three masks, so the next executeBindings reads every
            // flag and sets all three views.
            dirtyFlags = 16;
        }
        requestRebind();
    }
}
