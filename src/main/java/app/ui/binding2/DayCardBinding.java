/*
 * Binds a card layout to one SolarTermItem: five observable string fields of the item are pushed
 * into five text views, and a click on dateLayout is passed to the item's listener. Each
 * observable and the item variable own one bit of dirtyFlags. onFieldChange and setSolarTerm set
 * those bits, and executeBindings takes and clears them under the lock. It then re-reads only the
 * fields whose masks are hit and writes only the matching views. invalidateAll runs at the end of
 * construction and sets the bit that every mask includes, so the first pass fills all views and
 * attaches the click listener.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.calendar.solarterm.list.SolarTermItem;
import app.ui.listeners.PositionClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.card.MaterialCardView;
import com.velrobex.southafricacalendar.R;

public class DayCardBinding extends SolarTermItemBinding implements PositionClickListener.ItemClickCallback {

    /**
     * Maps the date layout's view id to slot 7 of the array that mapBindings fills, so that view
     * reaches the super constructor as its RelativeLayout argument.
     */
    public static final SparseIntArray idToIndex;

    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.relative_layout_date, 7);
    }

    /**
     * Bits 0x1 to 0x10 track the weekday, title, date, day and countdown observables in
     * registration slots 0 to 4, 0x20 the item variable and 0x40 a full rebind; the -1 start value
     * is replaced by 0x40 in the constructor.
     */
    public long dirtyFlags = -1L;
    public final RelativeLayout dateLayout;
    public final View.OnClickListener clickListener;

    public DayCardBinding(DataBindingComponent dataBindingComponent, View root) {
        // Views are collected into eight slots, slot 7 coming from idToIndex; the constructor
        // below casts each slot to its view type.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 8, null, idToIndex));
    }

    // Views are mapped once and shared between the super call and the own fields.
    private DayCardBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 5,
                (MaterialCardView) bindings[0],
                (RelativeLayout) bindings[7],
                (TextView) bindings[6],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[5],
                (TextView) bindings[4]);
        card.setTag(null);
        dateLayout = (RelativeLayout) bindings[1];
        dateLayout.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        dateText.setTag(null);
        lunarText.setTag(null);
        tagText.setTag(null);
        // Stores this binding on the root view under the library's dataBinding tag id, where the
        // binding can later be looked up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The 1 is the id handed back as position to onItemClick, which ignores it and uses the
        // item's own position.
        clickListener = new PositionClickListener(this, 1);
        // invalidateAll sets only 0x40 and requests a rebind, which fills all five texts and sets
        // the click listener.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and each slot
        // marks its own dirty bit; fieldId 0 is the whole-value change that ObservableField.set
        // reports, while any other fieldId or unknown slot returns false and marks nothing.
        switch (localFieldId) {
        case 0: {
            ObservableField<String> observableString = (ObservableField<String>) object;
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
            ObservableField<String> observableString = (ObservableField<String>) object;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
            return false;
        }
        case 3: {
            ObservableField<String> observableString = (ObservableField<String>) object;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
            return false;
        }
        case 4: {
            ObservableField<String> observableString = (ObservableField<String>) object;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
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
        // Only variable id 1 is known and goes through setSolarTerm; any other id returns false so
        // the caller knows it was not consumed.
        if (1 == variableId) {
            setSolarTerm((SolarTermItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setSolarTerm(SolarTermItem solarTerm) {
        this.solarTerm = solarTerm;
        synchronized (this) {
            // 0x20 is in every field mask, so the next pass re-reads and re-registers all five
            // observables of the new item; 0x40 is not set, so the click listener is not attached
            // again.
            dirtyFlags |= 0x20L;
        }
        // Notifies listeners of this binding that property 1 changed, then schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Reads the field once so the null check and the call use the same item; with no item the
        // click does nothing.
        SolarTermItem solarTerm = this.solarTerm;
        boolean solarTermNonNull = solarTerm != null;
        if (solarTermNonNull) {

            solarTerm.listener.onTermSelected(solarTerm.solarTerm, solarTerm.position);
        }
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and schedules another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String solarTermWeekday = null;
        String solarTermDay = null;
        String solarTermTitle = null;
        ObservableField<String> solarTermDateString = null;
        ObservableField<String> solarTermTitleString = null;
        String solarTermCountdown = null;
        ObservableField<String> solarTermDate = null;
        String solarTermDate2 = null;
        ObservableField<String> solarTermCountdownString = null;
        SolarTermItem solarTerm = this.solarTerm;
        ObservableField<String> solarTermDayString = null;

        // 0x7f covers all seven bits, and each block below re-reads one observable only when its
        // own bit, 0x20 or 0x40 is set; a change to title alone sets 0x2, which matches only 0x62,
        // so only tagText is rewritten.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (solarTerm != null) {
                        solarTermDate = solarTerm.weekday;
                    }
                    // Ties the current observable, or null when there is no item, to slot 0 so its
                    // later changes come back through onFieldChange case 0.
                    updateRegistration(0, solarTermDate);

                if (solarTermDate != null) {
                    solarTermDate2 = solarTermDate.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (solarTerm != null) {
                        solarTermTitleString = solarTerm.title;
                    }
                    updateRegistration(1, solarTermTitleString);

                if (solarTermTitleString != null) {
                    solarTermTitle = solarTermTitleString.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (solarTerm != null) {
                        solarTermDayString = solarTerm.date;
                    }
                    updateRegistration(2, solarTermDayString);

                if (solarTermDayString != null) {
                    solarTermDay = solarTermDayString.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (solarTerm != null) {
                        solarTermDateString = solarTerm.day;
                    }
                    updateRegistration(3, solarTermDateString);

                if (solarTermDateString != null) {
                    solarTermWeekday = solarTermDateString.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (solarTerm != null) {
                        solarTermCountdownString = solarTerm.countdown;
                    }
                    updateRegistration(4, solarTermCountdownString);

                if (solarTermCountdownString != null) {
                    solarTermCountdown = solarTermCountdownString.get();
                }
            }
        }
        // Only invalidateAll sets 0x40, so the listener is attached once per full rebind.
        if ((dirtyFlags & 0x40L) != 0) {

            this.dateLayout.setOnClickListener(clickListener);
        }
        // As paired here, countdown goes to titleText, day to subtitleText, weekday to dateText,
        // date to lunarText and title to tagText; with no item each text view is passed null.
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, solarTermCountdown);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, solarTermWeekday);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.dateText, solarTermDate2);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.lunarText, solarTermDay);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.tagText, solarTermTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any bit is set, including the 0x40 set by invalidateAll before the
        // first pass.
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
            // Replaces rather than ORs the bits; 0x40 is in every mask, so one pass rewrites all
            // views.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }
}
