/*
 * Keeps the views of a holiday month screen in step with a HolidayViewModel that is set as
 * variable 1. Each observable field of the model has a local id from 0 to 7 and a dirty bit from
 * 0x1 to 0x80. Setting the model adds 0x100, and invalidateAll sets 0x200. The change callbacks
 * only set bits. Later, executeBindings takes a snapshot of the bits, re-reads only the values
 * behind them, re-registers listeners on those observables, and pushes the results to the header,
 * list, spinners, empty icon and progress bar. Extra bits from 0x400 up are set inside
 * executeBindings so that some values are read only when a condition needs them.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.calendardatamodel.model.FestDay;

import fr.ganfra.materialspinner.MaterialSpinner;

import app.calendar.main.revamp.ui.holiday.list.HolidayViewModel;
import app.billing.CalendarHelper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;

/**
 * The parent class holds the header, icon text, recycler, both spinners and the mViewModel field
 * that this binding reads.
 */
public class CalendarMonthBinding extends SpinnerListBinding {
    // status bit map
    public long mDirtyFlags = -1L;
    /**
     * Root view from slot 0 of the mapped array; it is only untagged here and never written by
     * executeBindings.
     */
    public final RelativeLayout mboundView0;
    /**
     * Progress bar from slot 6; executeBindings sets its max, its progress and its visibility.
     */
    public final ProgressBar mboundView6;

