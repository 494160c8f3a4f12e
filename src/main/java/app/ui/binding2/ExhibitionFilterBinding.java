/*
 * Binds an ExhibitionListViewModel to a filter page made of two spinners, a list of exhibitions, a
 * progress bar and an info icon. Six observables of the view model sit in registration slots 0 to
 * 5, each owning one dirty bit (1, 2, 4, 8, 16, 32); setVariable sets 64 for a new view model and
 * invalidateAll sets 128. executeBindings reads each group whose mask meets the dirty bits and
 * turns each boolean into VISIBLE (0) or GONE (8) for its view. It also copies the exhibitions
 * list into the RecyclerView's adapter. Only variable id 1 is accepted.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import app.exhibition.ui.ExhibitionListViewModel;
import app.exhibition.ui.adapter.ExhibitionAdapter;

import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.revamp.data.model.Exhibition;

import fr.ganfra.materialspinner.MaterialSpinner;

public class ExhibitionFilterBinding extends SpinnerListPageBinding {
    /**
     * These views have ids but no bound expression; this maps them to binding slots 6, 7 and 8 so
     * mapBindings can return them for the superclass.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.linear_layout_spinners, 6);
        VIEW_IDS.put(R.id.divider, 7);
        VIEW_IDS.put(R.id.divider_top, 8);
    }
    public long dirtyFlags = -1L;
    public final RelativeLayout spinnerLayout;

    public ExhibitionFilterBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
        // Nine slots: 0 is the root layout, 1 and 2 the spinners, 3 the RecyclerView, 4 the info
        // icon, 5 the progress bar, 6 the spinner row, and 7 and 8 the dividers.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 9, null, VIEW_IDS));
    }

    private ExhibitionFilterBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 6, (View) bindings[7], (View) bindings[8], (IconTextView) bindings[4],
                (LinearLayout) bindings[6], (ProgressBar) bindings[5], (RecyclerView) bindings[3],
                (MaterialSpinner) bindings[1], (MaterialSpinner) bindings[2]);
        this.infoIcon.setTag(null);
        this.spinnerLayout = (RelativeLayout) bindings[0];
        this.spinnerLayout.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.yearSpinner.setTag(null);
        this.monthSpinner.setTag(null);
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 is part of every mask from 193 to 224, so the first pass after construction
            // fills every view.
            dirtyFlags = 128L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // This assigns the field directly and sets 64, which is also in every mask, so a new view
        // model re-registers all six observables.
        if (1 == variableId) {
            this.viewModel = (ExhibitionListViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 64;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These cases must follow the slot numbers given to updateRegistration in executeBindings;
        // any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelHasData((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelHasRegionNames((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelHasExhibitions((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelExhibitions((androidx.databinding.ObservableList) object, fieldId);
            case 4:
                return onChangeViewModelFestiveLoading((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeViewModelIsEmptyState((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelHasData(ObservableBoolean ViewModelHasData, int fieldId) {
        // Only field id 0, the whole-value change an ObservableBoolean reports, marks bit 1; the
        // handlers below follow the same rule for their bits.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHasRegionNames(ObservableBoolean ViewModelHasRegionNames, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHasExhibitions(ObservableBoolean ViewModelHasExhibitions, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelExhibitions(androidx.databinding.ObservableList ViewModelExhibitions, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFestiveLoading(ObservableBoolean ViewModelFestiveLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsEmptyState(ObservableBoolean ViewModelIsEmptyState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableBoolean viewModelHasData = null;
        boolean viewModelHasDataGet = false;
        int viewModelHasDataYearSpinnerVisibility = 0;
        ObservableBoolean viewModelHasRegionNames = null;
        boolean viewModelHasRegionNamesGet = false;
        int viewModelHasRegionNamesMonthSpinnerVisibility = 0;
        ObservableBoolean viewModelHasExhibitions = null;
        boolean viewModelHasExhibitionsGet = false;
        int viewModelHasExhibitionsRecyclerViewVisibility = 0;
        androidx.databinding.ObservableList<Exhibition> viewModelExhibitions = null;
        ObservableBoolean viewModelFestiveLoading = null;
        boolean viewModelFestiveLoadingGet = false;
        int viewModelFestiveLoadingProgressBarVisibility = 0;
        ObservableBoolean viewModelIsEmptyState = null;
        boolean viewModelIsEmptyStateGet = false;
        int viewModelIsEmptyStateInfoIconVisibility = 0;
        ExhibitionListViewModel viewModel = this.viewModel;

        // 193 = 128 + 64 + 1. Example: hasData true gives the year spinner visibility 0 (VISIBLE),
        // while false or a null view model gives 8 (GONE).
        if ((dirtyFlags & 193L) != 0) {
            viewModelHasData = viewModel != null ? viewModel.hasData : null;
            updateRegistration(0, viewModelHasData);

            viewModelHasDataGet = viewModelHasData != null ? viewModelHasData.get() : false;
            if ((dirtyFlags & 193L) != 0) {
                dirtyFlags |= viewModelHasDataGet ? 512L : 256L;
            }
            viewModelHasDataYearSpinnerVisibility = viewModelHasDataGet ? 0 : 8;
        }
        // 194 = 128 + 64 + 2, so hasRegionNames drives the month spinner the same way.
        if ((dirtyFlags & 194L) != 0) {
            viewModelHasRegionNames = viewModel != null ? viewModel.hasRegionNames : null;
            updateRegistration(1, viewModelHasRegionNames);

            viewModelHasRegionNamesGet = viewModelHasRegionNames != null ? viewModelHasRegionNames.get() : false;
            if ((dirtyFlags & 194L) != 0) {
                dirtyFlags |= viewModelHasRegionNamesGet ? 2048L : 1024L;
            }
            viewModelHasRegionNamesMonthSpinnerVisibility = viewModelHasRegionNamesGet ? 0 : 8;
        }
        // 196 = 128 + 64 + 4, so hasExhibitions shows or hides the RecyclerView.
        if ((dirtyFlags & 196L) != 0) {
            viewModelHasExhibitions = viewModel != null ? viewModel.hasExhibitions : null;
            updateRegistration(2, viewModelHasExhibitions);

            viewModelHasExhibitionsGet = viewModelHasExhibitions != null ? viewModelHasExhibitions.get() : false;
            if ((dirtyFlags & 196L) != 0) {
                dirtyFlags |= viewModelHasExhibitionsGet ? 131072L : 65536L;
            }
            viewModelHasExhibitionsRecyclerViewVisibility = viewModelHasExhibitionsGet ? 0 : 8;
        }
        // 200 = 128 + 64 + 8. The list is only registered here; its contents are copied to the
        // adapter further down.
        if ((dirtyFlags & 200L) != 0) {
            viewModelExhibitions = viewModel != null ? viewModel.exhibitions : null;
            updateRegistration(3, viewModelExhibitions);
        }
        // 208 = 128 + 64 + 16, so the progress bar shows only while festiveLoading is true.
        if ((dirtyFlags & 208L) != 0) {
            viewModelFestiveLoading = viewModel != null ? viewModel.festiveLoading : null;
            updateRegistration(4, viewModelFestiveLoading);

            viewModelFestiveLoadingGet = viewModelFestiveLoading != null ? viewModelFestiveLoading.get() : false;
            if ((dirtyFlags & 208L) != 0) {
                dirtyFlags |= viewModelFestiveLoadingGet ? 8192L : 4096L;
            }

            viewModelFestiveLoadingProgressBarVisibility = viewModelFestiveLoadingGet ? 0 : 8;
        }
        // 224 = 128 + 64 + 32, so the info icon shows only while isEmptyState is true.
        if ((dirtyFlags & 224L) != 0) {
            viewModelIsEmptyState = viewModel != null ? viewModel.isEmptyState : null;
            updateRegistration(5, viewModelIsEmptyState);

            viewModelIsEmptyStateGet = viewModelIsEmptyState != null ? viewModelIsEmptyState.get() : false;
            if ((dirtyFlags & 224L) != 0) {
                dirtyFlags |= viewModelIsEmptyStateGet ? 32768L : 16384L;
            }

            viewModelIsEmptyStateInfoIconVisibility = viewModelIsEmptyStateGet ? 0 : 8;
        }
        // Example: if only festiveLoading fires, dirtyFlags is 16; 16 & 208 is nonzero while 16 &
        // 193, 194, 196, 200 and 224 are all zero, so only the progress bar is touched.
        if ((dirtyFlags & 224L) != 0) {
            this.infoIcon.setVisibility(viewModelIsEmptyStateInfoIconVisibility);
        }
        if ((dirtyFlags & 208L) != 0) {
            this.progressBar.setVisibility(viewModelFestiveLoadingProgressBarVisibility);
        }
        if ((dirtyFlags & 200L) != 0) {
            // The adapter is read from the view on each pass; if none is set yet, the copy is
            // skipped, and only a later pass with bit 8, 64 or 128 fills it.
            ExhibitionAdapter recyclerViewAdapterGet = (ExhibitionAdapter) this.recyclerView.getAdapter();
            if (recyclerViewAdapterGet != null) {
                // The adapter's list is cleared and refilled as a whole, so any change redraws the
                // full list through notifyDataSetChanged.
                recyclerViewAdapterGet.exhibitions.clear();
                recyclerViewAdapterGet.exhibitions
                        .addAll(viewModelExhibitions);
                // tell the adapter's observers that the data set changed
                recyclerViewAdapterGet.notifyDataSetChanged();
            }
        }
        if ((dirtyFlags & 196L) != 0) {
            this.recyclerView.setVisibility(viewModelHasExhibitionsRecyclerViewVisibility);
        }
        if ((dirtyFlags & 193L) != 0) {
            this.yearSpinner.setVisibility(viewModelHasDataYearSpinnerVisibility);
        }
        if ((dirtyFlags & 194L) != 0) {
            this.monthSpinner.setVisibility(viewModelHasRegionNamesMonthSpinnerVisibility);
        }
    }
}
