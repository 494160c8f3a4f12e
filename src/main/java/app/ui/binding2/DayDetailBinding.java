/*
 * Keeps the day-details views in step with a CalendarCellDetailsViewModel and turns taps on them
 * into navigator calls. Each observable in the view model has its own bit in mDirtyFlags. A change
 * sets that bit through onFieldChange; setVariable sets a bit that covers every observable;
 * invalidateAll sets one more bit that also attaches the click listeners. executeBindings takes
 * and clears those bits, re-reads and re-registers only the observables whose bits are set, then
 * pushes the values into the matching views. Clicks come back through six PositionClickListeners
 * to onItemClick, which reads the current view model at tap time and calls its navigator, posts a
 * permission request, or clears loader flags.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import app.ui.base.BaseViewModel;
import app.billing.CalendarHelper;
import app.ui.listeners.PositionClickListener;
import app.calendar.event.EventItem;
import app.calendar.celldetails.CalendarCellDetailsViewModel;
import app.calendar.main.ui.day.details.DayDetailsNavigator;
import app.util.AdHelper;
import util.date.DateUtils;

import com.google.android.material.chip.Chip;
import com.velrobex.calendardatamodel.model.CalCell;
import com.velrobex.calendardatamodel.model.FestDay;
import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.eventbus.GetCalendarPermission;

import org.greenrobot.eventbus.EventBus;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds the day-details layout to a CalendarCellDetailsViewModel and routes clicks from its six
 * PositionClickListeners back through onItemClick.
 */
