/*
 * Keeps the views of one calendar day cell in step with a CalendarCellViewModel, whose twenty-two
 * observable fields drive text, colours, backgrounds, icon visibility, a thumbnail and the
 * container's layout. One long, mDirtyFlags, is the shared state. setFestiveDay, invalidateAll and
 * the per-field change handlers reached through onFieldChange each set bits under a lock and
 * request a rebind. executeBindings takes and clears those bits, rereads only the dirty fields,
 * renews their change registrations and applies the values to the views. Clicks and long clicks on
 * the cell layout go through the two position callbacks into onItemClick and onItemLongClick,
 * which pass the model's cell to its listener.
 */
package app.ui.binding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.widget.CalendarCellSquareRelativeLayout;
import com.velrobex.yunocalendar.widget.SquareIconTextView;
import com.velrobex.almanac.ui.custom.SquareTextView;

import app.billing.CalendarHelper;
import calendar.cell.day.CalendarCellViewModel;
import app.ui.listeners.PositionClickListener;
import app.ui.listeners.PositionLongClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Each localFieldId n from 0 to 21 owns bit 1 << n in mDirtyFlags and registration slot n in
 * executeBindings. Bit 0x400000 marks a new view model and bit 0x800000 a full invalidation. Every
 * value mask includes both high bits, so either one rebinds every view; for example the caption
 * mask 0xc00400 is 0x400 | 0x400000 | 0x800000.
 */
public class DayCellBinding5 extends FestiveDayCellBinding3 implements PositionLongClickListener.ItemLongClickCallback, PositionClickListener.ItemClickCallback {
  /**
   * Holds views that have an id but no binding expression. view_translucent_layer is stored at
   * index 11 of the mapped array and handed to the superclass as its last view; its tag is never
   * cleared.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_translucent_layer, 11);
  }
  /**
   * Starts at -1, every bit set, until the constructor's invalidateAll replaces it with 0x800000.
   * Every read and write of it elsewhere goes through a synchronized(this) block.
   */
  public long mDirtyFlags = -1L;
  // listeners
  public final View.OnLongClickListener mCallback6;
  /**
   * Both callbacks are created once in the constructor and attached to cellLayout only when bit
   * 0x800000 is set, so swapping the model keeps the same listeners. They call back into
   * onItemClick and onItemLongClick on this binding.
   */
  public final View.OnClickListener mCallback5;

  /**
   * Maps the twelve views under root, found by their binding tags or through sViewsWithIds, into
   * an array. The private constructor then casts its indexes to the superclass's view fields.
   */
  public DayCellBinding5(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private DayCellBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 22 is the number of observable registration slots, matching localFieldId 0 to 21 in
    // onFieldChange. The array index order fixes which view each superclass field refers to, so
    // index 0 is the cell layout and index 11 the translucent layer.
    super(bindingComponent, root, 22
        , (SquareIconTextView) bindings[7]
        , (SquareIconTextView) bindings[9]
        , (SquareIconTextView) bindings[8]
        , (RoundedImageView) bindings[1]
        , (LinearLayout) bindings[6]
        , (CalendarCellSquareRelativeLayout) bindings[0]
        , (TextView) bindings[3]
        , (SquareTextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (View) bindings[10]
        , (View) bindings[11]
        );
    // Clears the tags that the view mapping relied on. Root's tag is then set to this binding
    // under the library's dataBinding id, so the binding can be looked up from its root view.
    this.iconFirst.setTag(null);
    this.iconSecond.setTag(null);
    this.iconThird.setTag(null);
    this.thumbnail.setTag(null);
    this.container.setTag(null);
    this.cellLayout.setTag(null);
    this.label.setTag(null);
    this.countText.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.dividerTop.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // listeners
    mCallback6 = new PositionLongClickListener(this, 2);
    mCallback5 = new PositionClickListener(this, 1);
    // Marks everything dirty and schedules the first executeBindings, which also attaches the
    // click listeners.
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing is enough because 0x800000 is part of every mask in
        // executeBindings. This one bit forces every value to be reread and every view setter to
        // run.
        mDirtyFlags = 0x800000L;
    }
    requestRebind();
  }

