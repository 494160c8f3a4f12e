package app.ui.binding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.calendar.solarterm.month.MonthItem;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

public class TitleBinding extends SolarTermHeaderBinding {
    public final RelativeLayout container;

    /**
     * Starts as all bits set; the constructor's invalidateAll() call replaces it with 4.
     */
    public long dirtyFlags = -1L;

    public TitleBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, null));
    }

    // Receives the mapped layout views so they can be passed on to the superclass.
    private TitleBinding(DataBindingComponent component, View root, Object[] objects) {
        super(component, root, 1, (TextView) objects[1]);
        this.container = ((RelativeLayout) objects[0]);
        this.container.setTag(null);
        this.title.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemMonthName((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemMonthName(ObservableField monthName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Only field id 0 marks the binding dirty; other ids return false so no rebind is
                // scheduled.
                dirtyFlags |= 1L;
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
                setItem((MonthItem) object);
                break;
            default:
                result = false;
        }
        return result;
    }

    @Override
    public void setItem(MonthItem item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flag = 0L;
        synchronized (this) {
            flag = dirtyFlags;
            dirtyFlags = 0L;
        }
        String itemMonthNameB = null;
        MonthItem item = this.item;

        // Bits 0x1 (month name changed), 0x2 (item replaced) and 0x4 (full rebind from invalidateAll()) all
        // lead to the same work, so one mask covers them.
        long dirtyFlagsAnd7 = flag & 0x7L;
        ObservableField itemMonthName = null;
        if (dirtyFlagsAnd7 != 0) {
            if (item != null) {
                itemMonthName = item.monthName;
            }

            // Re-registers the observable as local field 0 so later changes to the month name
            // reach onFieldChange() and set bit 0x1; passing null drops the old registration.
            updateRegistration(0, itemMonthName);

            if (itemMonthName != null) {
                itemMonthNameB = (String) itemMonthName.get();
            }
        }
        if ((dirtyFlagsAnd7) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemMonthNameB);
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
            // Assigns rather than ORs: 4 is the only bit meaning "rebind everything", and the -1
            // initial value is replaced here in the constructor.
            dirtyFlags = 4L;
        }
        requestRebind();
    }
}
