/*
 * Binds a HomeViewModel to a day-detail layout through Android data binding. It fills texts,
 * visibilities, an icon, a remote image and two RecyclerView lists from nineteen observables on
 * the model, and routes seven numbered click sources back to the model's payload. Each observable
 * owns one bit in mDirtyFlags, set by onFieldChange; setVariable sets a further bit for a new
 * model, and invalidateAll sets a bit that stands for everything. executeBindings takes and clears
 * those bits, re-reads and re-registers only the observables whose own bit or the model/all bit is
 * set, and then writes the values into the matching views.
 */
package app.ui.binding2;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.calendardatamodel.model.FestDay;
import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.model.regionadditionalinfo.RegionAdditionalInfo;

import app.databinding2.ImageRequestBuilder;
import app.binding.BindingAdapters;
import app.billing.CalendarHelper;
import app.calendar.event.EventItem;
import app.home.fragment.HomeView;
import app.home.fragment.HomeViewModel;
import app.ui.base.BaseViewModel;
import app.ui.listeners.PositionClickListener;

/**
 * Most shared views (cardEvents, chipFirst, listEvents, textTitle and others) and the viewModel
 * variable are inherited from DayDetailBinding2. Implementing ItemClickCallback lets each
 * PositionClickListener hand its click back here by number.
 */
public class RegionInfoBinding extends DayDetailBinding2 implements PositionClickListener.ItemClickCallback {

    /**
     * Maps view ids that carry no binding expression to their slots, 26 to 33, in the bindings
     * array, so mapBindings can place them by id. Each slot number must agree with the cast in the
     * private constructor; for example, slot 30 is cast to MaterialCardView and slot 33 to a plain
     * View.
     */
    public static final SparseIntArray sViewIdToIndex;
    static {
        sViewIdToIndex = new SparseIntArray();
        sViewIdToIndex.put(R.id.icon_text_view_region_additional_info, 26);
        sViewIdToIndex.put(R.id.linear_layout_content, 27);
        sViewIdToIndex.put(R.id.linear_layout_content_center, 28);
        sViewIdToIndex.put(R.id.frame_layout_calendar_month, 29);
        sViewIdToIndex.put(R.id.card_view_more_calendars, 30);
        sViewIdToIndex.put(R.id.frame_layout_native_ads, 31);
        sViewIdToIndex.put(R.id.text_view_view_details, 32);
        sViewIdToIndex.put(R.id.divider_top, 33);
    }
    /**
     * Bits 0x1 through 0x40000 each mark one observable, bit 1<<n for onFieldChange case n.
     * 0x80000 marks a new view model and 0x100000 a full rebind. The field starts at -1 (all bits
     * set) until the constructor's invalidateAll replaces it with 0x100000. Every read and write
     * synchronizes on this.
     */
    public long mDirtyFlags = -1L;
    /**
     * Views held only by this class; the constructor fills each one from its slot in the bindings
     * array.
     */
    public final FrameLayout frameLayoutRoot;
    public final TextView textViewDate;
    public final TextView textViewLunar;
    public final TextView textViewName;
    public final TextView textViewDescription;
    public final MaterialCardView cardViewSecondary;
    public final MaterialCardView cardViewRegionInfo;
    public final ImageView imageViewIcon;
    public final TextView textViewUpcomingHeader;
    public final RelativeLayout relativeLayoutRoot;
    public final TextView textViewHoliday;
    public final FrameLayout frameLayoutNativeAds;
    public final FrameLayout frameLayoutCalendarMonth;
    /**
     * Each listener carries the source number later passed to onItemClick. The wiring in
     * executeBindings is: 1 region card, 2 relativeLayoutRoot, 3 chipSecond, 4 chipFirst, 5
     * iconEdit, 6 layoutFooter, 7 iconShare.
     */
    public final View.OnClickListener clickHandler4;
    public final View.OnClickListener clickHandler5;
    public final View.OnClickListener clickHandler2;
    public final View.OnClickListener clickHandler6;
    public final View.OnClickListener clickHandler1;
    public final View.OnClickListener clickHandler7;
    public final View.OnClickListener clickHandler3;