public class DayDetailBinding extends ContentBinding implements PositionClickListener.ItemClickCallback {
  /**
   * Maps the layout ids of five views to their slots, 21 to 25, in the array that mapBindings
   * returns. The private constructor reads those slots to hand the views to ContentBinding. Any
   * new view found by id needs an entry here, and a slot count that covers it.
   */
  @Nullable
  public static final SparseIntArray VIEWS_WITH_IDS;

  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.relative_layout_top, 21);
    VIEWS_WITH_IDS.put(R.id.linear_layout_bottom_portion, 22);
    VIEWS_WITH_IDS.put(R.id.relative_layout_adview, 23);
    VIEWS_WITH_IDS.put(R.id.linear_layout_calendar_cell, 24);
    VIEWS_WITH_IDS.put(R.id.relative_layout_1, 25);
  }

  /**
   * Bits 0 to 25 mark a changed observable. They use the same numbers as localFieldId in
   * onFieldChange and the first argument of updateRegistration. Bit 26 (0x4000000) marks a new
   * view model and bit 27 (0x8000000) marks invalidateAll. The starting value of -1 sets every
   * bit, but the constructor's invalidateAll call overwrites it with bit 27 alone before the first
   * bind. Every read and write of this field below is done under synchronized(this).
   */
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final RelativeLayout rootLayout;
  /**
   * Visibility follows showPlaceholder. A tap is source 5, which sends the selected date to
   * onToggleClick.
   */
  @NonNull
  public final Chip chipFirst;
  /**
   * Visibility follows showFestivalLoader. A tap is source 6, which sets that same flag false, so
   * tapping this chip hides it on the next bind.
   */
  @NonNull
  public final Chip chipSecond;
  /**
   * Visibility follows showNotesLoader only, and this view gets no click listener.
   */
  @NonNull
  public final ProgressBar progressBar;
  // listeners
  @Nullable
  public final android.view.View.OnClickListener permissionClickListener;
  /**
   * Source id 6, attached to chipSecond. The permission listener above is source 3 on leftButton.
   * The id passed to each PositionClickListener, not the field, decides which branch of
   * onItemClick runs.
   */
  @Nullable
  public final android.view.View.OnClickListener resetClickListener;
  /**
   * Source id 1, attached to iconLabel.
   */
  @Nullable
  public final android.view.View.OnClickListener cancelClickListener;
  /**
   * Source id 4, attached to firstText.
   */
  @Nullable
  public final android.view.View.OnClickListener selectClickListener;
  /**
   * Source id 2, attached to rightButton.
   */
  @Nullable
  public final android.view.View.OnClickListener dateClickListener;
  /**
   * Source id 5, attached to chipFirst.
   */
  @Nullable
  public final android.view.View.OnClickListener toggleClickListener;

  /**
   * Looks up the layout's views with mapBindings into a 26-slot array. VIEWS_WITH_IDS supplies
   * slots 21 to 25 and the rest are filled from the layout. The array then goes to the private
   * constructor, which casts each slot once.
   */
  public DayDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, VIEWS_WITH_IDS));
  }

  /**
   * Casts array slots to the view types that ContentBinding stores. The order of these arguments
   * must match ContentBinding's constructor parameters and the slots that mapBindings filled.
   * Otherwise a cast throws ClassCastException, or a view is wired to the wrong field and then
   * gets the wrong text, visibility or listener.
   */
  private DayDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 26
        , (android.widget.Button) bindings[6]
        , (android.widget.Button) bindings[5]
        , (com.joanzapata.iconify.widget.IconTextView) bindings[4]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.LinearLayout) bindings[24]
        , (android.widget.LinearLayout) bindings[16]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[20]
        , (androidx.recyclerview.widget.RecyclerView) bindings[17]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[18]
        , (android.widget.RelativeLayout) bindings[25]
        , (android.widget.RelativeLayout) bindings[23]
        , (android.widget.RelativeLayout) bindings[21]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (com.joanzapata.iconify.widget.IconTextView) bindings[10]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[1]
        );
    this.leftButton.setTag(null);
    this.rightButton.setTag(null);
    this.iconLabel.setTag(null);
    this.thirdContainer.setTag(null);
    // rootLayout, the two chips and the progress bar are the only views this class stores itself.
    // The other views live in ContentBinding and are reached through inherited fields.
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.chipFirst = (com.google.android.material.chip.Chip) bindings[13];
    this.chipFirst.setTag(null);
    this.chipSecond = (com.google.android.material.chip.Chip) bindings[14];
    this.chipSecond.setTag(null);
    this.progressBar = (android.widget.ProgressBar) bindings[15];
    this.progressBar.setTag(null);
    this.firstList.setTag(null);
    this.secondList.setTag(null);
    this.thirdList.setTag(null);
    this.fourthList.setTag(null);
    this.fifthList.setTag(null);
    this.firstLabel.setTag(null);
    this.secondLabel.setTag(null);
    this.thirdLabel.setTag(null);
    this.fourthLabel.setTag(null);
    this.iconHint.setTag(null);
    this.firstText.setTag(null);
    this.secondText.setTag(null);
    this.thirdText.setTag(null);
    // Stores this binding on the root view under the data binding tag id. This lets the library
    // find the existing binding for that view instead of creating another one.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // listeners
    permissionClickListener = new PositionClickListener(this, 3);
    // The numbers passed here are the sourceId values that onItemClick switches on. Renumbering a
    // listener means changing the matching case there as well.
    resetClickListener = new PositionClickListener(this, 6);
    cancelClickListener = new PositionClickListener(this, 1);
    selectClickListener = new PositionClickListener(this, 4);
    dateClickListener = new PositionClickListener(this, 2);
    toggleClickListener = new PositionClickListener(this, 5);
    // Runs after the listeners are built because the first executeBindings, driven by bit 27,
    // attaches them to the views. It also replaces the all-ones starting flags with bit 27 alone.
    invalidateAll();
  }

  /**
   * Assigns rather than ORs, so any pending per-field bits are dropped. Nothing is lost, because
   * bit 27 is part of every per-field mask in executeBindings. The next pass therefore re-reads
   * every observable and also attaches the click listeners. requestRebind is called outside the
   * lock.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8000000L;
    }
    requestRebind();
  }

  /**
   * True while any bit is set, including the bit 27 that invalidateAll leaves before the first
   * bind.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Accepts only variable id 1, the view model. Any other id returns false and leaves the flags
   * alone. A value of another type throws ClassCastException at the cast. A null is accepted:
   * every observable then reads as null or false, which hides every flag-driven view and passes
   * null texts and lists on the next bind.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      this.viewModel = (CalendarCellDetailsViewModel) variable;
      synchronized(this) {
        // Bit 26 is in every per-field mask. The next executeBindings therefore re-reads all
        // observables from the new view model and moves each listener to it through
        // updateRegistration.
        mDirtyFlags |= 0x4000000L;
      }
      // Tells observers of this binding itself that property 1 changed, separately from scheduling
      // the view update just below.
      notifyPropertyChanged(1);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Called when a registered observable reports a change. localFieldId is the number the
   * observable was registered under in updateRegistration, and it picks the handler that sets the
   * matching dirty bit. A true result lets the library schedule a rebind. Ids outside 0 to 25 fall
   * through and return false with no bit set.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelShowEventList((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelShowPlaceholder((androidx.databinding.ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeViewModelShowLoadingIndicator((androidx.databinding.ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeViewModelShowNotesHint((androidx.databinding.ObservableBoolean) object, fieldId);
      case 4 :
        return onChangeViewModelFestDayEvent((androidx.databinding.ObservableList) object, fieldId);
      case 5 :
        return onChangeViewModelDateTitle((androidx.databinding.ObservableField) object, fieldId);
      case 6 :
        return onChangeViewModelMessageEvent((androidx.databinding.ObservableList) object, fieldId);
      case 7 :
        return onChangeViewModelSubtitle((androidx.databinding.ObservableField) object, fieldId);
      case 8 :
        return onChangeViewModelShowNotesLoader((androidx.databinding.ObservableBoolean) object, fieldId);
      case 9 :
        return onChangeViewModelLoadedNotes((androidx.databinding.ObservableField) object, fieldId);
      case 10 :
        return onChangeViewModelShowContent((androidx.databinding.ObservableBoolean) object, fieldId);
      case 11 :
        return onChangeViewModelShowFestivals((androidx.databinding.ObservableBoolean) object, fieldId);
      case 12 :
        return onChangeViewModelShowDaysText((androidx.databinding.ObservableBoolean) object, fieldId);
      case 13 :
        return onChangeViewModelDaysText((androidx.databinding.ObservableField) object, fieldId);
      case 14 :
        return onChangeViewModelEventsLoaded((androidx.databinding.ObservableBoolean) object, fieldId);
      case 15 :
        return onChangeViewModelNotesHint((androidx.databinding.ObservableField) object, fieldId);
      case 16 :
        return onChangeViewModelShowTopBar((androidx.databinding.ObservableBoolean) object, fieldId);
      case 17 :
        return onChangeViewModelCellEvent((androidx.databinding.ObservableList) object, fieldId);
      case 18 :
        return onChangeViewModelEventActionLabel((androidx.databinding.ObservableField) object, fieldId);
      case 19 :
        return onChangeViewModelNotes((androidx.databinding.ObservableField) object, fieldId);
      case 20 :
        return onChangeViewModelShowFestivalLoader((androidx.databinding.ObservableBoolean) object, fieldId);
      case 21 :
        return onChangeViewModelShowNotesSection((androidx.databinding.ObservableBoolean) object, fieldId);
      case 22 :
        return onChangeViewModelShowEventsLoader((androidx.databinding.ObservableBoolean) object, fieldId);
      case 23 :
        return onChangeViewModelEventClickEvent((androidx.databinding.ObservableList) object, fieldId);
      case 24 :
        return onChangeViewModelDayOfMonth((androidx.databinding.ObservableField) object, fieldId);
      case 25 :
        return onChangeViewModelNavigateEvent((androidx.databinding.ObservableList) object, fieldId);
    }
    return false;
  }
  /**
   * Each handler below follows this pattern. Field id 0 sets the bit numbered by localFieldId,
   * here bit 0 (0x1); any other field id is ignored and returns false. Bit 0 drives secondList
   * visibility and, together with eventsLoaded, firstLabel visibility.
   */
  private boolean onChangeViewModelShowEventList(androidx.databinding.ObservableBoolean ViewModelShowEventList, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelShowPlaceholder(androidx.databinding.ObservableBoolean ViewModelShowPlaceholder, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelShowLoadingIndicator(androidx.databinding.ObservableBoolean ViewModelShowLoadingIndicator, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelShowNotesHint(androidx.databinding.ObservableBoolean ViewModelShowNotesHint, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Lists use the same check. Bit 4 makes executeBindings pass festDayEvent again to
   * CalendarHelper.addFestDayItems for fourthList.
   */
  private boolean onChangeViewModelFestDayEvent(androidx.databinding.ObservableList<FestDay> ViewModelFestDayEvent, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDateTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelDateTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMessageEvent(androidx.databinding.ObservableList<java.lang.String> ViewModelMessageEvent, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelShowNotesLoader(androidx.databinding.ObservableBoolean ViewModelShowNotesLoader, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLoadedNotes(androidx.databinding.ObservableField<java.lang.String> ViewModelLoadedNotes, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelShowContent(androidx.databinding.ObservableBoolean ViewModelShowContent, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelShowFestivals(androidx.databinding.ObservableBoolean ViewModelShowFestivals, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelShowDaysText(androidx.databinding.ObservableBoolean ViewModelShowDaysText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDaysText(androidx.databinding.ObservableField<java.lang.String> ViewModelDaysText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 14 (0x4000) feeds two views: leftButton visibility and, with showEventList, firstLabel
   * visibility.
   */
  private boolean onChangeViewModelEventsLoaded(androidx.databinding.ObservableBoolean ViewModelEventsLoaded, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelNotesHint(androidx.databinding.ObservableField<java.lang.String> ViewModelNotesHint, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelShowTopBar(androidx.databinding.ObservableBoolean ViewModelShowTopBar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCellEvent(androidx.databinding.ObservableList<CalCell> ViewModelCellEvent, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEventActionLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelEventActionLabel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelNotes(androidx.databinding.ObservableField<java.lang.String> ViewModelNotes, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x80000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelShowFestivalLoader(androidx.databinding.ObservableBoolean ViewModelShowFestivalLoader, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x100000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelShowNotesSection(androidx.databinding.ObservableBoolean ViewModelShowNotesSection, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x200000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelShowEventsLoader(androidx.databinding.ObservableBoolean ViewModelShowEventsLoader, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x400000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEventClickEvent(androidx.databinding.ObservableList<EventItem> ViewModelEventClickEvent, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x800000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 24 (0x1000000). In executeBindings the mask 0xd000000 is this bit plus bits 26 and 27, and
   * it refreshes the text of thirdLabel.
   */
  private boolean onChangeViewModelDayOfMonth(androidx.databinding.ObservableField<java.lang.String> ViewModelDayOfMonth, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1000000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 25 (0x2000000) is the highest field bit. With bits 26 and 27 it forms the mask 0xe000000
   * that refills fifthList.
   */
  private boolean onChangeViewModelNavigateEvent(androidx.databinding.ObservableList<java.lang.String> ViewModelNavigateEvent, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2000000L;
      }
      return true;
    }
    return false;
  }

  // sourceId is the id each PositionClickListener was created with
  @Override
  public final void onItemClick(int sourceId, View callbackArg) {
    // Each case copies the view model into a local before its null check, so a tap while no view
    // model is set does nothing. Values such as selectedDate and notes are read at the moment of
    // the tap, not taken from the last bind. Any id without a case falls to the default and is
    // ignored.
    switch (sourceId) {
      // Source 1, from iconLabel. Reads payload from the BaseViewModel side of the view model and
      // casts it to DayDetailsNavigator, so a payload of another type throws ClassCastException
      // here.
      case 1: {
        BaseViewModel baseViewModel = this.viewModel;
        if (baseViewModel != null) {
          ((DayDetailsNavigator) baseViewModel.payload).onCancelClick();
        }
        break;
      }
      // Source 2, from rightButton. Passes the selected date to onDateClick as an eight-character
      // yyyyMMdd string: four-digit year, then zero-padded month and day.
      case 2: {
        CalendarCellDetailsViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          viewModel.navigator.onDateClick(DateUtils.formatDate(viewModel.selectedDate.getTime(), "yyyyMMdd"));
        }
        break;
      }
      // Source 3, from leftButton. When AdHelper reports the calendar read permission as held, it
      // opens the calendar events for the selected date, and the inner break skips the post below.
      // Otherwise it posts GetCalendarPermission(1) on the default EventBus for whichever
      // subscriber handles it. With no view model, neither happens.
      case 3: {
        CalendarCellDetailsViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          if (AdHelper.hasPermissions(viewModel.host.requireContext(),
              new String[]{"android.permission.READ_CALENDAR", "android.permission.READ_CALENDAR"})) {
            viewModel.navigator.openCalendarEvents(viewModel.selectedDate.getTime());
            break;
          }
          EventBus.getDefault().post(new GetCalendarPermission(1));
        }
        break;
      }
      // Source 4, from firstText. Passes the current value of notes, which is null if notes has
      // never been set.
      case 4: {
        CalendarCellDetailsViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          viewModel.navigator.onSelectClick(viewModel.notes.get());
        }
        break;
      }
      // Source 5, from chipFirst. Builds the same yyyyMMdd date string as source 2 but sends it to
      // onToggleClick.
      case 5: {
        CalendarCellDetailsViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          viewModel.navigator.onToggleClick(DateUtils.formatDate(viewModel.selectedDate.getTime(), "yyyyMMdd"));
        }
        break;
      }
      // Source 6, from chipSecond. Sets both loader flags false. When they were true, each set
      // reports to onFieldChange with local ids 20 and 22, so the next bind hides chipSecond and
      // thirdContainer.
      case 6: {
        CalendarCellDetailsViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          viewModel.host.requireContext();
          viewModel.showFestivalLoader.set(false);
          viewModel.showEventsLoader.set(false);
        }
        break;
      }
      default:
        break;
    }
  }

  /**
   * Works in three stages. First it takes and clears the dirty bits. Next it reads each observable
   * whose mask matches, keeping its listener registration current. Last it writes only the views
   * whose masks match. Each mask is the field's own bit plus bits 26 and 27, so a new view model
   * or invalidateAll refreshes everything. Lists are not read item by item here: the
   * ObservableList itself goes to a CalendarHelper method with its RecyclerView.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Taking and clearing the bits under one lock means a change reported while views are being
    // written sets a fresh bit for the next pass, instead of being wiped by this one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // Read once, so the whole pass works from one view model even if setVariable replaces the
    // field meanwhile.
    CalendarCellDetailsViewModel viewModel = this.viewModel;
    ObservableList<String> viewModelNavigateEvent = null;
    int viewModelShowFestivalsVisibility;
    String viewModelDayOfMonth;
    ObservableList<FestDay> viewModelFestDayEvent;
    String viewModelDateTitle;
    ObservableList<String> viewModelMessageEvent;
    String viewModelSubtitle;
    int viewModelShowDaysTextVisibility;
    String viewModelDaysText;
    String viewModelLoadedNotes;
    int viewModelShowContentVisibility;
    boolean viewModelEventsLoaded;
    String viewModelNotesHint;
    String viewModelNotes;
    int viewModelShowNotesSectionVisibility;
    int viewModelShowEventListVisibility;
    int viewModelShowPlaceholderVisibility;
    int viewModelShowNotesHintVisibility;
    int viewModelShowLoadingIndicatorVisibility;
    int viewModelEventsLoadedVisibility;
    int viewModelShowNotesLoaderVisibility;
    int viewModelShowTopBarVisibility;
    ObservableList<CalCell> viewModelCellEvent;
    String viewModelEventActionLabel;
    int viewModelShowEventsLoaderVisibility;
    int viewModelShowFestivalLoaderVisibility;
    ObservableBoolean viewModelShowEventListField;
    ObservableList<EventItem> viewModelEventClickEvent;
    boolean viewModelShowEventList;

    // 0xfffffff covers bits 0 to 27: every field bit plus the view-model and invalidateAll bits.
    // If none is set, every value takes the defaults in the else branch.
    if ((0xfffffffL & dirtyFlags) != 0L) {
        // Mask 0xc000001 is bit 0 for showEventList plus bits 26 and 27.
        long showEventListFlags = dirtyFlags & 0xc000001L;
        if (showEventListFlags != 0L) {
            // read viewModel.showEventList
            viewModelShowEventListField = viewModel != null ? viewModel.showEventList : null;
            // Moves local listener 0 onto the current field, or removes it when the field or view
            // model is null. Later changes to this flag then arrive in onFieldChange with
            // localFieldId 0.
            updateRegistration(0, viewModelShowEventListField);
            // A missing view model or field reads as false, which gives GONE below. For example,
            // setVariable(1, null) hides the event list on the next bind.
            viewModelShowEventList = viewModelShowEventListField != null ? viewModelShowEventListField.get() : false;
            if (showEventListFlags != 0L) {
                if (viewModelShowEventList) {
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            }
            // View.VISIBLE is 0 and View.GONE is 8, so true gives 0 and false gives 8.
            viewModelShowEventListVisibility = viewModelShowEventList ? View.VISIBLE : View.GONE;
        } else {
            // The visibility default is never written to a view, because the same mask guards
            // secondList's setVisibility below. The false for viewModelShowEventList can be
            // replaced by the re-read after this block.
            viewModelShowEventListField = null;
            viewModelShowEventListVisibility = 0;
            viewModelShowEventList = false;
        }
        // Same shape for showPlaceholder, bit 1, which later sets chipFirst visibility.
        long showPlaceholderFlags = dirtyFlags & 0xc000002L;
        if (showPlaceholderFlags != 0L) {
            // read viewModel.showPlaceholder
            ObservableBoolean viewModelShowPlaceholder = viewModel != null ? viewModel.showPlaceholder : null;
            updateRegistration(1, viewModelShowPlaceholder);
            boolean showPlaceholder = viewModelShowPlaceholder != null ? viewModelShowPlaceholder.get() : false;
            if (showPlaceholderFlags != 0L) {
                dirtyFlags |= showPlaceholder ? 2199023255552L : 1099511627776L;
            }
            viewModelShowPlaceholderVisibility = showPlaceholder ? View.VISIBLE : View.GONE;
        } else {
            viewModelShowPlaceholderVisibility = 0;
        }
        long showLoadingIndicatorFlags = dirtyFlags & 0xc000004L;
        if (showLoadingIndicatorFlags != 0L) {
            // read viewModel.showLoadingIndicator
            ObservableBoolean viewModelShowLoadingIndicator = viewModel != null ? viewModel.showLoadingIndicator : null;
            updateRegistration(2, viewModelShowLoadingIndicator);
            boolean showLoadingIndicator = viewModelShowLoadingIndicator != null ? viewModelShowLoadingIndicator.get() : false;
            if (showLoadingIndicatorFlags != 0L) {
                dirtyFlags |= showLoadingIndicator ? 9007199254740992L : 4503599627370496L;
            }
            viewModelShowLoadingIndicatorVisibility = showLoadingIndicator ? View.VISIBLE : View.GONE;
        } else {
            viewModelShowLoadingIndicatorVisibility = 0;
        }
        long showNotesHintFlags = dirtyFlags & 0xc000008L;
        if (showNotesHintFlags != 0L) {
            // read viewModel.showNotesHint
            ObservableBoolean viewModelShowNotesHint = viewModel != null ? viewModel.showNotesHint : null;
            updateRegistration(3, viewModelShowNotesHint);
            boolean showNotesHint = viewModelShowNotesHint != null ? viewModelShowNotesHint.get() : false;
            if (showNotesHintFlags != 0L) {
                dirtyFlags |= showNotesHint ? 549755813888L : 274877906944L;
            }
            viewModelShowNotesHintVisibility = showNotesHint ? View.VISIBLE : View.GONE;
        } else {
            viewModelShowNotesHintVisibility = 0;
        }
        // Only the list reference is taken and registered under id 4. Its contents are handed to
        // CalendarHelper.addFestDayItems further down.
        if ((dirtyFlags & 0xc000010L) != 0L) {
            // read viewModel.festDayEvent
            viewModelFestDayEvent = viewModel != null ? viewModel.festDayEvent : null;
            updateRegistration(4, viewModelFestDayEvent);
        } else {
            viewModelFestDayEvent = null;
        }
        // Text fields follow the same shape as the flags but default to null. A missing view model
        // therefore gives null text for the label.
        if ((dirtyFlags & 0xc000020L) != 0L) {
            // read viewModel.dateTitle
            ObservableField<String> viewModelDateTitleField = viewModel != null ? viewModel.dateTitle : null;
            updateRegistration(5, viewModelDateTitleField);
            viewModelDateTitle = viewModelDateTitleField != null ? viewModelDateTitleField.get() : null;
        } else {
            viewModelDateTitle = null;
        }
        if ((dirtyFlags & 0xc000040L) != 0L) {
            // read viewModel.messageEvent
            viewModelMessageEvent = viewModel != null ? viewModel.messageEvent : null;
            updateRegistration(6, viewModelMessageEvent);
        } else {
            viewModelMessageEvent = null;
        }
        if ((dirtyFlags & 0xc000080L) != 0L) {
            // read viewModel.subtitle
            ObservableField<String> viewModelSubtitleField = viewModel != null ? viewModel.subtitle : null;
            updateRegistration(7, viewModelSubtitleField);
            viewModelSubtitle = viewModelSubtitleField != null ? viewModelSubtitleField.get() : null;
        } else {
            viewModelSubtitle = null;
        }
        // showNotesLoader, bit 8, is the only input for progressBar visibility.
        long showNotesLoaderFlags = dirtyFlags & 0xc000100L;
        if (showNotesLoaderFlags != 0L) {
            // read viewModel.showNotesLoader
            ObservableBoolean viewModelShowNotesLoader = viewModel != null ? viewModel.showNotesLoader : null;
            updateRegistration(8, viewModelShowNotesLoader);
            boolean showNotesLoader = viewModelShowNotesLoader != null ? viewModelShowNotesLoader.get() : false;
            if (showNotesLoaderFlags != 0L) {
                dirtyFlags |= showNotesLoader ? 536870912L : 268435456L;
            }
            viewModelShowNotesLoaderVisibility = showNotesLoader ? View.VISIBLE : View.GONE;
        } else {
            viewModelShowNotesLoaderVisibility = 0;
        }
        if ((dirtyFlags & 0xc000200L) != 0L) {
            // read viewModel.loadedNotes
            ObservableField<String> viewModelLoadedNotesField = viewModel != null ? viewModel.loadedNotes : null;
            updateRegistration(9, viewModelLoadedNotesField);
            viewModelLoadedNotes = viewModelLoadedNotesField != null ? viewModelLoadedNotesField.get() : null;
        } else {
            viewModelLoadedNotes = null;
        }
        long showContentFlags = dirtyFlags & 0xc000400L;
        if (showContentFlags != 0L) {
            // read viewModel.showContent
            ObservableBoolean viewModelShowContent = viewModel != null ? viewModel.showContent : null;
            updateRegistration(10, viewModelShowContent);
            boolean showContent = viewModelShowContent != null ? viewModelShowContent.get() : false;
            if (showContentFlags != 0L) {
                dirtyFlags |= showContent ? 8796093022208L : 4398046511104L;
            }
            viewModelShowContentVisibility = showContent ? View.VISIBLE : View.GONE;
        } else {
            viewModelShowContentVisibility = 0;
        }
        long showFestivalsFlags = dirtyFlags & 0xc000800L;
        if (showFestivalsFlags != 0L) {
            // read viewModel.showFestivals
            ObservableBoolean viewModelShowFestivals = viewModel != null ? viewModel.showFestivals : null;
            updateRegistration(11, viewModelShowFestivals);
            boolean showFestivals = viewModelShowFestivals != null ? viewModelShowFestivals.get() : false;
            if (showFestivalsFlags != 0L) {
                dirtyFlags |= showFestivals ? 144115188075855872L : 72057594037927936L;
            }
            viewModelShowFestivalsVisibility = showFestivals ? View.VISIBLE : View.GONE;
        } else {
            viewModelShowFestivalsVisibility = 0;
        }
        long showDaysTextFlags = dirtyFlags & 0xc001000L;
        if (showDaysTextFlags != 0L) {
            // read viewModel.showDaysText
            ObservableBoolean viewModelShowDaysText = viewModel != null ? viewModel.showDaysText : null;
            updateRegistration(12, viewModelShowDaysText);
            boolean showDaysText = viewModelShowDaysText != null ? viewModelShowDaysText.get() : false;
            if (showDaysTextFlags != 0L) {
                dirtyFlags |= showDaysText ? 2251799813685248L : 1125899906842624L;
            }
            viewModelShowDaysTextVisibility = showDaysText ? View.VISIBLE : View.GONE;
        } else {
            viewModelShowDaysTextVisibility = 0;
        }
        if ((dirtyFlags & 0xc002000L) != 0L) {
            // read viewModel.daysText
            ObservableField<String> viewModelDaysTextField = viewModel != null ? viewModel.daysText : null;
            updateRegistration(13, viewModelDaysTextField);
            viewModelDaysText = viewModelDaysTextField != null ? viewModelDaysTextField.get() : null;
        } else {
            viewModelDaysText = null;
        }
        // Mask 0xc004001 adds bit 0 to bit 14. eventsLoaded is then re-read even when only
        // showEventList changed, because firstLabel depends on both values.
        if ((dirtyFlags & 0xc004001L) != 0L) {
            // read viewModel.eventsLoaded
            ObservableBoolean viewModelEventsLoadedField = viewModel != null ? viewModel.eventsLoaded : null;
            updateRegistration(14, viewModelEventsLoadedField);
            viewModelEventsLoaded = viewModelEventsLoadedField != null ? viewModelEventsLoadedField.get() : false;
            // Only bit 14, 26 or 27 leads to a leftButton visibility update. A change of
            // showEventList alone skips this.
            if ((dirtyFlags & 0xc004000L) != 0L) {
                dirtyFlags |= viewModelEventsLoaded ? 34359738368L : 17179869184L;
            }
            if ((dirtyFlags & 0xc004001L) != 0L) {
                if (viewModelEventsLoaded) {
                    // Set on the local copy when eventsLoaded is true. This bit is what lets the
                    // block after this whole branch re-read showEventList.
                    dirtyFlags |= 0x80000000000000L;
                } else {
                    dirtyFlags |= 0x40000000000000L;
                }
            }
            // leftButton is GONE when events are not loaded, and otherwise 0, which is
            // View.VISIBLE.
            if ((dirtyFlags & 0xc004000L) != 0L && !viewModelEventsLoaded) {
                viewModelEventsLoadedVisibility = View.GONE;
            } else {
                viewModelEventsLoadedVisibility = 0;
            }
        } else {
            viewModelEventsLoaded = false;
            viewModelEventsLoadedVisibility = 0;
        }
        if ((dirtyFlags & 0xc008000L) != 0L) {
            // read viewModel.notesHint
            ObservableField<String> viewModelNotesHintField = viewModel != null ? viewModel.notesHint : null;
            updateRegistration(15, viewModelNotesHintField);
            viewModelNotesHint = viewModelNotesHintField != null ? viewModelNotesHintField.get() : null;
        } else {
            viewModelNotesHint = null;
        }
        long showTopBarFlags = dirtyFlags & 0xc010000L;
        if (showTopBarFlags != 0L) {
            // read viewModel.showTopBar
            ObservableBoolean viewModelShowTopBar = viewModel != null ? viewModel.showTopBar : null;
            updateRegistration(16, viewModelShowTopBar);
            boolean showTopBar = viewModelShowTopBar != null ? viewModelShowTopBar.get() : false;
            if (showTopBarFlags != 0L) {
                dirtyFlags |= showTopBar ? 35184372088832L : 17592186044416L;
            }
            viewModelShowTopBarVisibility = showTopBar ? View.VISIBLE : View.GONE;
        } else {
            viewModelShowTopBarVisibility = 0;
        }
        if ((dirtyFlags & 0xc020000L) != 0L) {
            // read viewModel.cellEvent
            viewModelCellEvent = viewModel != null ? viewModel.cellEvent : null;
            updateRegistration(17, viewModelCellEvent);
        } else {
            viewModelCellEvent = null;
        }
        if ((dirtyFlags & 0xc040000L) != 0L) {
            // read viewModel.eventActionLabel
            ObservableField<String> viewModelEventActionLabelField = viewModel != null ? viewModel.eventActionLabel : null;
            updateRegistration(18, viewModelEventActionLabelField);
            viewModelEventActionLabel = viewModelEventActionLabelField != null ? viewModelEventActionLabelField.get() : null;
        } else {
            viewModelEventActionLabel = null;
        }
        if ((dirtyFlags & 0xc080000L) != 0L) {
            // read viewModel.notes
            ObservableField<String> viewModelNotesField = viewModel != null ? viewModel.notes : null;
            updateRegistration(19, viewModelNotesField);
            viewModelNotes = viewModelNotesField != null ? viewModelNotesField.get() : null;
        } else {
            viewModelNotes = null;
        }
        long showFestivalLoaderFlags = dirtyFlags & 0xc100000L;
        if (showFestivalLoaderFlags != 0L) {
            // read viewModel.showFestivalLoader
            ObservableBoolean viewModelShowFestivalLoader = viewModel != null ? viewModel.showFestivalLoader : null;
            updateRegistration(20, viewModelShowFestivalLoader);
            boolean showFestivalLoader = viewModelShowFestivalLoader != null ? viewModelShowFestivalLoader.get() : false;
            if (showFestivalLoaderFlags != 0L) {
                dirtyFlags |= showFestivalLoader ? 2147483648L : 1073741824L;
            }
            viewModelShowFestivalLoaderVisibility = showFestivalLoader ? View.VISIBLE : View.GONE;
        } else {
            viewModelShowFestivalLoaderVisibility = 0;
        }
        long showNotesSectionFlags = dirtyFlags & 0xc200000L;
        if (showNotesSectionFlags != 0L) {
            // read viewModel.showNotesSection
            ObservableBoolean viewModelShowNotesSection = viewModel != null ? viewModel.showNotesSection : null;
            updateRegistration(21, viewModelShowNotesSection);
            boolean showNotesSection = viewModelShowNotesSection != null ? viewModelShowNotesSection.get() : false;
            if (showNotesSectionFlags != 0L) {
                dirtyFlags |= showNotesSection ? 140737488355328L : 70368744177664L;
            }
            viewModelShowNotesSectionVisibility = showNotesSection ? View.VISIBLE : View.GONE;
        } else {
            viewModelShowNotesSectionVisibility = 0;
        }
        long showEventsLoaderFlags = dirtyFlags & 0xc400000L;
        if (showEventsLoaderFlags != 0L) {
            // read viewModel.showEventsLoader
            ObservableBoolean viewModelShowEventsLoader = viewModel != null ? viewModel.showEventsLoader : null;
            updateRegistration(22, viewModelShowEventsLoader);
            boolean showEventsLoader = viewModelShowEventsLoader != null ? viewModelShowEventsLoader.get() : false;
            if (showEventsLoaderFlags != 0L) {
                dirtyFlags |= showEventsLoader ? 137438953472L : 68719476736L;
            }
            viewModelShowEventsLoaderVisibility = showEventsLoader ? View.VISIBLE : View.GONE;
        } else {
            viewModelShowEventsLoaderVisibility = 0;
        }
        if ((dirtyFlags & 0xc800000L) != 0L) {
            // read viewModel.eventClickEvent
            viewModelEventClickEvent = viewModel != null ? viewModel.eventClickEvent : null;
            updateRegistration(23, viewModelEventClickEvent);
        } else {
            viewModelEventClickEvent = null;
        }
        // Mask 0xd000000 is bit 24 together with bits 26 and 27; the leading hex digit d carries
        // all three.
        if ((dirtyFlags & 0xd000000L) != 0L) {
            // read viewModel.dayOfMonth
            ObservableField<String> viewModelDayOfMonthField = viewModel != null ? viewModel.dayOfMonth : null;
            updateRegistration(24, viewModelDayOfMonthField);
            viewModelDayOfMonth = viewModelDayOfMonthField != null ? viewModelDayOfMonthField.get() : null;
        } else {
            viewModelDayOfMonth = null;
        }
        // This block has no else: viewModelNavigateEvent starts as null at its declaration. The
        // fifthList update below uses the same mask 0xe000000.
        if ((dirtyFlags & 0xe000000L) != 0L) {
            // read viewModel.navigateEvent
            viewModelNavigateEvent = viewModel != null ? viewModel.navigateEvent : null;
            updateRegistration(25, viewModelNavigateEvent);
        }
    } else {
        // Reached only when bits 0 to 27 are all clear. Every view update below is then skipped,
        // because each one tests one of those bits or a bit set only on the branches above.
        viewModelCellEvent = null;
        viewModelEventClickEvent = null;
        viewModelEventActionLabel = null;
        viewModelShowEventListField = null;
        viewModelMessageEvent = null;
        viewModelFestDayEvent = null;
        viewModelNavigateEvent = null;
        viewModelNotesHint = null;
        viewModelDayOfMonth = null;
        viewModelSubtitle = null;
        viewModelLoadedNotes = null;
        viewModelNotes = null;
        viewModelDaysText = null;
        viewModelDateTitle = null;
        viewModelEventsLoaded = false;
        viewModelShowContentVisibility = 0;
        viewModelShowTopBarVisibility = 0;
        viewModelShowEventsLoaderVisibility = 0;
        viewModelShowFestivalLoaderVisibility = 0;
        viewModelEventsLoadedVisibility = 0;
        viewModelShowNotesLoaderVisibility = 0;
        viewModelShowEventListVisibility = 0;
        viewModelShowPlaceholderVisibility = 0;
        viewModelShowEventList = false;
        viewModelShowDaysTextVisibility = 0;
        viewModelShowNotesSectionVisibility = 0;
        viewModelShowLoadingIndicatorVisibility = 0;
        viewModelShowNotesHintVisibility = 0;
        viewModelShowFestivalsVisibility = 0;
    }
    // firstLabel is shown only when the events are loaded and the event list is shown
    int firstLabelVisibility;
    // Runs only when eventsLoaded read true in this pass. It fetches showEventList again, so the
    // value is current even when bit 0 was not dirty and the first block left its false default.
    if ((dirtyFlags & 0x80000000000000L) != 0L) {
        if (viewModel != null) {
            viewModelShowEventListField = viewModel.showEventList;
        }
        firstLabelVisibility = 0;
        // Uses the same local id 0 as the first block, so the showEventList field stays in that
        // one listener slot.
        updateRegistration(0, viewModelShowEventListField);
        if (viewModelShowEventListField != null) {
            viewModelShowEventList = viewModelShowEventListField.get();
        }
        if ((dirtyFlags & 0xc000001L) != 0L) {
            dirtyFlags |= viewModelShowEventList ? 8589934592L : 4294967296L;
        }
    } else {
        firstLabelVisibility = 0;
    }
    // Bits 0, 14, 26 or 27 recompute firstLabel, which is VISIBLE only when eventsLoaded and
    // showEventList are both true. For example, eventsLoaded true with showEventList false gives
    // GONE. eventsLoaded false forces the local list flag to false and gives GONE whatever the
    // view model holds.
    long firstLabelFlags = dirtyFlags & 0xc004001L;
    if (firstLabelFlags != 0L) {
        // Overwrites the local copy only; the view model's showEventList keeps its value.
        if (!viewModelEventsLoaded) {
            viewModelShowEventList = false;
        }
        if (firstLabelFlags != 0L) {
            dirtyFlags |= viewModelShowEventList ? 562949953421312L : 281474976710656L;
        }
        firstLabelVisibility = viewModelShowEventList ? View.VISIBLE : View.GONE;
    }
    // Click listeners attach only on invalidateAll, not on a view-model change. They read
    // viewModel at click time, so re-attaching them isn't needed.
    if ((dirtyFlags & 0x8000000L) != 0L) {
        // leftButton goes to source 3, rightButton to 2, iconLabel to 1, chipFirst to 5,
        // chipSecond to 6 and firstText to 4.
        this.leftButton.setOnClickListener(permissionClickListener);
        this.rightButton.setOnClickListener(dateClickListener);
        this.iconLabel.setOnClickListener(cancelClickListener);
        this.chipFirst.setOnClickListener(toggleClickListener);
        this.chipSecond.setOnClickListener(resetClickListener);
        this.firstText.setOnClickListener(selectClickListener);
    }
    // leftButton takes its text from eventActionLabel (bit 18) and its visibility from
    // eventsLoaded (bit 14). Each has its own mask, so one can change without touching the other.
    if ((dirtyFlags & 0xc040000L) != 0L) {
        TextViewBindingAdapter.setText(this.leftButton, viewModelEventActionLabel);
    }
    if ((dirtyFlags & 0xc004000L) != 0L) {
        this.leftButton.setVisibility(viewModelEventsLoadedVisibility);
    }
    // rightButton visibility follows showContent, bit 10.
    if ((dirtyFlags & 0xc000400L) != 0L) {
        this.rightButton.setVisibility(viewModelShowContentVisibility);
    }
    if ((0xc010000L & dirtyFlags) != 0L) {
        this.iconLabel.setVisibility(viewModelShowTopBarVisibility);
    }
    // thirdContainer visibility follows showEventsLoader, bit 22, which source 6 clears.
    if ((dirtyFlags & 0xc400000L) != 0L) {
        this.thirdContainer.setVisibility(viewModelShowEventsLoaderVisibility);
    }
    if ((dirtyFlags & 0xc000002L) != 0L) {
        this.chipFirst.setVisibility(viewModelShowPlaceholderVisibility);
    }
    if ((dirtyFlags & 0xc100000L) != 0L) {
        this.chipSecond.setVisibility(viewModelShowFestivalLoaderVisibility);
    }
    if ((dirtyFlags & 0xc000100L) != 0L) {
        this.progressBar.setVisibility(viewModelShowNotesLoaderVisibility);
    }
    // Each list view receives the ObservableList itself, and CalendarHelper decides how to show
    // it. With no view model, the list passed is null.
    if ((dirtyFlags & 0xc020000L) != 0L) {
        CalendarHelper.addCalCellItems(this.firstList, viewModelCellEvent);
    }
    // secondList takes its visibility from showEventList and its items from eventClickEvent, under
    // separate masks.
    if ((dirtyFlags & 0xc000001L) != 0L) {
        this.secondList.setVisibility(viewModelShowEventListVisibility);
    }
    if ((dirtyFlags & 0xc800000L) != 0L) {
        CalendarHelper.addEventItems(this.secondList, viewModelEventClickEvent);
    }
    // thirdList gets messageEvent through addStringItems.
    if ((dirtyFlags & 0xc000040L) != 0L) {
        CalendarHelper.addStringItems(this.thirdList, viewModelMessageEvent);
    }
    if ((dirtyFlags & 0xc000800L) != 0L) {
        this.fourthList.setVisibility(viewModelShowFestivalsVisibility);
    }
    if ((dirtyFlags & 0xc000010L) != 0L) {
        CalendarHelper.addFestDayItems(this.fourthList, viewModelFestDayEvent);
    }
    // fifthList uses addStringItems, the same helper as thirdList, but with navigateEvent.
    if ((dirtyFlags & 0xe000000L) != 0L) {
        CalendarHelper.addStringItems(this.fifthList, viewModelNavigateEvent);
    }
    // Uses the same mask as the firstLabel computation, so firstLabelVisibility has always been
    // computed in this pass before it is applied.
    if ((dirtyFlags & 0xc004001L) != 0L) {
        this.firstLabel.setVisibility(firstLabelVisibility);
    }
    // secondLabel takes its text from notesHint (bit 15) and its visibility from showNotesHint
    // (bit 3).
    if ((dirtyFlags & 0xc008000L) != 0L) {
        TextViewBindingAdapter.setText(this.secondLabel, viewModelNotesHint);
    }
    if ((dirtyFlags & 0xc000008L) != 0L) {
        this.secondLabel.setVisibility(viewModelShowNotesHintVisibility);
    }
    // thirdLabel shows dayOfMonth under the 0xd000000 mask.
    if ((dirtyFlags & 0xd000000L) != 0L) {
        TextViewBindingAdapter.setText(this.thirdLabel, viewModelDayOfMonth);
    }
    if ((dirtyFlags & 0xc000080L) != 0L) {
        TextViewBindingAdapter.setText(this.fourthLabel, viewModelSubtitle);
    }
    // fourthLabel shows subtitle text, but its visibility follows showLoadingIndicator, bit 2.
    if ((dirtyFlags & 0xc000004L) != 0L) {
        this.fourthLabel.setVisibility(viewModelShowLoadingIndicatorVisibility);
    }
    // iconHint shows loadedNotes as text and follows showNotesSection for its visibility.
    if ((dirtyFlags & 0xc000200L) != 0L) {
        TextViewBindingAdapter.setText(this.iconHint, viewModelLoadedNotes);
    }
    if ((dirtyFlags & 0xc200000L) != 0L) {
        this.iconHint.setVisibility(viewModelShowNotesSectionVisibility);
    }
    // firstText shows notes. Source 4 sends that same field's value to onSelectClick at tap time.
    if ((dirtyFlags & 0xc080000L) != 0L) {
        TextViewBindingAdapter.setText(this.firstText, viewModelNotes);
    }
    // secondText shows daysText (bit 13) and follows showDaysText (bit 12) for visibility.
    if ((dirtyFlags & 0xc002000L) != 0L) {
        TextViewBindingAdapter.setText(this.secondText, viewModelDaysText);
    }
    if ((dirtyFlags & 0xc001000L) != 0L) {
        this.secondText.setVisibility(viewModelShowDaysTextVisibility);
    }
    // thirdText has text only, from dateTitle, and no visibility binding.
    if ((dirtyFlags & 0xc000020L) != 0L) {
        TextViewBindingAdapter.setText(this.thirdText, viewModelDateTitle);
    }
  }
}