    /**
     * mapBindings walks root and collects the 7 tagged views into an array indexed by their
     * binding tag, slots 0 to 6. The private constructor then casts each slot to its view type.
     */
    public CalendarMonthBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private CalendarMonthBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the count of local observable ids, matching ids 0 to 7 used by updateRegistration
        // and onFieldChange; slots 4, 5, 3, 2 and 1 go to the parent's views.
        super(bindingComponent, root, 8, (View) bindings[4], (IconTextView) bindings[5], (RecyclerView) bindings[3],
                (MaterialSpinner) bindings[2], (MaterialSpinner) bindings[1]);
        // The tags that located the views during mapping are cleared once the views are found.
        this.headerView.setTag(null);
        this.iconText.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.listRecycler.setTag(null);
        this.spinnerSecond.setTag(null);
        this.spinnerFirst.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding for the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the full-invalidate bit so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every view mask tested later (0x302, 0x304, 0x308, 0x310,
                // 0x320, 0x381, 0x3c4), so this one bit rebinds everything; it replaces the old
                // bits instead of ORing into them.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means a dirty bit is still set; executeBindings clears all of them at its
            // start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted; any other id changes nothing and returns false. An object of the
        // wrong type for id 1 fails the cast with ClassCastException.
        if (1 == variableId) {
            this.mViewModel = (HolidayViewModel) variable;
            synchronized(this) {
                // 0x100 is in every field mask, so the next pass re-reads every field of the new
                // model and moves each listener from the old model's observables to the new ones.
                mDirtyFlags |= 0x100L;
            }
            // Observers of this binding hear that variable 1 changed before the rebind is
            // scheduled.
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings, so case n must
        // cast to the type registered under n; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoHolidays((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelProgressValue((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelShowLoading((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelHolidays((ObservableList<FestDay>) object, fieldId);
            case 4 :
                return onChangeViewModelMaxProgress((ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelShowError((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelProgressVisible((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its own bit only for field id 0 and returns true, so the library
     * schedules a rebind; any other field id returns false and triggers nothing.
     */
    private boolean onChangeViewModelNoHolidays(ObservableBoolean ViewModelNoHolidays, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressValue(ObservableInt ViewModelProgressValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowLoading(ObservableBoolean ViewModelShowLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHolidays(ObservableList<FestDay> ViewModelHolidays, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaxProgress(ObservableInt ViewModelMaxProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowError(ObservableBoolean ViewModelShowError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisible(ObservableBoolean ViewModelProgressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives while the views are written
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once; a null model yields null observables, so each value below falls
        // back to false, 0 or null.
        HolidayViewModel viewModel = this.mViewModel;
        int viewModelProgressValueGet = 0;
        int viewModelShowLoadingVisibility = View.VISIBLE;
        boolean viewModelShowLoadingNot = false;
        ObservableList<FestDay> viewModelHolidays = null;
        int viewModelMaxProgressGet = 0;
        int viewModelShowErrorVisibility = View.VISIBLE;
        ObservableBoolean viewModelLoading = null;
        boolean viewModelLoadingGet = false;
        boolean viewModelLoadingNot = false;

        // 0x3ff covers all ten input bits; the local bits from 0x400 up are only set further down.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Example: if only progressValue changes, 0x2 is set. It passes this 0x302 test but
            // not 0x3c4, so only setProgress runs and the progress bar's visibility is left as it
            // is.
            if ((dirtyFlags & 0x302L) != 0) {
                    ObservableInt viewModelProgressValue = null;
                    if (viewModel != null) {
                        // read viewModel.progressValue
                        viewModelProgressValue = viewModel.progressValue;
                    }
                    // Registers a listener on the current observable under id 1, replacing one
                    // held for an earlier model; a null argument drops it.
                    updateRegistration(1, viewModelProgressValue);


                    if (viewModelProgressValue != null) {
                        // read viewModel.progressValue.get()
                        viewModelProgressValueGet = viewModelProgressValue.get();
                    }
            }
            // 0x3c4 also includes progressVisible (0x40) and loading (0x80), because
            // showLoadingNot from this block feeds the progress bar test below.
            if ((dirtyFlags & 0x3c4L) != 0) {
                    ObservableBoolean viewModelShowLoading = null;
                    if (viewModel != null) {
                        // read viewModel.showLoading
                        viewModelShowLoading = viewModel.showLoading;
                    }
                    updateRegistration(2, viewModelShowLoading);


                    boolean viewModelShowLoadingGet = false;
                    if (viewModelShowLoading != null) {
                        // read viewModel.showLoading.get()
                        viewModelShowLoadingGet = viewModelShowLoading.get();
                    }
                if((dirtyFlags & 0x304L) != 0) {
                    if(viewModelShowLoadingGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read viewModel.showLoading.get() ? View.VISIBLE : View.GONE
                    viewModelShowLoadingVisibility = (((dirtyFlags & 0x304L) != 0) && !viewModelShowLoadingGet) ? View.GONE : View.VISIBLE;
                    // showLoadingNot decides, through 0x800, whether loading must be read again
                    // further down for the progress bar.
                    viewModelShowLoadingNot = !viewModelShowLoadingGet;
                    if(viewModelShowLoadingNot) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
            }
            // Only the list reference is taken here; it reaches the recycler through
            // CalendarHelper.setFestDays at the end.
            if ((dirtyFlags & 0x308L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.holidays
                        viewModelHolidays = viewModel.holidays;
                    }
                    // Registered under id 3, matching case 3 of onFieldChange.
                    updateRegistration(3, viewModelHolidays);
            }
            if ((dirtyFlags & 0x310L) != 0) {
                    ObservableInt viewModelMaxProgress = null;
                    if (viewModel != null) {
                        // read viewModel.maxProgress
                        viewModelMaxProgress = viewModel.maxProgress;
                    }
                    updateRegistration(4, viewModelMaxProgress);


                    if (viewModelMaxProgress != null) {
                        // read viewModel.maxProgress.get()
                        viewModelMaxProgressGet = viewModelMaxProgress.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                    ObservableBoolean viewModelShowError = null;
                    if (viewModel != null) {
                        // read viewModel.showError
                        viewModelShowError = viewModel.showError;
                    }
                    updateRegistration(5, viewModelShowError);


                    // showError true gives VISIBLE and false gives GONE; the value is applied to
                    // spinnerFirst at the end.
                    boolean viewModelShowErrorGet = false;
                    if (viewModelShowError != null) {
                        // read viewModel.showError.get()
                        viewModelShowErrorGet = viewModelShowError.get();
                    }
                    if(viewModelShowErrorGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                    // read viewModel.showError.get() ? View.VISIBLE : View.GONE
                    viewModelShowErrorVisibility = ((viewModelShowErrorGet) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x381 means loading, noHolidays or the model changed; loading is read here because
            // the empty icon depends on !loading.
            if ((dirtyFlags & 0x381L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                    }
                    updateRegistration(7, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
                    // When loading is false, bit 0x200000 asks for noHolidays to be read below;
                    // while loading, it is not read and the icon ends up GONE.
                    viewModelLoadingNot = !viewModelLoadingGet;
                    if(viewModelLoadingNot) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
            }
        }
        boolean viewModelNoHolidaysGet = false;
        // Values from here on are read only when a result computed above needs them.
        if ((dirtyFlags & 0x200000L) != 0) {
                ObservableBoolean viewModelNoHolidays = null;
                if (viewModel != null) {
                    // read viewModel.noHolidays
                    viewModelNoHolidays = viewModel.noHolidays;
                }
                // Registered only on passes where loading was false, since only then is this block
                // entered.
                updateRegistration(0, viewModelNoHolidays);


                if (viewModelNoHolidays != null) {
                    // read viewModel.noHolidays.get()
                    viewModelNoHolidaysGet = viewModelNoHolidays.get();
                }
        }
        // With showLoading false (0x800), loading is needed for the progress bar test, even when
        // the 0x381 block did not read it.
        if ((dirtyFlags & 0x800L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
                updateRegistration(7, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }
        }
        // !viewModel.showLoading.get() && viewModel.loading.get()
        boolean viewModelShowLoadingNotAndLoading = false;
        // Example: showLoading false and loading true give true here and set 0x20000, which leads
        // to progressVisible being read.
        if ((dirtyFlags & 0x3c4L) != 0) {
                viewModelShowLoadingNotAndLoading = viewModelShowLoadingNot && viewModelLoadingGet;
                if(viewModelShowLoadingNotAndLoading) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
        }
        int emptyViewVisibility = View.VISIBLE;
        if ((dirtyFlags & 0x381L) != 0) {
                // Example: loading true makes viewModelLoadingNot false and forces the result to
                // false, so iconText is GONE; loading false with noHolidays true gives VISIBLE.
                if (!viewModelLoadingNot) {
                    viewModelNoHolidaysGet = false;
                }
                if(viewModelNoHolidaysGet) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
                // read !viewModel.loading.get() && viewModel.noHolidays.get() ? View.VISIBLE : View.GONE
                emptyViewVisibility = ((viewModelNoHolidaysGet) ? (View.VISIBLE) : (View.GONE));
        }
        boolean viewModelProgressVisibleGet = false;
        // progressVisible is read only when the and-condition above held, so its listener under id
        // 6 is only renewed in that state.
        if ((dirtyFlags & 0x20000L) != 0) {
                ObservableBoolean viewModelProgressVisible = null;
                if (viewModel != null) {
                    // read viewModel.progressVisible
                    viewModelProgressVisible = viewModel.progressVisible;
                }
                updateRegistration(6, viewModelProgressVisible);


                if (viewModelProgressVisible != null) {
                    // read viewModel.progressVisible.get()
                    viewModelProgressVisibleGet = viewModelProgressVisible.get();
                }
        }
        int progressBarVisibility = View.VISIBLE;
        if ((dirtyFlags & 0x3c4L) != 0) {
                // the progress bar shows only while loading, not showing loaded content, and with progress enabled
                if (!viewModelShowLoadingNotAndLoading) {
                    viewModelProgressVisibleGet = false;
                }
                if(viewModelProgressVisibleGet) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                progressBarVisibility = ((viewModelProgressVisibleGet) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x304L) != 0) {
            // headerView, listRecycler and spinnerSecond share one value: VISIBLE while
            // showLoading is true, GONE otherwise.
            this.headerView.setVisibility(viewModelShowLoadingVisibility);
            this.listRecycler.setVisibility(viewModelShowLoadingVisibility);
            this.spinnerSecond.setVisibility(viewModelShowLoadingVisibility);
        }
        if ((dirtyFlags & 0x381L) != 0) {
            this.iconText.setVisibility(emptyViewVisibility);
        }
        // Max is set before progress because ProgressBar clamps setProgress to its current max, so
        // a raised max must be in place first when both change.
        if ((dirtyFlags & 0x310L) != 0) {
            this.mboundView6.setMax(viewModelMaxProgressGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            this.mboundView6.setProgress(viewModelProgressValueGet);
        }
        if ((dirtyFlags & 0x3c4L) != 0) {
            this.mboundView6.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // viewModelHolidays is null when no model is set.
            CalendarHelper.setFestDays(this.listRecycler, viewModelHolidays);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // spinnerFirst follows showError, not showLoading.
            this.spinnerFirst.setVisibility(viewModelShowErrorVisibility);
        }
    }
}
