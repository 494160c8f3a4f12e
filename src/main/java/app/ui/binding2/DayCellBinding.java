/*
 * Binds one square action cell to an ActionItemViewModel: a card around a rounded image and an
 * autofit label. Each change becomes a bit in dirtyFlags. setItem sets 0x4, the item's title and
 * icon observables set 0x1 and 0x2 through onFieldChange, and invalidateAll resets the field to
 * 0x8. executeBindings takes and clears those bits, re-registers the observables and pushes only
 * the affected values to the views. Card clicks reach onItemClick, which hands them to the item's
 * own listener.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.velrobex.yunocalendar.widget.SquareRelativeLayout;

import app.billing.CalendarHelper;
import app.ui.listeners.PositionClickListener;
import app.obdatia.items.ActionItemViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import me.grantland.widget.AutofitTextView;

public class DayCellBinding extends SquareActionItemBinding implements PositionClickListener.ItemClickCallback {

    public final MaterialCardView card;
    public final View.OnClickListener clickListener;

    public long dirtyFlags = -1L;

    public DayCellBinding(DataBindingComponent component, View root) {
        // Maps four views from the layout. The private constructor reads the array by index: 0
        // container, 1 card, 2 image, 3 label.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, null));
    }

    // Receives the mapped layout views so they can be passed on to the superclass.
    private DayCellBinding(DataBindingComponent component, View root, Object[] objects) {
        // The 2 is the count of observable local fields: 0 for the item's title and 1 for its icon
        // resource, matching onFieldChange.
        super(component, root, 2, (RoundedImageView) objects[2], (SquareRelativeLayout) objects[0],
                (AutofitTextView) objects[3]);
        this.image.setTag(null);

        this.card = ((MaterialCardView) objects[1]);
        this.card.setTag(null);

        this.container.setTag(null);
        this.label.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        this.clickListener = new PositionClickListener(this, 1);

        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemTitle((ObservableField) object, fieldId);
            case 1:
                return onChangeItemIconRes((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemTitle(ObservableField title, int fieldId) {
        // Only fieldId 0, the whole-value signal an ObservableField sends when it is set, marks
        // the title dirty. Any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemIconRes(ObservableInt iconRes, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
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
                setItem((ActionItemViewModel) object);
                break;
            default:
                result = false;
        }
        return result;
    }

    @Override
    public void setItem(ActionItemViewModel item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        ActionItemViewModel item0 = this.item;

        // A click before any item is bound, or after the item is cleared to null, is ignored.
        boolean item1True = item0 != null;
        if (item1True) {
            item0.listener.onItemClick(item0.item, item0.position);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives while the views
            // update sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags0 = dirtyFlags;
            dirtyFlags = 0L;
        }

        String title = null;
        int iconRes = 0;
        ActionItemViewModel item0 = this.item;

        if ((dirtyFlags0 & 0xFL) != 0L) {
            // 0xD covers bits 0x1, 0x4 and 0x8. For example, a title change alone (0x1) passes
            // here but fails the 0xE test, so the icon is not reloaded.
            if ((dirtyFlags0 & 0xDL) != 0L) {
                ObservableField title0 = null;
                if (item0 != null) {
                    title0 = item0.title;
                }
                // Re-registers local field 0 to the current item's title so later sets reach
                // onChangeItemTitle. With no item it registers null, which drops the old observer.
                updateRegistration(0, title0);

                if (title0 != null) {
                    title = (String) title0.get();
                }
            }
            if ((dirtyFlags0 & 0xEL) != 0L) {
                ObservableInt iconRes0 = null;
                if (item0 != null) {
                    iconRes0 = item0.iconRes;
                }
                updateRegistration(1, iconRes0);

                if (iconRes0 != null) {
                    iconRes = iconRes0.get();
                }
            }
        }

        if ((dirtyFlags0 & 0xEL) != 0L) {
            CalendarHelper.loadRoundedImage(this.image, null, iconRes);
        }

        if ((dirtyFlags0 & 0x8L) != 0L) {
            // Set only on a full rebind (0x8), because the listener field is final and never
            // changes.
            this.card.setOnClickListener(this.clickListener);
        }

        if ((dirtyFlags0 & 0xDL) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, title);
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
            dirtyFlags = 0x8;
        }
        requestRebind();
    }
}
