/*
 * Drives a progress bar and a title text from a SolarTermViewModel held in imageState.
 * selectedIndex sets the bar's maximum, scrollIndex its progress, visible its visibility and
 * subtitle the title text. The four observables take local slots 0 to 3 and dirty bits 0x1 to 0x8,
 * the variable uses 0x10 and invalidateAll uses 0x20. executeBindings snapshots and clears the
 * bits, re-reads only the observables whose masks are hit, and writes the bar's maximum before its
 * progress.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.calendar.solarterm.viewmodel.SolarTermViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.velrobex.southafricacalendar.R;

public class ProgressLayoutBinding extends ImagePageBinding {

    public static final SparseIntArray idToIndex;

    static {
        // Ids for the center layout and image view map to slots 3 and 4, which go to the super
        // constructor; slots 0 to 2 are cast to the root layout, progress bar and title view kept
        // here.
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.relative_layout_center, 3);
        idToIndex.put(R.id.image_view, 4);
    }

    public long dirtyFlags = -1L;
    public final FrameLayout rootLayout;
    public final ProgressBar progressBar;
    public final TextView titleView;

    public ProgressLayoutBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 5, null, idToIndex));
    }

    // Views are mapped once and shared between the super call and the own fields.
    private ProgressLayoutBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // 4 is the count of observable slots, matching the four cases in onFieldChange.
        super(dataBindingComponent, root, 4,
                (ImageView) bindings[4],
                (RelativeLayout) bindings[3]);
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        progressBar = (ProgressBar) bindings[1];
        progressBar.setTag(null);
        titleView = (TextView) bindings[2];
        titleView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 2 carry an ObservableInt, slot 1 an ObservableField of String and slot 3 an
        // ObservableBoolean; fieldId 0 is the whole-value change these report on set, and each
        // such change marks one bit.
        switch (localFieldId) {
        case 0: {
            ObservableInt observableInt = (ObservableInt) object;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }
        case 1: {
            ObservableField<String> observableString = (ObservableField<String>) object;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }
        case 2: {
            ObservableInt observableInt = (ObservableInt) object;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
            return false;
        }
        case 3: {
            ObservableBoolean observableBoolean = (ObservableBoolean) object;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
            return false;
        }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // Setting the view model marks 0x10, which is in all four masks, so the next pass
            // re-reads and re-registers every observable of the new model.
            this.imageState = (SolarTermViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so changes made during this pass set fresh bits for a
        // following pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // With a null view model every value below keeps its default: max 0, progress 0, a null
        // title and a hidden bar.
        SolarTermViewModel viewModel = this.imageState;
        String progressLayoutBindingTitle = null;
        int viewModelGetScrollMax = 0;
        int viewModelGetScrollProgress = 0;
        int progressLayoutGetVisible = 0;
        ObservableInt viewModelScrollMax = null;
        ObservableInt viewModelScrollProgress = null;
        ObservableBoolean viewModelVisible = null;
        boolean progressLayoutVisible = false;
        ObservableField<String> viewModelTitle = null;

        // 0x3f covers all six bits; a change to scrollIndex alone sets 0x4, which matches only
        // 0x34, so only setProgress runs.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        viewModelScrollMax = viewModel.selectedIndex;
                    }
                    // Binds slot 0 to the current selectedIndex so its changes reach onFieldChange
                    // case 0.
                    updateRegistration(0, viewModelScrollMax);

                if (viewModelScrollMax != null) {
                    viewModelGetScrollMax = viewModelScrollMax.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        viewModelTitle = viewModel.subtitle;
                    }
                    updateRegistration(1, viewModelTitle);

                if (viewModelTitle != null) {
                    progressLayoutBindingTitle = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        viewModelScrollProgress = viewModel.scrollIndex;
                    }
                    updateRegistration(2, viewModelScrollProgress);

                if (viewModelScrollProgress != null) {
                    viewModelGetScrollProgress = viewModelScrollProgress.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        viewModelVisible = viewModel.visible;
                    }
                    updateRegistration(3, viewModelVisible);

                if (viewModelVisible != null) {
                    progressLayoutVisible = viewModelVisible.get();
                }
                if((dirtyFlags & 0x38L) != 0) {
                    if(progressLayoutVisible) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // A false or missing visible flag maps to GONE, so the bar takes no layout space;
                // true maps to VISIBLE.
                progressLayoutGetVisible = progressLayoutVisible ? View.VISIBLE : View.GONE;
            }
        }
        // Max is written before progress because ProgressBar clamps progress to its current
        // maximum: with an old max of 10 and new values max 50 and progress 30, setting progress
        // first would store 10.
        if ((dirtyFlags & 0x31L) != 0) {

            this.progressBar.setMax(viewModelGetScrollMax);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.progressBar.setProgress(viewModelGetScrollProgress);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.progressBar.setVisibility(progressLayoutGetVisible);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, progressLayoutBindingTitle);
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
            // Replaces the bits with 0x20, which every mask contains, so the first pass writes all
            // four view properties.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }
}
