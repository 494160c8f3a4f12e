/*
 * Binds a SolarTermsPresenter to a solar-term list screen: it copies the presenter's terms into
 * the RecyclerView's adapter and derives the visibility of the progress bar, the list and an
 * empty-state icon from three ObservableBoolean flags. setVariable and onFieldChange set bits in
 * dirtyFlags under a lock. executeBindings takes a snapshot, reads only the observables whose bits
 * are set, keeps the listener registrations current and then applies the results. The list and the
 * icon each depend on two flags, so a change to progressVisible can update all three views.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.revamp.data.model.SolarTerm;

import app.solarterms.screen.SolarTermsPresenter;
import app.calendar.solarterm.list.SolarTermAdapter;

public class ToolbarAdBinding extends BaseToolbarAdBinding {
    /**
     * Bits: 0x1 terms, 0x2 progressVisible, 0x4 loading, 0x8 empty, 0x10 a new presenter, 0x20 a
     * full invalidate; bits from 0x40 up are set only on the local copy in executeBindings.
     */
    public long dirtyFlags;
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final FrameLayout container;
    public final ProgressBar progressBar;
    static {
        // Views without a binding tag are found by id: the toolbar in slot 4, the bottom portion
        // in slot 5 and the ad container in slot 6; slots 0 to 3 hold the container, the progress
        // bar, the list and the icon.
        viewIds.put(R.id.toolbar, 4 );
        viewIds.put(R.id.linear_layout_bottom_portion, 5 );
        viewIds.put(R.id.relative_layout_adview, 6 );
    }
    public ToolbarAdBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
    }
    private ToolbarAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4, (IconTextView) bindings[3]
        , (LinearLayout) bindings[5]
        , (RecyclerView) bindings[2]
        , (RelativeLayout) bindings[6]
        , (Toolbar) bindings[4]
        );
        // Replaced by 0x20 when invalidateAll runs at the end of the constructor.
        this.dirtyFlags = -1;
        this.icon.setTag(null);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll ();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match updateRegistration: 0 terms, 1 progressVisible, 2 loading, 3 empty.
        switch (localFieldId) {
            case 0 :
            return onChangeViewModelTerms((ObservableList<SolarTerm>) object, fieldId);
            case 1 :
            return onChangeViewModelProgressVisible((ObservableBoolean) object, fieldId);
            case 2 :
            return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 3 :
            return onChangeViewModelEmpty((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTerms(ObservableList<SolarTerm> ViewModelTerms, int fieldId) {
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
    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmpty(ObservableBoolean ViewModelEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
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
            // Throws ClassCastException for a value of another type; 0x10 is inside every mask, so
            // all of the new presenter's observables are re-read and registered.
            this.viewModel = (SolarTermsPresenter) variable;
            synchronized(this) {
                dirtyFlags |= 0x10L;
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
        SolarTermsPresenter viewModel = this.viewModel;
        ObservableList<SolarTerm> viewModelTerms = null;
        ObservableBoolean viewModelProgressVisible = null;
        boolean progressVisible = false;
        boolean loading = false;
        boolean empty = false;
        int progressBarVisibility = 0;
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                // read viewModel.terms
                if (viewModel != null) {
                    viewModelTerms = viewModel.terms;
                }
                // The list is only registered here; its contents are copied into the adapter at
                // the end of the method.
                updateRegistration(0, viewModelTerms);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                // read viewModel.progressVisible
                if (viewModel != null) {
                    viewModelProgressVisible = viewModel.progressVisible;
                }
                updateRegistration(1, viewModelProgressVisible);
                if (viewModelProgressVisible != null) {
                    progressVisible = viewModelProgressVisible.get();
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(progressVisible) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // read (viewModel.progressVisible) ? (View.VISIBLE) : (View.GONE)
                progressBarVisibility = progressVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x36L) != 0) {
                // read viewModel.loading
                ObservableBoolean viewModelLoading = null;
                if (viewModel != null) {
                    viewModelLoading = viewModel.loading;
                }
                updateRegistration(2, viewModelLoading);
                if (viewModelLoading != null) {
                    loading = viewModelLoading.get();
                }
                if((dirtyFlags & 0x36L) != 0) {
                    // 0x80 records that loading is true; together with 0x200 for empty, it decides
                    // below whether progressVisible must be read even when its own bit was not
                    // dirty.
                    if(loading) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            if ((dirtyFlags & 0x3aL) != 0) {
                // read viewModel.empty
                ObservableBoolean viewModelEmpty = null;
                if (viewModel != null) {
                    viewModelEmpty = viewModel.empty;
                }
                updateRegistration(3, viewModelEmpty);
                if (viewModelEmpty != null) {
                    empty = viewModelEmpty.get();
                }
                if((dirtyFlags & 0x3aL) != 0) {
                    if(empty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
        }
        boolean progressHidden = false;
        // progressVisible is needed for the list and the icon only when loading or empty is true,
        // so it is read here if either of those bits was set. Example: loading changes to true
        // while progressVisible is false; flags go from 0x4 to 0x84, so progressHidden becomes
        // true.
        if ((dirtyFlags & 0x280L) != 0) {
            // read viewModel.progressVisible
            if (viewModel != null) {
                viewModelProgressVisible = viewModel.progressVisible;
            }
            updateRegistration(1, viewModelProgressVisible);
            if (viewModelProgressVisible != null) {
                progressVisible = viewModelProgressVisible.get();
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if(!progressVisible) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // read !viewModel.progressVisible
            progressHidden = !progressVisible;
        }
        int recyclerViewVisibility = 0;
        if ((dirtyFlags & 0x36L) != 0) {
            // the list shows only while loading is set and the progress bar is hidden
            boolean showList = loading ? progressHidden : false;
            if((dirtyFlags & 0x36L) != 0) {
                if(showList) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            recyclerViewVisibility = showList ? View.VISIBLE : View.GONE;
        }
        int iconVisibility = 0;
        if ((dirtyFlags & 0x3aL) != 0) {
            // the icon shows only while empty is set and the progress bar is hidden
            if (!empty) {
                // This reuses progressHidden after showList has been computed from it; doing this
                // before the list block would make the list depend on empty as well.
                progressHidden = false;
            }
            if((dirtyFlags & 0x3aL) != 0) {
                if(progressHidden) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // Example: empty true and progressVisible false gives VISIBLE; empty true while the
            // progress bar shows, or empty false, gives GONE.
            iconVisibility = progressHidden ? View.VISIBLE : View.GONE;
        }
        // Each view is set only when a bit it depends on was dirty: the icon on empty or progress,
        // the progress bar on progress, and the list on loading or progress.
        if ((dirtyFlags & 0x3aL) != 0) {
            this.icon.setVisibility(iconVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x36L) != 0) {
            this.recyclerView.setVisibility(recyclerViewVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The adapter must already be attached to the list; when it is absent the terms are
            // not copied, and this is not retried until bit 0x1, 0x10 or 0x20 is set again.
            SolarTermAdapter viewAdapter = (SolarTermAdapter) this.recyclerView.getAdapter();
            if (viewAdapter != null) {
                // The adapter's list is emptied and refilled with the presenter's current terms,
                // then the whole list is redrawn with notifyDataSetChanged.
                viewAdapter.terms.clear();
                viewAdapter.terms.addAll(viewModelTerms);
                viewAdapter.notifyDataSetChanged();
            }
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
            // 32 is bit 0x20, inside every mask, so all four observables are read and every view
            // is set on the next pass.
            dirtyFlags = 32;
        }
        requestRebind();
    }
}
