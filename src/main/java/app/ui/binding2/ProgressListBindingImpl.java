/*
 * Binds a MainYearActionItemsViewModel to a list screen. loading and progressVisible choose which
 * of two progress bars, the RecyclerView and the date text are shown; max and progress drive the
 * determinate bar; actionItems refills the list adapter. updateRegistration ties each observable
 * to a local field id from 0 to 5, onFieldChange turns that id into a dirty bit, and setVariable
 * sets bit 0x40, and each of these leads to a rebind. executeBindings takes and clears the bits,
 * re-reads only the observables those bits call for, derives the visibilities and writes only the
 * views whose masks match.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.yunocalendar.model.MainScreenActionItem;

import app.obdatia.MainYearActionItemsViewModel;
import app.obdatia.items.ActionItemAdapter;

public class ProgressListBindingImpl extends ProgressListBinding {

    // bits 0-5: observed fields, bit 6: view model, bit 7: full rebind; higher bits record branch results
    public long mDirtyFlags = -1L;

    public final RelativeLayout mboundView0;
    public final ProgressBar mboundView3;

    public ProgressListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five binding slots: 0 is the root, 1 the RecyclerView, 2 the empty text, 3 the
        // determinate bar and 4 the indeterminate bar. There are no includes and no views looked
        // up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private ProgressListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 6 matches the six observables registered in executeBindings, ids
        // 0 to 5.
        super(bindingComponent, root, 6
            , (ProgressBar) bindings[4]
            , (RecyclerView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x80 rather than ORing it in; every mask over the first eight bits
                // contains 0x80, so the next pass rewrites every bound view.
                mDirtyFlags = 0x80L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is the whole-value change; any other id leaves the bits alone and returns
        // false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelActionItems((ObservableList<MainScreenActionItem>) object, fieldId);
            case 1 :
                return onChangeViewModelProgress((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelMax((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelDateText((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelShowProgress((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelActionItems(ObservableList<MainScreenActionItem> viewModelActionItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgress(ObservableInt viewModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMax(ObservableInt viewModelMax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateText(ObservableField<String> viewModelDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowProgress(ObservableBoolean viewModelShowProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(ObservableBoolean viewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 is the viewModel variable; any other id returns false and changes nothing.
        if (1 == variableId) {
            this.mViewModel = (MainYearActionItemsViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            // Tells observers of this binding that its viewModel property changed, then schedules
            // the rebind.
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
            // Reading and clearing under one lock means a change arriving mid-pass sets fresh bits
            // and triggers another pass. Bits 0x100 and up are added only to this local copy, to
            // record branch outcomes for the view writes below.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainYearActionItemsViewModel viewModel = mViewModel;
        ObservableList<MainScreenActionItem> viewModelActionItems = null;
        ObservableInt viewModelProgress = null;
        int viewModelProgressGet = 0;
        ObservableInt viewModelMax = null;
        int viewModelMaxGet = 0;
        ObservableField<String> viewModelDateText = null;
        String viewModelDateTextGet = null;
        ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGet = false;
        int viewModelIsLoadingViewGONEViewVISIBLE = 0;
        ObservableBoolean viewModelShowProgress = null;
        boolean viewModelShowProgressGet = false;
        boolean viewModelShowProgressNot = false;
        boolean showIndeterminate = false;
        boolean showDeterminate = false;
        int showIndeterminateViewVISIBLEViewGONE = 0;
        int showDeterminateViewVISIBLEViewINVISIBLE = 0;
        int showDeterminateViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0xc1 is the list bit, the view model bit or the full-rebind bit. Re-registering
            // swaps the listener to the current list, or drops it when the view model is null; the
            // blocks for progress, max and dateText follow the same pattern with their own bits.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        viewModelActionItems = viewModel.actionItems;
                    }
                    updateRegistration(0, viewModelActionItems);
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        viewModelProgress = viewModel.progress;
                    }
                    updateRegistration(1, viewModelProgress);


                    if (viewModelProgress != null) {
                        viewModelProgressGet = viewModelProgress.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        viewModelMax = viewModel.max;
                    }
                    updateRegistration(2, viewModelMax);


                    if (viewModelMax != null) {
                        viewModelMaxGet = viewModelMax.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModel != null) {
                        viewModelDateText = viewModel.dateText;
                    }
                    updateRegistration(3, viewModelDateText);


                    if (viewModelDateText != null) {
                        viewModelDateTextGet = viewModelDateText.get();
                    }
            }
            // Mask 0xf0 also includes the progressVisible bit 0x10, because both derived flags
            // below need the loading value even when only progressVisible changed.
            if ((dirtyFlags & 0xf0L) != 0) {
                    if (viewModel != null) {
                        viewModelIsLoading = viewModel.loading;
                    }
                    updateRegistration(5, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }
                    // 0x800 and 0x20000 both mean loading, and 0x400 and 0x10000 mean not loading;
                    // the progressVisible block below tests the union 0x20800.
                    if(viewModelIsLoadingGet) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                    }
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelIsLoadingGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // Mask 0xe0 leaves out the progressVisible bit, since the list's visibility
                // depends on loading alone: GONE while loading, VISIBLE otherwise.
                if ((dirtyFlags & 0xe0L) != 0) {
                    viewModelIsLoadingViewGONEViewVISIBLE = ((viewModelIsLoadingGet) ? (View.GONE) : (View.VISIBLE));
                }
            }
        }
        // showProgress is only read while loading
        if ((dirtyFlags & 0x20800L) != 0) {



                    if (viewModel != null) {
                        viewModelShowProgress = viewModel.progressVisible;
                    }
                    // When loading is false this block is skipped, so progressVisible stays false
                    // and id 4 is not re-registered. It is read again once loading turns true.
                    updateRegistration(4, viewModelShowProgress);


                    if (viewModelShowProgress != null) {
                        viewModelShowProgressGet = viewModelShowProgress.get();
                    }
                if((dirtyFlags & 0x800L) != 0) {
                    viewModelShowProgressNot = !viewModelShowProgressGet;
                }
        }

        if ((dirtyFlags & 0xf0L) != 0) {
                // Worked values: loading with progressVisible false gives showIndeterminate true
                // and showDeterminate false; loading with progressVisible true gives the reverse;
                // not loading makes both false.
                showIndeterminate = ((viewModelIsLoadingGet) ? (viewModelShowProgressNot) : (false));
                showDeterminate = ((viewModelIsLoadingGet) ? (viewModelShowProgressGet) : (false));
                if(showIndeterminate) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                if(showDeterminate) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
                showIndeterminateViewVISIBLEViewGONE = ((showIndeterminate) ? (View.VISIBLE) : (View.GONE));
                showDeterminateViewVISIBLEViewINVISIBLE = ((showDeterminate) ? (View.VISIBLE) : (View.INVISIBLE));
                showDeterminateViewVISIBLEViewGONE = ((showDeterminate) ? (View.VISIBLE) : (View.GONE));
        }
        // Max is applied before progress because ProgressBar clamps progress to its current max.
        // With an old max of 100 and new values of max 500 and progress 300, the reverse order
        // would leave progress at 100.
        if ((dirtyFlags & 0xc4L) != 0) {
            this.mboundView3.setMax(viewModelMaxGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.mboundView3.setProgress(viewModelProgressGet);
        }
        if ((dirtyFlags & 0xf0L) != 0) {
            // Trace: loading with progressVisible true shows the determinate bar and the empty
            // text and hides the indeterminate bar. Not loading sets both bars to GONE and the
            // empty text to INVISIBLE, so the text keeps its space.
            this.mboundView3.setVisibility(showDeterminateViewVISIBLEViewGONE);
            this.progressBar.setVisibility(showIndeterminateViewVISIBLEViewGONE);
            this.emptyText.setVisibility(showDeterminateViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.recyclerView.setVisibility(viewModelIsLoadingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Skipped if no adapter is attached when the pass runs. Otherwise the adapter's items
            // are replaced with the current list, its load-more flag is cleared and every row is
            // redrawn.
            ActionItemAdapter adapter = (ActionItemAdapter) this.recyclerView.getAdapter();
            if (adapter != null) {
                adapter.showLoadMore = false;
                adapter.items.clear();
                adapter.items.addAll(viewModelActionItems);
                adapter.notifyDataSetChanged();
            }
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // The empty text shows the dateText value, which is null when no view model is bound
            // or dateText holds null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, viewModelDateTextGet);
        }
    }
}