  // field id 0 stands for a change of the whole observable
  private boolean onChangeFestiveDayEnabled(ObservableBoolean FestiveDayEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeFestiveDayAlignLeft(ObservableBoolean FestiveDayAlignLeft, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * hijriBackground is slot 2, so its bit is 1 << 2 = 0x4. Its value is cast to Drawable when it
   * is bound.
   */
  private boolean onChangeFestiveDayHijriBackground(ObservableField<?> FestiveDayHijriBackground, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeFestiveDayDayNumber(ObservableField<?> FestiveDayDayNumber, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeFestiveDayHasFestivals(ObservableBoolean FestiveDayHasFestivals, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeFestiveDayLunarTextColor(ObservableInt FestiveDayLunarTextColor, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeFestiveDayHasNotes(ObservableBoolean FestiveDayHasNotes, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeFestiveDayAlignRight(ObservableBoolean FestiveDayAlignRight, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeFestiveDayImageUrl(ObservableField<?> FestiveDayImageUrl, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  /**
   * imageResId's bit 0x200 shares the 0xc00300 block with imageUrl's 0x100. A change to either one
   * reloads the thumbnail with both values.
   */
  private boolean onChangeFestiveDayImageResId(ObservableInt FestiveDayImageResId, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeFestiveDayCaption(ObservableField<?> FestiveDayCaption, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeFestiveDayHijriTextColor(ObservableInt FestiveDayHijriTextColor, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeFestiveDayCellBackground(ObservableField<?> FestiveDayCellBackground, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeFestiveDayLunarText(ObservableField<?> FestiveDayLunarText, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x2000L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeFestiveDayHijriDate(ObservableField<?> FestiveDayHijriDate, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x4000L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeFestiveDayLeftOfId(ObservableInt FestiveDayLeftOfId, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x8000L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeFestiveDayDayVisible(ObservableBoolean FestiveDayDayVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x10000L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeFestiveDayIsToday(ObservableBoolean FestiveDayIsToday, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x20000L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeFestiveDayLunarBackground(ObservableField<?> FestiveDayLunarBackground, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x40000L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeFestiveDayFestivalText(ObservableField<?> FestiveDayFestivalText, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x80000L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeFestiveDayHasEvents(ObservableBoolean FestiveDayHasEvents, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x100000L;
      }
      return true;
    }
    return false;
  }

  /**
   * Slot 21's bit 0x200000 is the highest per-field bit, directly below the 0x400000 model bit.
   * The dayTextColor mask 0xe00000 is these three bits together.
   */
  private boolean onChangeFestiveDayDayTextColor(ObservableInt FestiveDayDayTextColor, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x200000L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration in executeBindings, so the case
    // number, the cast and the bit set by the handler must all agree. An unknown slot returns
    // false and marks nothing dirty. A cast to the wrong observable type throws
    // ClassCastException.
    switch (localFieldId) {
      case 0 :
        return onChangeFestiveDayEnabled((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeFestiveDayAlignLeft((ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeFestiveDayHijriBackground((ObservableField<?>) object, fieldId);
      case 3 :
        return onChangeFestiveDayDayNumber((ObservableField<?>) object, fieldId);
      case 4 :
        return onChangeFestiveDayHasFestivals((ObservableBoolean) object, fieldId);
      case 5 :
        return onChangeFestiveDayLunarTextColor((ObservableInt) object, fieldId);
      case 6 :
        return onChangeFestiveDayHasNotes((ObservableBoolean) object, fieldId);
      case 7 :
        return onChangeFestiveDayAlignRight((ObservableBoolean) object, fieldId);
      case 8 :
        return onChangeFestiveDayImageUrl((ObservableField<?>) object, fieldId);
      case 9 :
        return onChangeFestiveDayImageResId((ObservableInt) object, fieldId);
      case 10 :
        return onChangeFestiveDayCaption((ObservableField<?>) object, fieldId);
      case 11 :
        return onChangeFestiveDayHijriTextColor((ObservableInt) object, fieldId);
      case 12 :
        return onChangeFestiveDayCellBackground((ObservableField<?>) object, fieldId);
      case 13 :
        return onChangeFestiveDayLunarText((ObservableField<?>) object, fieldId);
      case 14 :
        return onChangeFestiveDayHijriDate((ObservableField<?>) object, fieldId);
      case 15 :
        return onChangeFestiveDayLeftOfId((ObservableInt) object, fieldId);
      case 16 :
        return onChangeFestiveDayDayVisible((ObservableBoolean) object, fieldId);
      case 17 :
        return onChangeFestiveDayIsToday((ObservableBoolean) object, fieldId);
      case 18 :
        return onChangeFestiveDayLunarBackground((ObservableField<?>) object, fieldId);
      case 19 :
        return onChangeFestiveDayFestivalText((ObservableField<?>) object, fieldId);
      case 20 :
        return onChangeFestiveDayHasEvents((ObservableBoolean) object, fieldId);
      case 21 :
        return onChangeFestiveDayDayTextColor((ObservableInt) object, fieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Only variable id 1 is accepted. Any other id leaves the binding untouched and returns false,
    // and a value that is not a CalendarCellViewModel fails at the cast.
    boolean variableSet = true;
        // variable id 1 is festiveDay
        if (1 == variableId) {
            setFestiveDay((CalendarCellViewModel) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

    @Override
  public void setFestiveDay(CalendarCellViewModel FestiveDay) {
    // The field is written before the lock is taken. Bit 0x400000 is part of every value mask, so
    // the next executeBindings rereads all twenty-two fields from the new model and moves each
    // registration to its observables. The click listeners depend only on 0x800000 and stay as
    // they are. A null model is accepted, and then every view gets its default.
    mFestiveDay = FestiveDay;
      synchronized(this) {
          mDirtyFlags |= 0x400000L;
      }
        // Tells observers of this binding that variable id 1 changed, before the rebind is
        // requested.
        notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and the clear happen in one locked step. A change that arrives while views
      // are being updated sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These are the defaults used when the model or a field is null: colour 0 (fully transparent),
    // id 0, null text and drawables, and false flags. False flags make the icons and divider GONE
    // and the container VERTICAL.
    int festiveDayLunarTextColor = 0;
    Drawable festiveDayCellBackground = null;
    boolean festiveDayAlignRight = false;
    Drawable festiveDayLunarBackground = null;
    int festiveDayDayTextColor = 0;
    boolean alignLeft1 = false;
    int festiveDayImageResId = 0;
    Drawable festiveDayHijriBackground = null;
    int festiveDayEnabledOrientation = 0;
    int dividerTopVisibility = 0;
    int festiveDayHasFestivalsVisibility1 = 0;
    String festiveDayFestivalText = null;
    String festiveDayLunarText = null;
    int festiveDayHasEventsVisibility = 0;
    String festiveDayCaption = null;
    String festiveDayImageUrl = null;
    boolean festiveDayDayVisible = false;
    int festiveDayLeftOfId = 0;
    int festiveDayHijriTextColor = 0;
    String festiveDayHijriDate = null;
    int festiveDayHasNotesVisibility1 = 0;
    String festiveDayDayNumber = null;
    CalendarCellViewModel festiveDay = mFestiveDay;

        // Every value bit lies inside 0xffffff, so this check skips all reads when no value bit is
        // set. Example: after a dayTextColor change only 0x200000 is set. Only the 0xe00000 block
        // runs, reading the colour and renewing slot 21, and later only countText.setTextColor is
        // called. The other locals keep their defaults, but their setters sit behind the same
        // masks and are skipped.
        if ((dirtyFlags & 0xffffffL) != 0) {

                if ((dirtyFlags & 0xc00001L) != 0) {
                    ObservableBoolean festiveDayEnabledField = null;
                    boolean festiveDayEnabled = false;
                    if (festiveDay != null) {
                        // read festiveDay.enabled
                        festiveDayEnabledField = festiveDay.enabled;
                    }
                    // The registration is renewed on every read so that slot 0 follows the current
                    // model's field. With a null model the slot is given null and the flag stays
                    // false.
                    updateRegistration(0, festiveDayEnabledField);
                    if (festiveDayEnabledField != null) {
                        festiveDayEnabled = festiveDayEnabledField.get();
                    }
                    if ((dirtyFlags & 0xc00001L) != 0) {
                        if (festiveDayEnabled) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }
                    // horizontal when enabled, vertical otherwise
                    festiveDayEnabledOrientation = festiveDayEnabled ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL;
                }
                if ((dirtyFlags & 0xc00002L) != 0) {
                    ObservableBoolean festiveDayAlignLeftField = null;
                    if (festiveDay != null) {
                        // read festiveDay.alignLeft
                        festiveDayAlignLeftField = festiveDay.alignLeft;
                    }
                    updateRegistration(1, festiveDayAlignLeftField);
                    if (festiveDayAlignLeftField != null) {
                        alignLeft1 = festiveDayAlignLeftField.get();
                    }
                }
                if ((dirtyFlags & 0xc00004L) != 0) {
                    ObservableField<?> festiveDayHijriBackgroundField = null;
                    if (festiveDay != null) {
                        // read festiveDay.hijriBackground
                        festiveDayHijriBackgroundField = festiveDay.hijriBackground;
                    }
                    updateRegistration(2, festiveDayHijriBackgroundField);
                    if (festiveDayHijriBackgroundField != null) {
                        // The generic field is cast to Drawable here, so a value of any other type
                        // throws ClassCastException during the rebind.
                        festiveDayHijriBackground = (Drawable) festiveDayHijriBackgroundField.get();
                    }
                }
                if ((dirtyFlags & 0xc00008L) != 0) {
                    ObservableField<?> festiveDayDayNumberField = null;
                    if (festiveDay != null) {
                        // read festiveDay.dayNumber
                        festiveDayDayNumberField = festiveDay.dayNumber;
                    }
                    updateRegistration(3, festiveDayDayNumberField);
                    if (festiveDayDayNumberField != null) {
                        festiveDayDayNumber = (String) festiveDayDayNumberField.get();
                    }
                }
                if ((dirtyFlags & 0xc00010L) != 0) {
                    ObservableBoolean festiveDayHasFestivalsField = null;
                    boolean festiveDayHasFestivals1 = false;
                    if (festiveDay != null) {
                        // read festiveDay.hasFestivals
                        festiveDayHasFestivalsField = festiveDay.hasFestivals;
                    }
                    updateRegistration(4, festiveDayHasFestivalsField);
                    if (festiveDayHasFestivalsField != null) {
                        festiveDayHasFestivals1 = festiveDayHasFestivalsField.get();
                    }
                    if ((dirtyFlags & 0xc00010L) != 0) {
                        if (festiveDayHasFestivals1) {
                                dirtyFlags |= 0x200000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000L;
                        }
                    }
                    // hasFestivals drives iconFirst. The icon is GONE rather than INVISIBLE when
                    // the flag is false or there is no model, so it gives up its space.
                    festiveDayHasFestivalsVisibility1 = festiveDayHasFestivals1 ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0xc00020L) != 0) {
                    ObservableInt festiveDayLunarTextColorField = null;
                    if (festiveDay != null) {
                        // read festiveDay.lunarTextColor
                        festiveDayLunarTextColorField = festiveDay.lunarTextColor;
                    }
                    updateRegistration(5, festiveDayLunarTextColorField);
                    if (festiveDayLunarTextColorField != null) {
                        festiveDayLunarTextColor = festiveDayLunarTextColorField.get();
                    }
                }
                if ((dirtyFlags & 0xc00040L) != 0) {
                    ObservableBoolean festiveDayHasNotesField = null;
                    boolean festiveDayHasNotes = false;
                    if (festiveDay != null) {
                        // read festiveDay.hasNotes
                        festiveDayHasNotesField = festiveDay.hasNotes;
                    }
                    updateRegistration(6, festiveDayHasNotesField);
                    if (festiveDayHasNotesField != null) {
                        festiveDayHasNotes = festiveDayHasNotesField.get();
                    }
                    if ((dirtyFlags & 0xc00040L) != 0) {
                        if (festiveDayHasNotes) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                    }
                    // hasNotes controls iconThird the same way, VISIBLE or GONE.
                    festiveDayHasNotesVisibility1 = festiveDayHasNotes ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0xc00080L) != 0) {
                    ObservableBoolean festiveDayAlignRightField = null;
                    if (festiveDay != null) {
                        // read festiveDay.alignRight
                        festiveDayAlignRightField = festiveDay.alignRight;
                    }
                    updateRegistration(7, festiveDayAlignRightField);
                    if (festiveDayAlignRightField != null) {
                        festiveDayAlignRight = festiveDayAlignRightField.get();
                    }
                }
                // imageUrl and imageResId are read together because loadRoundedImage takes both.
                // The mask 0xc00300 covers bits 0x100 and 0x200, so a change to either rereads
                // both values and renews both registrations.
                if ((dirtyFlags & 0xc00300L) != 0) {
                    ObservableField<?> festiveDayImageUrlField = null;
                    ObservableInt festiveDayImageResIdField = null;
                    if (festiveDay != null) {
                        // read festiveDay.imageUrl
                        festiveDayImageUrlField = festiveDay.imageUrl;
                        // read festiveDay.imageResId
                        festiveDayImageResIdField = festiveDay.imageResId;
                    }
                    updateRegistration(8, festiveDayImageUrlField);
                    updateRegistration(9, festiveDayImageResIdField);
                    if (festiveDayImageUrlField != null) {
                        festiveDayImageUrl = (String) festiveDayImageUrlField.get();
                    }
                    if (festiveDayImageResIdField != null) {
                        festiveDayImageResId = festiveDayImageResIdField.get();
                    }
                }
                if ((dirtyFlags & 0xc00400L) != 0) {
                    ObservableField<?> festiveDayCaptionField = null;
                    if (festiveDay != null) {
                        // read festiveDay.caption
                        festiveDayCaptionField = festiveDay.caption;
                    }
                    updateRegistration(10, festiveDayCaptionField);
                    if (festiveDayCaptionField != null) {
                        festiveDayCaption = (String) festiveDayCaptionField.get();
                    }
                }
                if ((dirtyFlags & 0xc00800L) != 0) {
                    ObservableInt festiveDayHijriTextColorField = null;
                    if (festiveDay != null) {
                        // read festiveDay.hijriTextColor
                        festiveDayHijriTextColorField = festiveDay.hijriTextColor;
                    }
                    updateRegistration(11, festiveDayHijriTextColorField);
                    if (festiveDayHijriTextColorField != null) {
                        festiveDayHijriTextColor = festiveDayHijriTextColorField.get();
                    }
                }
                if ((dirtyFlags & 0xc01000L) != 0) {
                    ObservableField<?> festiveDayCellBackgroundField = null;
                    if (festiveDay != null) {
                        // read festiveDay.cellBackground
                        festiveDayCellBackgroundField = festiveDay.cellBackground;
                    }
                    updateRegistration(12, festiveDayCellBackgroundField);
                    if (festiveDayCellBackgroundField != null) {
                        festiveDayCellBackground = (Drawable) festiveDayCellBackgroundField.get();
                    }
                }
                if ((dirtyFlags & 0xc02000L) != 0) {
                    ObservableField<?> festiveDayLunarTextField = null;
                    if (festiveDay != null) {
                        // read festiveDay.lunarText
                        festiveDayLunarTextField = festiveDay.lunarText;
                    }
                    updateRegistration(13, festiveDayLunarTextField);
                    if (festiveDayLunarTextField != null) {
                        festiveDayLunarText = (String) festiveDayLunarTextField.get();
                    }
                }
                if ((dirtyFlags & 0xc04000L) != 0) {
                    ObservableField<?> festiveDayHijriDateField = null;
                    if (festiveDay != null) {
                        // read festiveDay.hijriDate
                        festiveDayHijriDateField = festiveDay.hijriDate;
                    }
                    updateRegistration(14, festiveDayHijriDateField);
                    if (festiveDayHijriDateField != null) {
                        festiveDayHijriDate = (String) festiveDayHijriDateField.get();
                    }
                }
                if ((dirtyFlags & 0xc08000L) != 0) {
                    ObservableInt festiveDayLeftOfIdField = null;
                    if (festiveDay != null) {
                        // read festiveDay.leftOfId
                        festiveDayLeftOfIdField = festiveDay.leftOfId;
                    }
                    updateRegistration(15, festiveDayLeftOfIdField);
                    if (festiveDayLeftOfIdField != null) {
                        festiveDayLeftOfId = festiveDayLeftOfIdField.get();
                    }
                }
                if ((dirtyFlags & 0xc10000L) != 0) {
                    ObservableBoolean festiveDayDayVisibleField = null;
                    if (festiveDay != null) {
                        // read festiveDay.dayVisible
                        festiveDayDayVisibleField = festiveDay.dayVisible;
                    }
                    updateRegistration(16, festiveDayDayVisibleField);
                    if (festiveDayDayVisibleField != null) {
                        festiveDayDayVisible = festiveDayDayVisibleField.get();
                    }
                }
                if ((dirtyFlags & 0xc20000L) != 0) {
                    ObservableBoolean festiveDayIsTodayField = null;
                    boolean festiveDayIsToday = false;
                    if (festiveDay != null) {
                        // read festiveDay.isToday
                        festiveDayIsTodayField = festiveDay.isToday;
                    }
                    updateRegistration(17, festiveDayIsTodayField);
                    if (festiveDayIsTodayField != null) {
                        festiveDayIsToday = festiveDayIsTodayField.get();
                    }
                    if ((dirtyFlags & 0xc20000L) != 0) {
                        if (festiveDayIsToday) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }
                    // isToday decides dividerTop's visibility, which is the only binding on that
                    // view.
                    dividerTopVisibility = festiveDayIsToday ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0xc40000L) != 0) {
                    ObservableField<?> festiveDayLunarBackgroundField = null;
                    if (festiveDay != null) {
                        // read festiveDay.lunarBackground
                        festiveDayLunarBackgroundField = festiveDay.lunarBackground;
                    }
                    updateRegistration(18, festiveDayLunarBackgroundField);
                    if (festiveDayLunarBackgroundField != null) {
                        festiveDayLunarBackground = (Drawable) festiveDayLunarBackgroundField.get();
                    }
                }
                if ((dirtyFlags & 0xc80000L) != 0) {
                    ObservableField<?> festiveDayFestivalTextField = null;
                    if (festiveDay != null) {
                        // read festiveDay.festivalText
                        festiveDayFestivalTextField = festiveDay.festivalText;
                    }
                    updateRegistration(19, festiveDayFestivalTextField);
                    if (festiveDayFestivalTextField != null) {
                        festiveDayFestivalText = (String) festiveDayFestivalTextField.get();
                    }
                }
                // hasEvents uses mask 0xd00000, its own bit 0x100000 plus the two high bits. It
                // sets iconSecond's visibility, while caption sets that same view's text.
                if ((dirtyFlags & 0xd00000L) != 0) {
                    ObservableBoolean festiveDayHasEventsField = null;
                    boolean festiveDayHasEvents = false;
                    if (festiveDay != null) {
                        // read festiveDay.hasEvents
                        festiveDayHasEventsField = festiveDay.hasEvents;
                    }
                    updateRegistration(20, festiveDayHasEventsField);
                    if (festiveDayHasEventsField != null) {
                        festiveDayHasEvents = festiveDayHasEventsField.get();
                    }
                    if ((dirtyFlags & 0xd00000L) != 0) {
                        if (festiveDayHasEvents) {
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                        }
                    }
                    festiveDayHasEventsVisibility = festiveDayHasEvents ? View.VISIBLE : View.GONE;
                }
                // dayTextColor uses mask 0xe00000, its bit 0x200000 plus the two high bits. It
                // feeds only countText's colour.
                if ((dirtyFlags & 0xe00000L) != 0) {
                    ObservableInt festiveDayDayTextColorField = null;
                    if (festiveDay != null) {
                        // read festiveDay.dayTextColor
                        festiveDayDayTextColorField = festiveDay.dayTextColor;
                    }
                    updateRegistration(21, festiveDayDayTextColorField);
                    if (festiveDayDayTextColorField != null) {
                        festiveDayDayTextColor = festiveDayDayTextColorField.get();
                    }
                }
        }

            // Views are written only after every value has been read. Each setter is guarded by
            // the same mask as its read, so a setter never runs with a default that this pass did
            // not compute.
            if ((dirtyFlags & 0xc00010L) != 0) {
                    this.iconFirst.setVisibility(festiveDayHasFestivalsVisibility1);
            }
            if ((dirtyFlags & 0xc00400L) != 0) {
                    // caption becomes iconSecond's text, and that view's visibility comes
                    // separately from hasEvents. Both setters can run in one pass, text first.
                    TextViewBindingAdapter.setText(this.iconSecond, festiveDayCaption);
            }
            if ((dirtyFlags & 0xd00000L) != 0) {
                    this.iconSecond.setVisibility(festiveDayHasEventsVisibility);
            }
            if ((dirtyFlags & 0xc00040L) != 0) {
                    this.iconThird.setVisibility(festiveDayHasNotesVisibility1);
            }
            if ((dirtyFlags & 0xc00300L) != 0) {
                    // The helper gets both the URL and the resource id on every change of either.
                    // With no model they are null and 0.
                    CalendarHelper.loadRoundedImage(this.thumbnail, festiveDayImageUrl, festiveDayImageResId);
            }
            if ((dirtyFlags & 0xc00001L) != 0) {
                    // On a full rebind the container's five layout setters run in this order:
                    // orientation from enabled, left and right parent alignment, dayVisible, then
                    // alignToLeftOf with the id from leftOfId (0 with no model).
                    this.container.setOrientation(festiveDayEnabledOrientation);
            }
            if ((dirtyFlags & 0xc00002L) != 0) {
                    CalendarHelper.alignToParentLeft(this.container, alignLeft1);
            }
            if ((dirtyFlags & 0xc00080L) != 0) {
                    CalendarHelper.alignToParentRight(this.container, festiveDayAlignRight);
            }
            if ((dirtyFlags & 0xc10000L) != 0) {
                    CalendarHelper.setDayVisible(this.container, festiveDayDayVisible);
            }
            if ((dirtyFlags & 0xc08000L) != 0) {
                    CalendarHelper.alignToLeftOf(this.container, festiveDayLeftOfId);
            }
            if ((dirtyFlags & 0xc01000L) != 0) {
                    this.cellLayout.setBackground(festiveDayCellBackground);
            }
            // Checked against 0x800000 alone, so the listeners are attached at construction and on
            // each invalidateAll, but not when only the model changes.
            if ((dirtyFlags & 0x800000L) != 0) {
                    this.cellLayout.setOnClickListener(mCallback5);
                    this.cellLayout.setOnLongClickListener(mCallback6);
            }
            if ((dirtyFlags & 0xc40000L) != 0) {
                    // label takes the lunar background, text and colour, each behind its own mask,
                    // so one lunar change touches only its own setter.
                    this.label.setBackground(festiveDayLunarBackground);
            }
            if ((dirtyFlags & 0xc02000L) != 0) {
                    TextViewBindingAdapter.setText(this.label, festiveDayLunarText);
            }
            if ((dirtyFlags & 0xc00020L) != 0) {
                    this.label.setTextColor(festiveDayLunarTextColor);
            }
            if ((dirtyFlags & 0xc00008L) != 0) {
                    // countText shows the dayNumber string as it is read from the model, with no
                    // formatting here.
                    TextViewBindingAdapter.setText(this.countText, festiveDayDayNumber);
            }
            if ((dirtyFlags & 0xe00000L) != 0) {
                    this.countText.setTextColor(festiveDayDayTextColor);
            }
            if ((dirtyFlags & 0xc80000L) != 0) {
                    TextViewBindingAdapter.setText(this.titleText, festiveDayFestivalText);
            }
            if ((dirtyFlags & 0xc00004L) != 0) {
                    // subtitleText takes the hijri background, date text and colour, each behind
                    // its own mask.
                    this.subtitleText.setBackground(festiveDayHijriBackground);
            }
            if ((dirtyFlags & 0xc04000L) != 0) {
                    TextViewBindingAdapter.setText(this.subtitleText, festiveDayHijriDate);
            }
            if ((dirtyFlags & 0xc00800L) != 0) {
                    this.subtitleText.setTextColor(festiveDayHijriTextColor);
            }
            if ((dirtyFlags & 0xc20000L) != 0) {
                    this.dividerTop.setVisibility(dividerTopVisibility);
            }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, View callbackArg_0) {
        // Reads the model at click time. With no model the click is dropped; otherwise the model's
        // cell is passed to its listener.
        CalendarCellViewModel FestiveDay = mFestiveDay;


        boolean festiveDayJavaLangObjectNull = false;


        festiveDayJavaLangObjectNull = (FestiveDay) != (null);
        if (festiveDayJavaLangObjectNull) {


            FestiveDay.listener.onCellClick(FestiveDay.cell);
        }
    }
    @Override
    public final boolean onItemLongClick(int position, View callbackArg_0) {
        // Returns true only when the event reached the model's listener. With no model the long
        // click is reported as not handled.
        CalendarCellViewModel FestiveDay = mFestiveDay;
        // festiveDay != null
        boolean festiveDayJavaLangObjectNull = false;


        festiveDayJavaLangObjectNull = (FestiveDay) != (null);
        if (festiveDayJavaLangObjectNull) {


            FestiveDay.listener.onCellLongClick(FestiveDay.cell);
            return true;
        }
        return false;
    }
}
