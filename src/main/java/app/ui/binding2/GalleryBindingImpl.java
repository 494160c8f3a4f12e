/*
 * Binds a year gallery screen to its view model. The observable item list fills the recycler's
 * adapter, and two observable flags, loading and empty state, decide which of the recycler, the
 * progress bar and the empty icon are visible. Setters and observer callbacks only set low bits in
 * mDirtyFlags and request a rebind. executeBindings snapshots and clears those bits, re-reads the
 * affected observables, and may add higher bits to its local copy to carry a choice from one step
 * to the next. Local fields 0, 1 and 2 are items, loading and empty state.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.yunocalendar.model.GalleryItem;

public class GalleryBindingImpl extends RecyclerLoadingBinding  {

    // 0x1 items, 0x2 loading, 0x4 empty state, 0x8 view model, 0x10 full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;

    public GalleryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the recycler, 2 the empty icon and 3 the progress bar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private GalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 matches the three observed local fields registered in executeBindings.
        super(bindingComponent, root, 3
                , (IconTextView) bindings[2]
                , (ProgressBar) bindings[3]
                , (RecyclerView) bindings[1]
        );
        this.emptyIcon.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progress.setTag(null);
        this.recycler.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (1 == variableId) {
                // Stores the model directly and sets bit 0x8, which is part of every mask below,
                // so all views are recomputed.
                this.viewModel = (app.calendar.gallery.year.YearGalleryViewModel) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((ObservableList<GalleryItem>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelEmptyState((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableList<GalleryItem> viewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ObservableBoolean viewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyState(ObservableBoolean viewModelEmptyState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock lets a change during the update set a
            // new bit and trigger another pass.
            mDirtyFlags = 0;
        }
        ObservableList<GalleryItem> viewModelItems = null;
        ObservableBoolean viewModelLoading = null;
        ObservableBoolean viewModelEmptyState = null;
        app.calendar.gallery.year.YearGalleryViewModel viewModel = this.viewModel;
        boolean viewModelLoadingGet = false;
        boolean viewModelEmptyStateGet = false;
        boolean showProgress = false;
        int emptyIconVisibility = 0;
        int progressVisibility = 0;
        int recyclerVisibility = 0;

        // Masks: 0x19 is items; 0x1a is loading, for the recycler; 0x1c is empty state, for the
        // icon; 0x1e is loading or empty state, for the progress bar. Each includes 0x8 and 0x10,
        // so a new model or a full rebind touches everything.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.items
                    if(viewModel != null) {
                        viewModelItems = viewModel.items;
                    }
                    // Ties local field 0 to the current model's list so that its changes come back
                    // through onFieldChange.
                    updateRegistration(0, viewModelItems);
            }
            // Loading is read when either flag changed, because progress visibility depends on
            // both; a lone empty-state change (0x4) still reaches here through 0x1e.
            if ((dirtyFlags & 0x1eL) != 0) {

                    // read viewModel.loading
                    if(viewModel != null) {
                        viewModelLoading = viewModel.loading;
                    }
                    updateRegistration(1, viewModelLoading);


                    if(viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }


                    if((dirtyFlags & 0x1eL) != 0) {
                        if(viewModelLoadingGet) {
                            // 0x400 records that loading is true, so the step below reads the
                            // empty state to decide on the progress bar.
                            dirtyFlags |= 0x400L;
                        }
                        else {
                            dirtyFlags |= 0x200L;
                        }
                    }
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelLoadingGet) {
                            dirtyFlags |= 0x1000L;
                        }
                        else {
                            dirtyFlags |= 0x800L;
                        }
                    }


                    // the recycler is hidden while loading
                    recyclerVisibility = (((dirtyFlags & 0x1aL) != 0 && viewModelLoadingGet) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read viewModel.emptyState
                    if(viewModel != null) {
                        viewModelEmptyState = viewModel.emptyState;
                    }
                    updateRegistration(2, viewModelEmptyState);


                    if(viewModelEmptyState != null) {
                        // read viewModel.emptyState.get()
                        viewModelEmptyStateGet = viewModelEmptyState.get();
                    }


                    if((dirtyFlags & 0x1cL) != 0) {
                        if(viewModelEmptyStateGet) {
                            dirtyFlags |= 0x100L;
                        }
                        else {
                            dirtyFlags |= 0x80L;
                        }
                    }


                    emptyIconVisibility = ((viewModelEmptyStateGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // the progress shows only while loading and not in the empty state
        if ((dirtyFlags & 0x400L) != 0) {
            // Reached only when loading is true. The empty state is read again here because the
            // earlier read ran only under 0x1c, which a lone loading change (0x2) does not match.
            // With loading true and empty false, showProgress becomes true.
            if(viewModel != null) {
                viewModelEmptyState = viewModel.emptyState;
            }
            updateRegistration(2, viewModelEmptyState);
            if(viewModelEmptyState != null) {
                viewModelEmptyStateGet = viewModelEmptyState.get();
            }
            if((dirtyFlags & 0x1cL) != 0) {
                dirtyFlags |= !viewModelEmptyStateGet ? 0x80L : 0x100L;
            }
            showProgress = !viewModelEmptyStateGet;
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // Trace: loading false gives GONE whatever the empty state is; loading true and empty
            // true gives GONE; only loading true with empty false shows the progress bar.
            if (!viewModelLoadingGet) {
                showProgress = false;
            }
            if((dirtyFlags & 0x1eL) != 0) {
                dirtyFlags |= showProgress ? 0x40L : 0x20L;
            }
            progressVisibility = ((showProgress) ? (View.VISIBLE) : (View.GONE));
        }
        // Views are updated only after every value is computed, and each is guarded by the same
        // mask that produced its value.
        if ((dirtyFlags & 0x1cL) != 0) {
                this.emptyIcon.setVisibility(emptyIconVisibility);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
                this.progress.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                this.recycler.setVisibility(recyclerVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The recycler's adapter must already be a GalleryAdapter set from outside; if no
            // adapter is set, the new items are not pushed.
            final app.calendar.gallery.year.adapter.GalleryAdapter recyclerAdapter = (app.calendar.gallery.year.adapter.GalleryAdapter) this.recycler.getAdapter();
            if (recyclerAdapter != null) {
                // Replaces the adapter's whole item list with the view model's list and turns off
                // its load-more state before a full refresh.
                recyclerAdapter.hasLoadMore = false;
                recyclerAdapter.items.clear();
                recyclerAdapter.items.addAll(viewModelItems);
                recyclerAdapter.notifyDataSetChanged();
            }
        }
    }
}
