/*
 * Keeps the lunar detail views in step with a DailyFortuneViewModel by tracking changed
 * observables in one long bit mask. Field changes and setDetail set bits under the binding's lock
 * and request a rebind. executeBindings then takes and clears the mask, re-registers each
 * observable it reads and writes only the views whose bits are set. The five header observables
 * have fixed slots, while the panels follow one formula for view slot, observer slot and bit, so
 * the order in panelFields must match the order of the panel views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import almanac.fortune.DailyFortuneViewModel;

import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.almanac.ui.custom.ImpactFontTextView;

/**
 * Lunar display block of the zoomable lunar detail screen: date line, large solar day, lunar month
 * and day, and the day summary. Bits 0x1 to 0x10 are dateText, solarDay, colorOne, lunarMonthDay
 * and summary, 0x20 a new item and 0x40 a full rebind. The empty view is driven by the including
 * binding.
 * The almanac panels below the summary (yi and ji, clash, sha, GanZhi, hour luck, directions, Peng
 * Zu, gods) are views binding_10 on, each title before its text; panel i is local field 5 + i and
 * bit 0x80 << i.
 */
public class LayoutYunoLunarDisplayBinding extends DetailBinding {

    // views
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Three counts depend on this value: view slots 10 to 34, local field ids 5 to 29 and dirty
     * bits 0x80 up to 0x80 << 24, which is bit 31. A long holds up to 57 panels this way; a 58th
     * would shift past bit 63.
     */
    public static final int PANEL_COUNT = 25;

    /**
     * Filled from bindings[10 + i] in the constructor; index i matches panelFields(item)[i] and
     * local field 5 + i.
     */
    @NonNull
    public final TextView[] panelViews = new TextView[PANEL_COUNT];

    // dirty flag
    public long mDirtyFlags = -1L;

    /**
     * Maps the views once and hands the array to the private constructor, which casts each slot to
     * its view type. A layout whose tagged views do not match these slots fails with
     * ClassCastException.
     */
    public LayoutYunoLunarDisplayBinding(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // Views mapped: 0 the root, 1 to 9 the tagged views of the layout, then the panels.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10 + PANEL_COUNT, null, null));
    }

