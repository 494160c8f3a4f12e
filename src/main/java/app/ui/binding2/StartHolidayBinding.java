/*
 * Binds a ViewAllItemViewModel to a footer layout and turns taps on its inner festive layout into
 * a view-all call on the view model's listener. No observables are watched (zero local fields), so
 * dirtyFlags uses only bit 1 for a new view model and bit 2 for invalidateAll. executeBindings
 * attaches a PositionClickListener with id 1 when bit 2 is set, and onItemClick looks up the view
 * model at tap time.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import app.festive.ui.adapter.ViewAllItemViewModel;
import app.ui.listeners.PositionClickListener;

import com.google.android.material.card.MaterialCardView;
import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.southafricacalendar.R;

public class StartHolidayBinding extends FestiveDayFooterBinding implements PositionClickListener.ItemClickCallback {
    /**
     * The card and icon view have ids but no bound expression; this maps them to slots 2 and 3 so
     * mapBindings can return them for the superclass.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.card_view_start_holiday_screen, 2);
        VIEW_IDS.put(R.id.icon_text_view_start_festive_screen, 3);
    }

    public final android.view.View.OnClickListener clickListener;
    public final LinearLayout festiveLayout;
    public final LinearLayout startHolidayLayout;
    public long dirtyFlags = -1L;

    public StartHolidayBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
        // Four slots: 0 is the outer layout, 1 the tappable festive layout, 2 the card, 3 the
        // icon.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 4, null, VIEW_IDS));
    }

    private StartHolidayBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0, (MaterialCardView) bindings[2], (IconTextView) bindings[3]);
        this.startHolidayLayout = (LinearLayout) bindings[0];
        startHolidayLayout.setTag(null);
        this.festiveLayout = (LinearLayout) bindings[1];
        festiveLayout.setTag(null);
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((ViewAllItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ViewAllItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces rather than ORs the flags; bit 1 has no effect in executeBindings, so
            // dropping it loses nothing.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only invalidation attaches the listener; a new view model needs no work here because the
        // tap handler reads it when tapped.
        if ((dirtyFlags & 2) != 0) {
            this.festiveLayout.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        ViewAllItemViewModel viewModel = this.viewModel;
        // With a null view model a tap is ignored.
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);

        if (viewModelJavaLangObjectNull) {
            viewModel
                    .listener.onViewAllClick();
        }
    }
}
