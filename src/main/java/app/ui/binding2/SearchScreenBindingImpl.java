/*
 * Binds an AirportSearchViewModel to the airport search screen. loading, hasResults and isEmpty
 * decide whether the progress bar, result list and empty icon are visible; isFetchDone,
 * isButtonEnabled and title set up the action button; airportsList refills the list's
 * AirportListAdapter. Each observable is registered under a local field id from 0 to 6,
 * onFieldChange maps that id to a dirty bit, and setVariable sets 0x80. executeBindings takes and
 * clears the bits, re-reads only what they call for, derives the visibilities and writes the
 * matching views. The button's listener is a PositionClickListener with this binding as callback,
 * and onItemClick resets the search state on the view model.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.revamp.data.remote.model.Airport;

import ui.airportsearch.AirportSearchViewModel;
import app.airport.adapter.AirportListAdapter;
import app.ui.listeners.PositionClickListener;

public class SearchScreenBindingImpl extends SearchScreenBinding implements PositionClickListener.ItemClickCallback {

    /**
     * Views with no binding tag are found by resource id and placed in slots 5 to 9. The
     * constructor passes them to the base class, and nothing here binds a value to them.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.toolbar, 5);
        VIEWS_WITH_IDS.put(R.id.linear_layout_bottom_portion, 6);
        VIEWS_WITH_IDS.put(R.id.relative_layout_adview, 7);
        VIEWS_WITH_IDS.put(R.id.card_view_search, 8);
        VIEWS_WITH_IDS.put(R.id.search_view, 9);
    }

    // bits 0-6: observed fields, bit 7: view model, bit 8: full rebind; higher bits record branch results
    public long mDirtyFlags = -1L;

    public final FrameLayout mboundView0;
    public final Button mboundView1;
    public final ProgressBar mboundView4;
    public final View.OnClickListener mCallback1;

    public SearchScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 is the root, 1 the button, 2 the RecyclerView, 3 the empty icon and 4 the
        // progress bar; 5 to 9 hold the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, VIEWS_WITH_IDS));
    }
    private SearchScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 7 covers the observable ids 0 to 6 used by onFieldChange and
        // updateRegistration.
        super(bindingComponent, root, 7
            , (MaterialCardView) bindings[8]
            , (IconTextView) bindings[3]
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[2]
            , (RelativeLayout) bindings[7]
            , (SearchView) bindings[9]
            , (Toolbar) bindings[5]
            );
        this.iconView.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Created once and reused on every rebind.
        this.mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x100, which every mask over the nine base bits contains, so the next
                // pass rewrites every view and re-attaches the click listener.
                mDirtyFlags = 0x100L;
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
        // Only field id 0, the whole-value change, sets a bit; other ids return false and leave
        // the bits alone.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFetchDone((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelHasResults((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelSelectedAirport((ObservableList<Airport>) object, fieldId);
            case 4 :
                return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelIsButtonEnabled((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelIsEmpty((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsFetchDone(ObservableBoolean viewModelIsFetchDone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasResults(ObservableBoolean viewModelHasResults, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedAirport(ObservableList<Airport> viewModelSelectedAirport, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(ObservableBoolean viewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsButtonEnabled(ObservableBoolean viewModelIsButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(ObservableBoolean viewModelIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 is the viewModel variable; other ids return false. notifyPropertyChanged(1) tells
        // observers of this binding before the rebind is scheduled.
        if (1 == variableId) {
            this.mViewModel = (AirportSearchViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x80L;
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
            // Reading and clearing under one lock means changes made mid-pass set fresh bits for
            // another pass. Bits from 0x200 up are added only to this local copy, to record branch
            // results.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AirportSearchViewModel viewModel = mViewModel;
        ObservableBoolean viewModelIsFetchDone = null;
        boolean viewModelIsFetchDoneGet = false;
        int viewModelIsFetchDoneViewVISIBLEViewGONE = 0;
        ObservableField<String> viewModelTitle = null;
        String viewModelTitleGet = null;
        ObservableList<Airport> viewModelSelectedAirport = null;
        ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGet = false;
        boolean viewModelIsLoadingNot = false;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        ObservableBoolean viewModelIsButtonEnabled = null;
        boolean viewModelIsButtonEnabledGet = false;
        ObservableBoolean viewModelHasResults = null;
        boolean viewModelHasResultsGet = false;
        ObservableBoolean viewModelIsEmpty = null;
        boolean viewModelIsEmptyGet = false;
        boolean showResults = false;
        int showResultsViewVISIBLEViewGONE = 0;
        boolean showEmpty = false;
        int showEmptyViewVISIBLEViewGONE = 0;

        // Mask 0x1ff covers the nine base bits; the hasResults and isEmpty blocks below sit
        // outside it because they test branch bits set inside it.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Mask 0x181 is isFetchDone, the view model or a full rebind; the button is VISIBLE
            // once fetching is done and GONE before that.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        viewModelIsFetchDone = viewModel.isFetchDone;
                    }
                    updateRegistration(0, viewModelIsFetchDone);


                    if (viewModelIsFetchDone != null) {
                        viewModelIsFetchDoneGet = viewModelIsFetchDone.get();
                    }
                    if (viewModelIsFetchDoneGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }


                    viewModelIsFetchDoneViewVISIBLEViewGONE = ((viewModelIsFetchDoneGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    if (viewModel != null) {
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // The list is only re-registered here; the adapter block below copies from it
            // directly.
            if ((dirtyFlags & 0x188L) != 0) {
                    if (viewModel != null) {
                        viewModelSelectedAirport = viewModel.airportsList;
                    }
                    updateRegistration(3, viewModelSelectedAirport);
            }
            // Mask 0x1d4 also holds the hasResults and isEmpty bits, because showResults and
            // showEmpty both need the loading value even when only one of those changed.
            if ((dirtyFlags & 0x1d4L) != 0) {
                    if (viewModel != null) {
                        viewModelIsLoading = viewModel.loading;
                    }
                    updateRegistration(4, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }
                if((dirtyFlags & 0x190L) != 0) {
                    // 0x100000 and 0x80000 record loading true or false; the progress bar below is
                    // VISIBLE while loading and GONE otherwise.
                    if(viewModelIsLoadingGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x190L) != 0) {
                    viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGet) ? (View.VISIBLE) : (View.GONE));
                }
                    viewModelIsLoadingNot = !viewModelIsLoadingGet;
                // 0x400 and 0x10000 both mean not loading, and each is set only when its own mask
                // matches: 0x194 for the results path, 0x1d0 for the empty path. Example: if only
                // isEmpty changed while not loading, 0x1d4 and 0x1d0 match but 0x194 does not, so
                // 0x10000 is set, isEmpty is re-read and hasResults is not.
                if((dirtyFlags & 0x194L) != 0) {
                    if(viewModelIsLoadingNot) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x1d0L) != 0) {
                    if(viewModelIsLoadingNot) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            // Mask 0x1a0: the button's enabled state is re-read only when isButtonEnabled, the
            // view model or a full rebind changed.
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (viewModel != null) {
                        viewModelIsButtonEnabled = viewModel.isButtonEnabled;
                    }
                    updateRegistration(5, viewModelIsButtonEnabled);


                    if (viewModelIsButtonEnabled != null) {
                        viewModelIsButtonEnabledGet = viewModelIsButtonEnabled.get();
                    }
            }
        }
        // hasResults is only read while not loading
        if ((dirtyFlags & 0x400L) != 0) {
                    if (viewModel != null) {
                        viewModelHasResults = viewModel.hasResults;
                    }
                    updateRegistration(2, viewModelHasResults);


                    if (viewModelHasResults != null) {
                        viewModelHasResultsGet = viewModelHasResults.get();
                    }
        }
        // isEmpty is only read while not loading
        if ((dirtyFlags & 0x10000L) != 0) {
                    if (viewModel != null) {
                        viewModelIsEmpty = viewModel.isEmpty;
                    }
                    updateRegistration(6, viewModelIsEmpty);


                    if (viewModelIsEmpty != null) {
                        viewModelIsEmptyGet = viewModelIsEmpty.get();
                    }
        }
        if ((dirtyFlags & 0x194L) != 0) {
                // Trace: not loading with hasResults true shows the list. While loading, the list
                // is GONE whatever hasResults holds, since that branch never reads it.
                showResults = ((viewModelIsLoadingNot) ? (viewModelHasResultsGet) : (false));
                if(showResults) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
                showResultsViewVISIBLEViewGONE = ((showResults) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x1d0L) != 0) {
                // The empty icon follows the same rule: VISIBLE only when not loading and isEmpty
                // is true, otherwise GONE.
                showEmpty = ((viewModelIsLoadingNot) ? (viewModelIsEmptyGet) : (false));
                if(showEmpty) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
                showEmptyViewVISIBLEViewGONE = ((showEmpty) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x1d0L) != 0) {
            this.iconView.setVisibility(showEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.mboundView1.setVisibility(viewModelIsFetchDoneViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.mboundView1.setEnabled(viewModelIsButtonEnabledGet);
        }
        // The click listener is attached only on a full rebind; setting a new view model alone
        // does not reattach it.
        if ((dirtyFlags & 0x100L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // The button text is the view model's title, which is null when no view model is bound
            // or title holds null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.mboundView4.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x194L) != 0) {
            // The list's visibility uses the showResults result, so it changes only on the 0x194
            // bits, even if the list content changed.
            this.recyclerView.setVisibility(showResultsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // Skipped if no adapter is attached. Otherwise the footer flag is cleared, the
            // adapter's airports are replaced by the current list (left empty when that list is
            // null) and every row is redrawn.
            AirportListAdapter adapter = (AirportListAdapter) this.recyclerView.getAdapter();
            if (adapter != null) {
                adapter.showFooter = false;
                adapter.airports.clear();
                if (viewModelSelectedAirport != null) {
                    adapter.airports.addAll(viewModelSelectedAirport);
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Ignores position and view. With a view model bound, it clears searchQuery, sets
     * isSearchCleared, then calls showLoading and showEmptyState on its payload in that order;
     * with none bound it does nothing.
     */
    @Override
    public final void onItemClick(int position, View view) {
        boolean viewModelJavaLangObjectNull = false;
        AirportSearchViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.searchQuery = "";
            viewModel.isSearchCleared = true;
            viewModel.payload.showLoading();
            viewModel.payload.showEmptyState();
        }
    }
}