    private LayoutYunoLunarDisplayBinding(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Local fields observed: 0 dateText, 1 solarDay, 2 colorOne, 3 lunarMonthDay,
        // 4 summary, then the panels.
        super(bindingComponent, root, 5 + PANEL_COUNT,
            (IconTextView) bindings[3],
            (IconTextView) bindings[5],
            (LinearLayout) bindings[1],
            (RelativeLayout) bindings[2],
            (TextView) bindings[4],
            (ImpactFontTextView) bindings[6],
            (TextView) bindings[7],
            (TextView) bindings[8],
            (View) bindings[9]);

        // initialize components

        this.rootLayout = (LinearLayout) bindings[0];
        // The layout tags are only needed by mapBindings; once the slots are filled they are
        // cleared, and setRootTag then marks the root with this binding.
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.backIcon.setTag(null);
        this.dateView.setTag(null);
        this.shareIcon.setTag(null);
        this.impactTextView.setTag(null);
        this.subtitleView.setTag(null);
        this.footerView.setTag(null);
        this.emptyView.setTag(null);
        // Panel i is expected at slot 10 + i; the cast fails if the layout puts another view type
        // there.
        for (int i = 0; i < PANEL_COUNT; i++) {
            panelViews[i] = (TextView) bindings[10 + i];
            panelViews[i].setTag(null);
        }

        setRootTag(root);
        // Sets 0x40 and schedules the first pass, so every view is written even before setDetail.
        // With no item, the views get null text and the day is black.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigned rather than ORed: earlier bits are dropped, because 0x40 already selects every
        // view.
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        // Ids must match the updateRegistration slots in executeBindings; unknown ids return
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeItemField(0x1L, fieldId);
            case 1:
                return onChangeItemField(0x2L, fieldId);
            case 2:
                return onChangeItemField(0x4L, fieldId);
            case 3:
                return onChangeItemField(0x8L, fieldId);
            case 4:
                return onChangeItemField(0x10L, fieldId);
        }
        // Panel ids map to shifted bits, for example id 8 (panel 3) to 0x80 << 3 = 0x400, the same
        // bit executeBindings tests for that panel.
        if (localFieldId >= 5) {
            return onChangeItemField(0x80L << (localFieldId - 5), fieldId);
        }
        return false;
    }
    private boolean onChangeItemField(long bit, int fieldId) {
        // Only fieldId 0, a change of the whole observable, marks the bit; other ids return false
        // and leave the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= bit;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this layout accepts; a value of another type than
        // DailyFortuneViewModel throws at the cast, and null is accepted.
        if (1 == variableId) {
            setDetail((DailyFortuneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable DailyFortuneViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x20 is part of every mask, so a new item re-reads and re-registers all observables,
            // panels included.
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners of property id 1, the same id setVariable accepts, before the rebind
        // is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock, so a change that arrives during the pass sets
            // fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DailyFortuneViewModel item = mItem;
        String itemDateTextGet = null;
        String itemSolarDayGet = null;
        int itemColorOneInt = 0;
        String itemLunarMonthDayGet = null;
        String itemSummaryGet = null;

        // 0x61 = 0x40 full rebind | 0x20 new item | 0x1 dateText; the other header masks differ
        // only in their low bit (0x62, 0x64, 0x68, 0x70).
        if ((dirtyFlags & 0x61L) != 0) {
            // read item.dateText
            ObservableField<String> itemDateText = (item != null) ? item.dateText : null;
            // Moves observer slot 0 to the current observable, or clears it when there is none, so
            // a replaced item stops driving this view.
            updateRegistration(0, itemDateText);
            itemDateTextGet = (itemDateText != null) ? itemDateText.get() : null;
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // read item.solarDay
            ObservableField<String> itemSolarDay = (item != null) ? item.solarDay : null;
            updateRegistration(1, itemSolarDay);
            itemSolarDayGet = (itemSolarDay != null) ? itemSolarDay.get() : null;
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // read item.colorOne
            ObservableInt itemColorOne = (item != null) ? item.colorOne : null;
            updateRegistration(2, itemColorOne);
            // colorOne holds a colour resource; with no item the day stays black.
            int itemColorOneRes = (itemColorOne != null) ? itemColorOne.get() : android.R.color.black;
            // Turns the resource id into a colour value; an id that is not a colour resource
            // throws Resources.NotFoundException.
            itemColorOneInt = ContextCompat.getColor(getRoot().getContext(), itemColorOneRes);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // read item.lunarMonthDay
            ObservableField<String> itemLunarMonthDay = (item != null) ? item.lunarMonthDay : null;
            updateRegistration(3, itemLunarMonthDay);
            itemLunarMonthDayGet = (itemLunarMonthDay != null) ? itemLunarMonthDay.get() : null;
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // read item.summary
            ObservableField<String> itemSummary = (item != null) ? item.summary : null;
            updateRegistration(4, itemSummary);
            itemSummaryGet = (itemSummary != null) ? itemSummary.get() : null;
        }
        // Views are written after all reads, each under the same mask as its read, so a view whose
        // bit is clear is left untouched.
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.dateView, itemDateTextGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.impactTextView, itemSolarDayGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.impactTextView.setTextColor(itemColorOneInt);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, itemLunarMonthDayGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.footerView, itemSummaryGet);
        }
        for (int i = 0; i < PANEL_COUNT; i++) {
            // For panel i the mask is 0x60 | 0x80 << i; panel 0 tests 0xE0 and panel 24 tests
            // 0x80000060.
            if ((dirtyFlags & (0x60L | 0x80L << i)) != 0) {
                // read the panel's field of item
                ObservableField<String> itemPanel = (item != null) ? panelFields(item)[i] : null;
                updateRegistration(5 + i, itemPanel);
                TextViewBindingAdapter.setText(panelViews[i], (itemPanel != null) ? itemPanel.get() : null);
            }
        }
    }

    /**
     * The panels' fields in the order of their views.
     */
    @SuppressWarnings("unchecked")
    public static ObservableField<String>[] panelFields(DailyFortuneViewModel item) {
        // The order is the contract: entry i is shown by panelViews[i] and observed as local field
        // 5 + i. The array needs at least PANEL_COUNT entries, or the loop in executeBindings
        // throws ArrayIndexOutOfBoundsException.
        return new ObservableField[] {item.suitableTitle, item.suitable, item.avoidTitle, item.avoid,
            item.clashTitle, item.clash, item.chongShaTitle, item.chongSha, item.ganZhiTitle, item.ganZhi,
            item.hourlyLuck, item.directionsTitle, item.directions, item.pengZuTitle, item.pengZu,
            item.luckyGodsTitle, item.luckyGods, item.unluckyGodsTitle, item.unluckyGods,
            item.zhiShenTitle, item.zhiShen, item.fetusGodTitle, item.fetusGod,
            item.gongFangShouTitle, item.gongFangShou};
    }
}