    /**
     * Collects the views of the inflated root into a 34-slot array (indexes 0 to 33) and passes it
     * to the private constructor, which casts each slot. A slot whose view type differs from the
     * layout throws ClassCastException there.
     */
    public RegionInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, null, sViewIdToIndex));
    }

    private RegionInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 19 is the number of observable slots the base class tracks. It matches local field ids 0
        // to 18 used by onFieldChange and updateRegistration, so adding an observable means
        // raising this count too.
        super(bindingComponent, root, 19
                , (MaterialCardView) bindings[30]
                , (MaterialCardView) bindings[24]
                , (Chip) bindings[10]
                , (Chip) bindings[8]
                , (View) bindings[33]
                , (FrameLayout) bindings[29]
                , (FrameLayout) bindings[31]
                , (IconTextView) bindings[11]
                , (IconTextView) bindings[25]
                , (IconTextView) bindings[26]
                , (ImageView) bindings[19]
                , (LinearLayout) bindings[27]
                , (LinearLayout) bindings[28]
                , (LinearLayout) bindings[18]
                , (TextView) bindings[22]
                , (TextView) bindings[20]
                , (TextView) bindings[23]
                , (TextView) bindings[21]
                , (TextView) bindings[32]
                , (RecyclerView) bindings[13]
                , (RecyclerView) bindings[15]
        );
        // Clears the tag on each bound view once the view has been placed, for both the inherited
        // views here and this class's own views below.
        this.cardEvents.setTag(null);
        this.chipFirst.setTag(null);
        this.chipSecond.setTag(null);
        this.iconEdit.setTag(null);
        this.iconShare.setTag(null);
        this.imageEmpty.setTag(null);
        this.layoutFooter.setTag(null);
        this.frameLayoutRoot = (FrameLayout) bindings[0];
        this.frameLayoutRoot.setTag(null);
        this.textViewDate = (TextView) bindings[1];
        this.textViewDate.setTag(null);
        this.textViewLunar = (TextView) bindings[12];
        this.textViewLunar.setTag(null);
        this.textViewName = (TextView) bindings[14];
        this.textViewName.setTag(null);
        this.textViewDescription = (TextView) bindings[16];
        this.textViewDescription.setTag(null);
        this.cardViewSecondary = (MaterialCardView) bindings[17];
        this.cardViewSecondary.setTag(null);
        this.cardViewRegionInfo = (MaterialCardView) bindings[2];
        this.cardViewRegionInfo.setTag(null);
        this.imageViewIcon = (ImageView) bindings[3];
        this.imageViewIcon.setTag(null);
        this.textViewUpcomingHeader = (TextView) bindings[4];
        this.textViewUpcomingHeader.setTag(null);
        this.relativeLayoutRoot = (RelativeLayout) bindings[5];
        this.relativeLayoutRoot.setTag(null);
        this.textViewHoliday = (TextView) bindings[6];
        this.textViewHoliday.setTag(null);
        this.frameLayoutNativeAds = (FrameLayout) bindings[7];
        this.frameLayoutNativeAds.setTag(null);
        this.frameLayoutCalendarMonth = (FrameLayout) bindings[9];
        this.frameLayoutCalendarMonth.setTag(null);
        this.textTitle.setTag(null);
        this.textSubtitle.setTag(null);
        this.textDate.setTag(null);
        this.textCount.setTag(null);
        this.listEvents.setTag(null);
        this.listNotes.setTag(null);
        // Stores this binding on the root under the data-binding tag id, so the binding can be
        // looked up again from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The numbers here must match the cases in onItemClick. The listeners are created once,
        // but they reach their views only when executeBindings runs with the full-rebind bit set.
        this.clickHandler4 = new PositionClickListener(this, 4);
        this.clickHandler5 = new PositionClickListener(this, 5);
        this.clickHandler2 = new PositionClickListener(this, 2);
        this.clickHandler6 = new PositionClickListener(this, 6);
        this.clickHandler1 = new PositionClickListener(this, 1);
        this.clickHandler7 = new PositionClickListener(this, 7);
        this.clickHandler3 = new PositionClickListener(this, 3);
        // Marks everything dirty so the first executeBindings pass fills every view and attaches
        // the click listeners, which happens only under bit 0x100000.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. Every mask in executeBindings includes 0x100000, so pending
        // per-field bits are covered anyway; for example, flags 0x805 become 0x100000 and every
        // branch still runs.
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        // Schedules a later executeBindings pass instead of binding right away.
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use; any set bit means a binding pass is
        // still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number the observable was registered under by
        // updateRegistration in executeBindings. Case n must therefore cast to the type registered
        // in slot n, or a ClassCastException follows. Unknown ids return false, so no rebind is
        // scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRegionName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelSidebarVisible((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelHolidaysVisible((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelDateText((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelEventsVisible((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelPrevMonthLabel((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelDateSubtitle((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelDateDescription((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelHolidayList((ObservableList<FestDay>) object, fieldId);
            case 9 :
                return onChangeViewModelIconResId((ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelDateTitle((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeViewModelDetailsVisible((ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelCalendarEvents((ObservableList<EventItem>) object, fieldId);
            case 13 :
                return onChangeViewModelPrevMonthEnabled((ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewModelHolidayText((ObservableField<String>) object, fieldId);
            case 15 :
                return onChangeViewModelNextMonthEnabled((ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeViewModelNextMonthLabel((ObservableField<String>) object, fieldId);
            case 17 :
                return onChangeViewModelImageUrl((ObservableField<String>) object, fieldId);
            case 18 :
                return onChangeViewModelDateVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below counts a change only when fieldId is 0, then ORs in its own bit
     * (1<<localFieldId). Any other fieldId leaves the flags untouched and returns false, so the
     * base class schedules no rebind for it.
     */
    private boolean onChangeViewModelRegionName(ObservableField<String> viewModelRegionName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSidebarVisible(ObservableBoolean viewModelSidebarVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHolidaysVisible(ObservableBoolean viewModelHolidaysVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateText(ObservableField<String> viewModelDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEventsVisible(ObservableBoolean viewModelEventsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrevMonthLabel(ObservableField<String> viewModelPrevMonthLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateSubtitle(ObservableField<String> viewModelDateSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateDescription(ObservableField<String> viewModelDateDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only the bit is recorded, not what changed in the list; the whole list is handed to
     * CalendarHelper again on the next pass.
     */
    private boolean onChangeViewModelHolidayList(ObservableList<FestDay> viewModelHolidayList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIconResId(ObservableInt viewModelIconResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateTitle(ObservableField<String> viewModelDateTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetailsVisible(ObservableBoolean viewModelDetailsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCalendarEvents(ObservableList<EventItem> viewModelCalendarEvents, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrevMonthEnabled(ObservableBoolean viewModelPrevMonthEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHolidayText(ObservableField<String> viewModelHolidayText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNextMonthEnabled(ObservableBoolean viewModelNextMonthEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNextMonthLabel(ObservableField<String> viewModelNextMonthLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageUrl(ObservableField<String> viewModelImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x40000 is the highest per-field bit. The next bit up, 0x80000, belongs to setVariable, and
     * 0x100000 belongs to invalidateAll.
     */
    private boolean onChangeViewModelDateVisible(ObservableBoolean viewModelDateVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1 is accepted; any other id changes nothing and returns false, telling
        // the caller this binding has no such variable.
        boolean variableSet = true;
        // binding variable 1 holds the view model
        if (1 == variableId) {
            // The cast throws ClassCastException for anything but a HomeViewModel. null passes,
            // and every binding then falls back to its default: null text, icon 0 and GONE
            // visibility.
            this.viewModel = (HomeViewModel) variable;
            synchronized(this) {
                // 0x80000 is part of every field mask in executeBindings, so a new model makes all
                // nineteen observables be re-read and re-registered. The listener branch, which
                // tests only 0x100000, is skipped. For example, flags 0 become 0x80000, which
                // passes the tests 0x180001 through 0x1c0000 but not 0x100000.
                mDirtyFlags |= 0x80000L;
            }
            // Notifies callbacks registered on this binding that property 1 changed, before the
            // rebind request below.
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                HomeViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Opens the picker only when the model holds a region; a null region turns the
                    // click into a no-op.
                    RegionAdditionalInfo viewModelRegionAdditionalInfo = viewModel.region;
                    if (viewModelRegionAdditionalInfo != null) {
                        viewModel.payload.openRegionPicker(viewModelRegionAdditionalInfo);
                    }
                }
                break;
            }
            case 2: {
                // The model is held as a BaseViewModel here, so payload must be a HomeView or the
                // cast throws ClassCastException. Cases 5 and 7 depend on the same cast.
                BaseViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    ((HomeView) viewModel.payload).openTodayCalendar();
                }
                break;
            }
            // Wired to chipSecond, whose label and visibility come from prevMonthLabel and
            // prevMonthEnabled.
            case 3: {
                HomeViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // January steps back into the previous year
                    if (viewModel.month == 1) {
                        // Only month 1 goes to showPreviousYear. Every other value, including
                        // values outside 1 to 12, goes to showPreviousMonth; for example, month 5
                        // shows the previous month.
                        viewModel.payload.showPreviousYear();
                    } else {
                        viewModel.payload.showPreviousMonth();
                    }
                }
                break;
            }
            // Wired to chipFirst, whose label and visibility come from nextMonthLabel and
            // nextMonthEnabled.
            case 4: {
                HomeViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // December steps forward into the next year
                    if (viewModel.month == 12) {
                        // Only month 12 goes to showNextYear; every other value goes to
                        // showNextMonth.
                        viewModel.payload.showNextYear();
                    } else {
                        viewModel.payload.showNextMonth();
                    }
                }
                break;
            }
            // Wired to iconEdit.
            case 5: {
                BaseViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    ((HomeView) viewModel.payload).viewMoreCalendars();
                }
                break;
            }
            case 6: {
                HomeViewModel viewModel = this.viewModel;
                if (viewModel != null && viewModel == null) {
                    throw null;
                }
                break;
            }
            // Wired to iconShare.
            case 7: {
                BaseViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    ((HomeView) viewModel.payload).viewMoreExhibitions();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works on one model even if setVariable runs in the
        // meantime.
        HomeViewModel viewModel = this.viewModel;
        // These defaults remain whenever the model or an observable is null. Each visibility int
        // is written only inside its branch and read only under the same mask, so the 0 start
        // value is never applied to a view.
        int viewModelHolidaysVisibleViewVISIBLEGONE = 0;
        int viewModelEventsVisibleViewVISIBLEGONE = 0;
        java.lang.String viewModelRegionNameGet = null;
        int viewModelIconResIdGet = 0;
        java.lang.String viewModelDateTextGet = null;
        java.lang.String viewModelDateTitleGet = null;
        ObservableList<EventItem> viewModelCalendarEvents = null;
        java.lang.String viewModelPrevMonthLabelGet = null;
        int viewModelDateVisibleViewVISIBLEGONE = 0;
        java.lang.String viewModelHolidayTextGet = null;
        ObservableList<FestDay> viewModelHolidayList = null;
        int viewModelNextMonthEnabledViewVISIBLEGONE = 0;
        java.lang.String viewModelNextMonthLabelGet = null;
        java.lang.String viewModelImageUrlGet = null;
        java.lang.String viewModelDateSubtitleGet = null;
        java.lang.String viewModelDateDescriptionGet = null;
        int viewModelDetailsVisibleViewVISIBLEGONE = 0;
        int viewModelPrevMonthEnabledViewVISIBLEGONE = 0;
        int viewModelSidebarVisibleViewVISIBLEGONE = 0;

        // 0x1fffff covers the nineteen field bits plus the model and all bits. Each branch below
        // tests its own bit together with 0x180000 (model or all). For example, a selectedDate
        // change sets 0x20000, and only the 0x1a0000 branch and the image load run.
        if ((dirtyFlags & 0x1fffffL) != 0) {

            if ((dirtyFlags & 0x180001L) != 0) {
                    // updateRegistration moves the slot-0 listener onto this observable, dropping
                    // any listener left on a previous model's field; with a null model the slot
                    // ends up unregistered.
                    ObservableField<String> viewModelRegionName = (viewModel != null) ? viewModel.headerText : null;
                    updateRegistration(0, viewModelRegionName);
                    viewModelRegionNameGet = (viewModelRegionName != null) ? viewModelRegionName.get() : null;
            }
            if ((dirtyFlags & 0x180002L) != 0) {
                    ObservableBoolean viewModelSidebarVisible = (viewModel != null) ? viewModel.showSideViews : null;
                    updateRegistration(1, viewModelSidebarVisible);
                    // A missing observable reads as false, which the line below turns into GONE.
                    boolean viewModelSidebarVisibleGet = (viewModelSidebarVisible != null) ? viewModelSidebarVisible.get() : false;
                if((dirtyFlags & 0x180002L) != 0) {
                    dirtyFlags |= viewModelSidebarVisibleGet ? 0x400000000L : 0x200000000L;
                }
                    viewModelSidebarVisibleViewVISIBLEGONE = ((viewModelSidebarVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x180004L) != 0) {
                    ObservableBoolean viewModelHolidaysVisible = (viewModel != null) ? viewModel.festLoading : null;
                    updateRegistration(2, viewModelHolidaysVisible);
                    boolean viewModelHolidaysVisibleGet = (viewModelHolidaysVisible != null) ? viewModelHolidaysVisible.get() : false;
                if((dirtyFlags & 0x180004L) != 0) {
                    dirtyFlags |= viewModelHolidaysVisibleGet ? 0x4000000L : 0x2000000L;
                }
                    viewModelHolidaysVisibleViewVISIBLEGONE = ((viewModelHolidaysVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x180008L) != 0) {
                    ObservableField<String> viewModelDateText = (viewModel != null) ? viewModel.dateText : null;
                    updateRegistration(3, viewModelDateText);
                    viewModelDateTextGet = (viewModelDateText != null) ? viewModelDateText.get() : null;
            }
            if ((dirtyFlags & 0x180010L) != 0) {
                    ObservableBoolean viewModelEventsVisible = (viewModel != null) ? viewModel.upcomingLoading : null;
                    updateRegistration(4, viewModelEventsVisible);
                    boolean viewModelEventsVisibleGet = (viewModelEventsVisible != null) ? viewModelEventsVisible.get() : false;
                if((dirtyFlags & 0x180010L) != 0) {
                    dirtyFlags |= viewModelEventsVisibleGet ? 0x1000000L : 0x800000L;
                }
                    viewModelEventsVisibleViewVISIBLEGONE = ((viewModelEventsVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x180020L) != 0) {
                    ObservableField<String> viewModelPrevMonthLabel = (viewModel != null) ? viewModel.prevMonthLabel : null;
                    updateRegistration(5, viewModelPrevMonthLabel);
                    viewModelPrevMonthLabelGet = (viewModelPrevMonthLabel != null) ? viewModelPrevMonthLabel.get() : null;
            }
            if ((dirtyFlags & 0x180040L) != 0) {
                    ObservableField<String> viewModelDateSubtitle = (viewModel != null) ? viewModel.subtitle : null;
                    updateRegistration(6, viewModelDateSubtitle);
                    viewModelDateSubtitleGet = (viewModelDateSubtitle != null) ? viewModelDateSubtitle.get() : null;
            }
            if ((dirtyFlags & 0x180080L) != 0) {
                    ObservableField<String> viewModelDateDescription = (viewModel != null) ? viewModel.yearTitle : null;
                    updateRegistration(7, viewModelDateDescription);
                    viewModelDateDescriptionGet = (viewModelDateDescription != null) ? viewModelDateDescription.get() : null;
            }
            if ((dirtyFlags & 0x180100L) != 0) {
                    // The list is registered and passed on whole, not read; addFestDayItems
                    // receives the list itself, or null when there is no model.
                    viewModelHolidayList = (viewModel != null) ? viewModel.festDaysSubject : null;
                    updateRegistration(8, viewModelHolidayList);
            }
            if ((dirtyFlags & 0x180200L) != 0) {
                    ObservableInt viewModelIconResId = (viewModel != null) ? viewModel.placeholderIcon : null;
                    updateRegistration(9, viewModelIconResId);
                    // A missing icon observable yields 0, which is passed unchanged to
                    // loadImageResource.
                    viewModelIconResIdGet = (viewModelIconResId != null) ? viewModelIconResId.get() : 0;
            }
            if ((dirtyFlags & 0x180400L) != 0) {
                    ObservableField<String> viewModelDateTitle = (viewModel != null) ? viewModel.monthTitle : null;
                    updateRegistration(10, viewModelDateTitle);
                    viewModelDateTitleGet = (viewModelDateTitle != null) ? viewModelDateTitle.get() : null;
            }
            if ((dirtyFlags & 0x180800L) != 0) {
                    // This single flag drives the visibility of three views together.
                    ObservableBoolean viewModelDetailsVisible = (viewModel != null) ? viewModel.showAds : null;
                    updateRegistration(11, viewModelDetailsVisible);
                    boolean viewModelDetailsVisibleGet = (viewModelDetailsVisible != null) ? viewModelDetailsVisible.get() : false;
                if((dirtyFlags & 0x180800L) != 0) {
                    dirtyFlags |= viewModelDetailsVisibleGet ? 0x40000000L : 0x20000000L;
                }
                    viewModelDetailsVisibleViewVISIBLEGONE = ((viewModelDetailsVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x181000L) != 0) {
                    // Like festDaysSubject, this list goes to the adapter helper whole, or as
                    // null.
                    viewModelCalendarEvents = (viewModel != null) ? viewModel.upcomingEventsSubject : null;
                    updateRegistration(12, viewModelCalendarEvents);
            }
            if ((dirtyFlags & 0x182000L) != 0) {
                    ObservableBoolean viewModelPrevMonthEnabled = (viewModel != null) ? viewModel.prevMonthEnabled : null;
                    updateRegistration(13, viewModelPrevMonthEnabled);
                    boolean viewModelPrevMonthEnabledGet = (viewModelPrevMonthEnabled != null) ? viewModelPrevMonthEnabled.get() : false;
                if((dirtyFlags & 0x182000L) != 0) {
                    dirtyFlags |= viewModelPrevMonthEnabledGet ? 0x400000L : 0x200000L;
                }
                    viewModelPrevMonthEnabledViewVISIBLEGONE = ((viewModelPrevMonthEnabledGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x184000L) != 0) {
                    ObservableField<String> viewModelHolidayText = (viewModel != null) ? viewModel.footerText : null;
                    updateRegistration(14, viewModelHolidayText);
                    viewModelHolidayTextGet = (viewModelHolidayText != null) ? viewModelHolidayText.get() : null;
            }
            if ((dirtyFlags & 0x188000L) != 0) {
                    ObservableBoolean viewModelNextMonthEnabled = (viewModel != null) ? viewModel.nextMonthEnabled : null;
                    updateRegistration(15, viewModelNextMonthEnabled);
                    boolean viewModelNextMonthEnabledGet = (viewModelNextMonthEnabled != null) ? viewModelNextMonthEnabled.get() : false;
                if((dirtyFlags & 0x188000L) != 0) {
                    dirtyFlags |= viewModelNextMonthEnabledGet ? 0x10000000L : 0x8000000L;
                }
                    viewModelNextMonthEnabledViewVISIBLEGONE = ((viewModelNextMonthEnabledGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x190000L) != 0) {
                    ObservableField<String> viewModelNextMonthLabel = (viewModel != null) ? viewModel.nextMonthLabel : null;
                    updateRegistration(16, viewModelNextMonthLabel);
                    viewModelNextMonthLabelGet = (viewModelNextMonthLabel != null) ? viewModelNextMonthLabel.get() : null;
            }
            if ((dirtyFlags & 0x1a0000L) != 0) {
                    // selectedDate is used as the model for the image request on imageEmpty, not
                    // as displayed text.
                    ObservableField<String> viewModelImageUrl = (viewModel != null) ? viewModel.selectedDate : null;
                    updateRegistration(17, viewModelImageUrl);
                    viewModelImageUrlGet = (viewModelImageUrl != null) ? viewModelImageUrl.get() : null;
            }
            if ((dirtyFlags & 0x1c0000L) != 0) {
                    ObservableBoolean viewModelDateVisible = (viewModel != null) ? viewModel.emptyState : null;
                    updateRegistration(18, viewModelDateVisible);
                    boolean viewModelDateVisibleGet = (viewModelDateVisible != null) ? viewModelDateVisible.get() : false;
                if((dirtyFlags & 0x1c0000L) != 0) {
                    dirtyFlags |= viewModelDateVisibleGet ? 0x100000000L : 0x80000000L;
                }
                    viewModelDateVisibleViewVISIBLEGONE = ((viewModelDateVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each block below writes views only when its own bit, the model bit or the all bit was
        // set, so an unrelated change leaves those views untouched.
        if ((dirtyFlags & 0x180800L) != 0) {
            this.cardEvents.setVisibility(viewModelDetailsVisibleViewVISIBLEGONE);
            this.textViewDescription.setVisibility(viewModelDetailsVisibleViewVISIBLEGONE);
            this.cardViewSecondary.setVisibility(viewModelDetailsVisibleViewVISIBLEGONE);
        }
        // Only the full-rebind bit attaches listeners. They are set once after construction and
        // again after any invalidateAll, never on a plain field or model change.
        if ((dirtyFlags & 0x100000L) != 0) {
            this.chipFirst.setOnClickListener(clickHandler4);
            this.chipSecond.setOnClickListener(clickHandler3);
            this.iconEdit.setOnClickListener(clickHandler5);
            this.iconShare.setOnClickListener(clickHandler7);
            this.layoutFooter.setOnClickListener(clickHandler6);
            this.cardViewRegionInfo.setOnClickListener(clickHandler1);
            this.relativeLayoutRoot.setOnClickListener(clickHandler2);
        }
        // chipFirst's text and visibility come from separate observables. When both are dirty,
        // setTextOrHide runs first and the setVisibility call after it decides the final
        // visibility.
        if ((dirtyFlags & 0x190000L) != 0) {
            BindingAdapters.setTextOrHide(this.chipFirst, viewModelNextMonthLabelGet);
        }
        if ((dirtyFlags & 0x188000L) != 0) {
            this.chipFirst.setVisibility(viewModelNextMonthEnabledViewVISIBLEGONE);
        }
        // chipSecond follows the same text-then-visibility order, using prevMonthLabel and
        // prevMonthEnabled.
        if ((dirtyFlags & 0x180020L) != 0) {
            BindingAdapters.setTextOrHide(this.chipSecond, viewModelPrevMonthLabelGet);
        }
        if ((dirtyFlags & 0x182000L) != 0) {
            this.chipSecond.setVisibility(viewModelPrevMonthEnabledViewVISIBLEGONE);
        }
        // The load is skipped when CalendarHelper reports the view's context unavailable.
        // Otherwise Glide loads the selectedDate string, shows the placeholder while loading and
        // R.drawable.no_image if the load fails.
        if ((dirtyFlags & 0x1a0000L) != 0) {
            ImageView imageView = this.imageEmpty;
            Context context = imageView.getContext();
            if (!CalendarHelper.isContextUnavailable(context)) {
                com.bumptech.glide.RequestBuilder request = CalendarHelper.getGlideForContext(context).asDrawable();
                request.load(viewModelImageUrlGet);
                ((ImageRequestBuilder) request).placeholder(2131231126).error(R.drawable.no_image).into(imageView);
            }
        }
        // emptyState shows or hides the date text and the region card together; when false, both
        // go GONE along with the card's click target.
        if ((dirtyFlags & 0x1c0000L) != 0) {
            this.textViewDate.setVisibility(viewModelDateVisibleViewVISIBLEGONE);
            this.cardViewRegionInfo.setVisibility(viewModelDateVisibleViewVISIBLEGONE);
        }
        // upcomingLoading shows or hides textViewLunar and listEvents as one unit.
        if ((dirtyFlags & 0x180010L) != 0) {
            this.textViewLunar.setVisibility(viewModelEventsVisibleViewVISIBLEGONE);
            this.listEvents.setVisibility(viewModelEventsVisibleViewVISIBLEGONE);
        }
        // festLoading shows or hides textViewName and listNotes as one unit.
        if ((dirtyFlags & 0x180004L) != 0) {
            this.textViewName.setVisibility(viewModelHolidaysVisibleViewVISIBLEGONE);
            this.listNotes.setVisibility(viewModelHolidaysVisibleViewVISIBLEGONE);
        }
        // The resource id goes straight through, including 0 when there is no model.
        if ((dirtyFlags & 0x180200L) != 0) {
            CalendarHelper.loadImageResource(this.imageViewIcon, viewModelIconResIdGet);
        }
        // headerText fills textViewUpcomingHeader; a null model passes null, and setTextOrHide
        // decides how null is shown.
        if ((dirtyFlags & 0x180001L) != 0) {
            BindingAdapters.setTextOrHide(this.textViewUpcomingHeader, viewModelRegionNameGet);
        }
        if ((dirtyFlags & 0x184000L) != 0) {
            BindingAdapters.setTextOrHide(this.textViewHoliday, viewModelHolidayTextGet);
        }
        // showSideViews shows or hides the ad frame and the month frame together.
        if ((dirtyFlags & 0x180002L) != 0) {
            this.frameLayoutNativeAds.setVisibility(viewModelSidebarVisibleViewVISIBLEGONE);
            this.frameLayoutCalendarMonth.setVisibility(viewModelSidebarVisibleViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x180400L) != 0) {
            BindingAdapters.setTextOrHide(this.textTitle, viewModelDateTitleGet);
        }
        if ((dirtyFlags & 0x180040L) != 0) {
            BindingAdapters.setTextOrHide(this.textSubtitle, viewModelDateSubtitleGet);
        }
        if ((dirtyFlags & 0x180008L) != 0) {
            BindingAdapters.setTextOrHide(this.textDate, viewModelDateTextGet);
        }
        if ((dirtyFlags & 0x180080L) != 0) {
            BindingAdapters.setTextOrHide(this.textCount, viewModelDateDescriptionGet);
        }
        // The list reaches CalendarHelper even when null, for example with no model; how null is
        // handled is up to that helper.
        if ((dirtyFlags & 0x181000L) != 0) {
            CalendarHelper.addEventItems(this.listEvents, viewModelCalendarEvents);
        }
        // Runs on a festDaysSubject change, on a model change or on a full rebind, and hands
        // listNotes the current list.
        if ((dirtyFlags & 0x180100L) != 0) {
            CalendarHelper.addFestDayItems(this.listNotes, viewModelHolidayList);
        }
    }
}
