/*
 * Binds the main calendar screen to an AlmanacViewModel set through setVariable: the base class's
 * app bar, toolbar and pager plus a day row, a week row and three text controls. Presenter
 * replacement and the presenter's title and loading observables become bits in dirtyFlags.
 * executeBindings reads and clears those bits, re-registers the observables, sets the title, and
 * hides the app bar and week row while loading. The three text controls use PositionClickListeners
 * told apart by source id, and onItemClick routes each id to a different call on the presenter's
 * payload.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.velrobex.southafricacalendar.R;

import app.ui.base.BaseViewModel;
import app.ui.listeners.PositionClickListener;
import app.almanac.AlmanacView;
import app.almanac.AlmanacViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

public class MainActivityBinding extends ToolbarPagerBinding implements PositionClickListener.ItemClickCallback {

    /**
     * Gives the toolbar, ad container and pager fixed slots 6, 7 and 8 in the nine-entry array
     * from mapBindings, which the private constructor reads by index.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.toolbar, 6);
        viewIdMap.put(R.id.relative_layout_adview, 7);
        viewIdMap.put(R.id.view_pager, 8);
    }

    public final RelativeLayout dayRow;
    public final RelativeLayout weekRow;

    public final TextView prevButton;
    public final TextView titleText;
    public final TextView todayButton;

    /**
     * Bits: 0x1 title changed, 0x2 loading flag changed, 0x4 presenter replaced, 0x8 full rebind
     * from invalidateAll(). The field starts with all bits set until the constructor resets it.
     */
    public long dirtyFlags = -1L;

    public final View.OnClickListener todayClickListener;
    public final View.OnClickListener prevClickListener;
    public final View.OnClickListener nextClickListener;

    public MainActivityBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, null, viewIdMap));
    }

    // Receives the mapped layout views so they can be passed on to the superclass.
    private MainActivityBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 2 counts observable local fields: 0 is presenter.title and 1 is presenter.isLoading,
        // as onFieldChange expects.
        super(component, root, 2, (AppBarLayout) bindings[1], (RelativeLayout) bindings[7],
                (Toolbar) bindings[6], (ViewPager) bindings[8]);

        this.appBar.setTag(null);

        this.dayRow = (RelativeLayout) bindings[0];
        this.dayRow.setTag(null);
        this.weekRow = (RelativeLayout) bindings[2];
        this.weekRow.setTag(null);
        this.prevButton = (TextView) bindings[3];
        this.prevButton.setTag(null);
        this.titleText = (TextView) bindings[4];
        this.titleText.setTag(null);
        this.todayButton = (TextView) bindings[5];
        this.todayButton.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Ids 3, 1 and 2 are the values onItemClick switches on. executeBindings attaches each
        // listener to one view.
        this.todayClickListener = new PositionClickListener(this, 3);
        this.prevClickListener = new PositionClickListener(this, 1);
        this.nextClickListener = new PositionClickListener(this, 2);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitle((ObservableField) object, fieldId);
            case 1:
                return onChangeIsLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(ObservableField title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsLoading(ObservableBoolean isLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean result = true;
        switch (variableId) {
            case 1:
                // Assigned directly rather than through a setter. The 0x4 bit then makes
                // executeBindings refresh both the title and the loading state.
                presenter = (AlmanacViewModel) object;

                synchronized (this) {
                    dirtyFlags |= 0x4;
                }
                notifyPropertyChanged(1);
                super.requestRebind();
                break;
            default:
                result = false;
        }
        return result;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        switch (sourceId) {
            // Id 2 belongs to the listener set on titleText, so tapping the title calls showDate
            // with the presenter's selected date and true.
            case 2: {
                AlmanacViewModel presenter0 = presenter;

                boolean presenter0True = presenter0 != null;
                if (presenter0True) {
                    presenter0.payload.showDate(presenter0.selectedDate, true);
                }
                break;
            }
            // Id 3 comes from todayButton and opens details. The payload is cast to AlmanacView,
            // so it must be one.
            case 3: {
                BaseViewModel presenter0 = presenter;

                boolean presenter0True = presenter0 != null;
                if (presenter0True) {
                    AlmanacView payload = (AlmanacView) presenter0.payload;

                    payload.showDetails();
                }
                break;
            }
            // Id 1 comes from prevButton and opens the date picker, using the same cast.
            case 1: {
                BaseViewModel presenter0 = presenter;

                boolean presenter0True = presenter0 != null;
                if (presenter0True) {
                    AlmanacView payload = (AlmanacView) presenter0.payload;

                    payload.showDatePicker();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags0 = 0;
        int isLoadingA = 0;

        synchronized (this) {
            dirtyFlags0 = this.dirtyFlags;
            // Clearing under the lock lets changes made during this pass set new bits and request
            // another rebind.
            this.dirtyFlags = 0L;
        }

        ObservableBoolean isLoadingB = null;
        String title = null;

        AlmanacViewModel presenter0 = this.presenter;

        if ((dirtyFlags0 & 0xFL) != 0L) {
            if ((dirtyFlags0 & 0xDL) != 0L) {
                ObservableField title0 = null;
                if (presenter0 != null) {
                    title0 = presenter0.title;
                }
                updateRegistration(0, title0);

                if (title0 != null) {
                    title = (String) title0.get();
                }
            }

            // 0xE covers bits 0x2, 0x4 and 0x8, so a title change alone (0x1) skips this block and
            // leaves visibility untouched.
            if ((dirtyFlags0 & 0xEL) != 0L) {
                if (presenter0 != null) {
                    isLoadingB = presenter0.isLoading;
                }
                // Tracks the current presenter's loading flag as local field 1. Passing null drops
                // the previous registration.
                updateRegistration(1, isLoadingB);

                boolean isLoadingA0 = false;
                if (isLoadingB != null) {
                    isLoadingA0 = isLoadingB.get();
                }

                boolean isLoadingA1 = !isLoadingA0;

                if ((dirtyFlags0 & 0xEL) != 0L) {
                    if (isLoadingA1) dirtyFlags0 |= 0x20L;
                    else dirtyFlags0 |= 0x10L;
                }
                // Example: isLoading true gives isLoadingA1 false and View.GONE. A false flag, or
                // no presenter or flag at all, gives View.VISIBLE.
                isLoadingA = (isLoadingA1) ? View.VISIBLE : View.GONE;
            }
        }

        if ((dirtyFlags0 & 0xEL) != 0L) {
            this.appBar.setVisibility(isLoadingA);
            this.weekRow.setVisibility(isLoadingA);
        }

        if ((dirtyFlags0 & 0x8L) != 0L) {
            this.prevButton.setOnClickListener(this.prevClickListener);
            this.titleText.setOnClickListener(this.nextClickListener);
            this.todayButton.setOnClickListener(this.todayClickListener);
        }
        // 0xD covers bits 0x1, 0x4 and 0x8, so a loading change alone leaves the title text as it
        // is.
        if ((dirtyFlags0 & 0xDL) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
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
            // 0x8 alone passes both the 0xD and 0xE masks, so a full rebind refreshes every view
            // and attaches the listeners.
            dirtyFlags = 0x8;
        }
        requestRebind();
    }

}
