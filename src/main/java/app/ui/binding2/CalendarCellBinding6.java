/*
 * Keeps a calendar day cell's views in step with a SecondaryCellViewModel through Android data
 * binding. One long bitmask records what is stale: bits 0–18 stand for the model's nineteen
 * observable fields, bit 19 (524288) for a new model set through setDay, and bit 20 (1048576) for
 * a full invalidation. onFieldChange and setDay set bits and ask for a rebind. executeBindings
 * later takes and clears the mask, re-reads only the fields whose masks match, re-registers
 * listeners on them and pushes the values into the mapped views. Clicks and long clicks on the
 * cell go back to the model's callback together with its cell.
 */
package app.ui.binding2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.velrobex.yunocalendar.widget.CalendarCellSquareRelativeLayout;
import com.velrobex.yunocalendar.widget.SquareIconTextView;
import com.velrobex.almanac.ui.custom.SquareTextView;

import app.billing.CalendarHelper;
import app.calendar.cell.secondary.SecondaryCellViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.listeners.PositionClickListener;
import app.ui.listeners.PositionLongClickListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

public class CalendarCellBinding6 extends BaseCalendarDayCellBinding
implements PositionLongClickListener.ItemLongClickCallback,
    PositionClickListener.ItemClickCallback {
  /**
   * Holds -1 only until the constructor's invalidateAll replaces it with bit 20. Every read and
   * write happens under synchronized(this), so bits that onFieldChange or setDay set while a
   * rebind is running are not lost.
   */
  public long dirtyFlags = -1L;
  /**
   * Built once in the constructor around this binding with id 2, and attached to the cell only on
   * a pass where bit 20 is pending.
   */
  public final View.OnLongClickListener mCallback2;
  public final View.OnClickListener mCallback1;

  public CalendarCellBinding6(DataBindingComponent bindingComponent, View root) {
    // Maps nine view slots out of the inflated root, then hands the array to the private
    // constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, null));
  }

  // Views are mapped once and handed to the superclass constructor.
  private CalendarCellBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 19 is the number of observable slots, which matches cases 0–18 in onFieldChange. The nine
    // views are cast in the order the superclass constructor takes them, so a wrong index would
    // bind the wrong view or throw ClassCastException.
    super(bindingComponent, root, 19,
        (SquareIconTextView)bindings[6],
        (SquareIconTextView)bindings[8],
        (SquareIconTextView)bindings[7],
        (LinearLayout)bindings[5],
        (CalendarCellSquareRelativeLayout)bindings[0],
        (TextView)bindings[3],
        (TextView)bindings[4],
        (SquareTextView)bindings[1],
        (TextView)bindings[2]);
    // Clears each mapped view's tag, which mapBindings used only to find the view.
    this.firstIcon.setTag(null);
    this.secondIcon.setTag(null);
    this.thirdIcon.setTag(null);
    this.cellContainer.setTag(null);
    this.cell.setTag(null);
    this.dayLabel.setTag(null);
    this.lunarLabel.setTag(null);
    this.solarLabel.setTag(null);
    this.footerLabel.setTag(null);
    // Stores this binding on the root under the data binding id, so the library can get the
    // binding back from the view later.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // The listeners are made here once and reused; executeBindings attaches them, not the
    // constructor.
    this.mCallback2 = new PositionLongClickListener(this, 2);
    this.mCallback1 = new PositionClickListener(this, 1);
    // Sets bit 20 so the first executeBindings reads every field and attaches both listeners.
    invalidateAll();
  }

  /**
   * Runs when an observable registered through updateRegistration changes. localFieldId is the
   * slot given when it was registered, and slot n sets bit 1<<n; for example slot 9 (textColor)
   * sets 512. Only fieldId 0, a change of the whole value, sets the bit and returns true, which
   * makes the base class schedule a rebind. Other field ids return false and leave the mask as it
   * is.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = true;
    switch (localFieldId) {
    case 0:
      {
        ObservableBoolean selectable = (ObservableBoolean)object;
        if (fieldId == 0) {
          synchronized (this) {
            this.dirtyFlags |= 1L;
          }
        } else {
          changed = false;
        }
        return changed;
      }
    case 1:
      {
        ObservableBoolean selected = (ObservableBoolean)object;
        if (fieldId == 0) {
          synchronized (this) {
            this.dirtyFlags |= 2L;
          }
        } else {
          changed = false;
        }
        return changed;
      }
    case 2:
      {
        ObservableField hijriBackground = (ObservableField)object;
        if (fieldId == 0) {
          synchronized (this) {
            this.dirtyFlags |= 4L;
          }
        } else {
          changed = false;
        }
        return changed;
      }
    case 3:
      {
        ObservableField dayText = (ObservableField)object;
        if (fieldId == 0) {
          synchronized (this) {
            this.dirtyFlags |= 8L;
          }
        } else {
          changed = false;
        }
        return changed;
      }
    case 4:
      {
        ObservableBoolean hasEvents = (ObservableBoolean)object;
        if (fieldId == 0) {
          synchronized (this) {
            this.dirtyFlags |= 16L;
          }
        } else {
          changed = false;
        }
        return changed;
      }
    case 5:
      {
        ObservableBoolean hasNotes = (ObservableBoolean)object;
        if (fieldId == 0) {
          synchronized (this) {
            this.dirtyFlags |= 32L;
          }
        } else {
          changed = false;
        }
        return changed;
      }
    case 6:
      {
        ObservableField copyrightText = (ObservableField)object;
        if (fieldId == 0) {
          synchronized (this) {
            this.dirtyFlags |= 64L;
          }
        } else {
          changed = false;
        }
        return changed;
      }
    case 7:
      {
        ObservableBoolean focusable = (ObservableBoolean)object;
        if (fieldId == 0) {
          synchronized (this) {
            this.dirtyFlags |= 128L;
          }
        } else {
          changed = false;
        }
        return changed;
      }
    case 8:
      {
        ObservableField noteText = (ObservableField)object;
        if (fieldId == 0) {
          synchronized (this) {
            this.dirtyFlags |= 256L;
          }
        } else {
          changed = false;
        }
        return changed;
      }
    case 9:
      {
        ObservableInt textColor = (ObservableInt)object;
        if (fieldId == 0) {
          synchronized (this) {
            this.dirtyFlags |= 512L;
          }
        } else {
          changed = false;
        }
        return changed;
      }
    case 10:
      {
        ObservableField cellBackground = (ObservableField)object;
        if (fieldId == 0) {
          synchronized (this) {
            this.dirtyFlags |= 1024L;
          }
        } else {
          changed = false;
        }
        return changed;
      }
    case 11:
      {
        ObservableField lunarText = (ObservableField)object;
        if (fieldId == 0) {
          synchronized (this) {
            this.dirtyFlags |= 2048L;
          }
        } else {
          changed = false;
        }
        return changed;
      }
    case 12:
      {
        ObservableField hijriText = (ObservableField)object;
        if (fieldId == 0) {
          synchronized (this) {
            this.dirtyFlags |= 4096L;
          }
        } else {
          changed = false;
        }
        return changed;
      }
    case 13:
      {
        ObservableInt eventCount = (ObservableInt)object;
        if (fieldId == 0) {
          synchronized (this) {
            this.dirtyFlags |= 8192L;
          }
        } else {
          changed = false;
        }
        return changed;
      }
    case 14:
      {
        ObservableBoolean highlighted = (ObservableBoolean)object;
        if (fieldId == 0) {
          synchronized (this) {
            this.dirtyFlags |= 16384L;
          }
        } else {
          changed = false;
        }
        return changed;
      }
    case 15:
      {
        ObservableBoolean clickable = (ObservableBoolean)object;
        if (fieldId == 0) {
          synchronized (this) {
            this.dirtyFlags |= 32768L;
          }
        } else {
          changed = false;
        }
        return changed;
      }
    case 16:
      {
        ObservableField dotBackground = (ObservableField)object;
        if (fieldId == 0) {
          synchronized (this) {
            this.dirtyFlags |= 65536L;
          }
        } else {
          changed = false;
        }
        return changed;
      }
    case 17:
      {
        ObservableBoolean noteVisible = (ObservableBoolean)object;
        if (fieldId == 0) {
          synchronized (this) {
            this.dirtyFlags |= 131072L;
          }
        } else {
          changed = false;
        }
        return changed;
      }
    case 18:
      {
        ObservableInt dayTextColor = (ObservableInt)object;
        if (fieldId == 0) {
          synchronized (this) {
            this.dirtyFlags |= 262144L;
          }
        } else {
          changed = false;
        }
        return changed;
      }
    // Slots above 18 are never registered by executeBindings, so they are ignored.
    default:
      return false;
    }
  }

  /**
   * Only variable id 1, the day model, is accepted, and a value of another type throws
   * ClassCastException. Other ids return false, telling the caller the variable does not belong to
   * this layout.
   */
  @Override
  public boolean setVariable(int variableId, Object value) {
    boolean bool = true;
    if (1 == variableId) {
      setDay((SecondaryCellViewModel)value);
      return true;
    }
    bool = false;
    return bool;
  }

  /**
   * Sets bit 19, which every field mask includes, so the next pass re-reads and re-registers all
   * nineteen fields from the new model, or resets them to defaults when day is null. Bit 20 is not
   * set, so the click listeners are not attached again.
   */
  @Override
  public void setDay(SecondaryCellViewModel day) {
    this.day = day;
    synchronized (this) {
      this.dirtyFlags |= 524288L;
    }
    // Notifies observers of this binding that property 1 changed, before the rebind is queued.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  /**
   * Reads the model at click time, so a click after setDay(null) does nothing; otherwise the
   * model's callback gets the model's own cell. sourceId and view are not used.
   */
  @Override
  public final void onItemClick(int sourceId, View view) {
    SecondaryCellViewModel secondaryCellViewModel = this.day;
    boolean bool;
    if (secondaryCellViewModel != null) {
      bool = true;
    } else {
      bool = false;
    }
    if (bool) {
      secondaryCellViewModel.callback.onCellClick(secondaryCellViewModel.cell);
    }
  }

  /**
   * Returns true, consuming the long click, only when a model is set. With no model it returns
   * false, so the view treats the long click as not handled.
   */
  @Override
  public final boolean onItemLongClick(int sourceId, View view) {
    SecondaryCellViewModel secondaryCellViewModel = this.day;
    boolean bool;
    if (secondaryCellViewModel != null) {
      bool = true;
    } else {
      bool = false;
    }
    if (bool) {
      bool = true;
      secondaryCellViewModel.callback.onCellLongClick(secondaryCellViewModel.cell);
    } else {
      bool = false;
    }
    return bool;
  }

  /**
   * Applies the pending updates. Each field has a mask made of its own bit plus bits 19 and 20;
   * textColor, for example, uses 0x180200. A match re-reads that field from the current model,
   * re-registers its slot and later applies the value to its view, while a field with no match
   * leaves its view untouched. With flags 0x200 only footerLabel's text colour changes. After
   * setDay every field is rebound, and after invalidateAll the click listeners are attached as
   * well.
   */
  @Override
  public void executeBindings() {
    long flags;
    // Taking and clearing the mask under the same lock the writers use means a change that arrives
    // after this point sets a fresh bit and gets its own rebind instead of being wiped out.
    synchronized (this) {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    SecondaryCellViewModel day = this.day;
    int orientation;
    boolean selected;
    int notesVisibility;
    boolean focusable;
    String noteText;
    int noteVisibility;
    int dayTextColor;
    Drawable hijriBackground;
    String dayText;
    int textColor;
    String lunarText;
    String hijriText;
    int highlightedVisibility;
    boolean clickable;
    int eventCount;
    Drawable dotBackground;
    Drawable cellBackground;
    int eventsVisibility;
    String copyrightText;
    // 0x1FFFFF covers bits 0–20. When none of them is set, the else branch fills in defaults that
    // no guarded setter below ever uses.
    if ((0x1FFFFFL & flags) != 0L) {
      long selectableFlags = flags & 0x180001L;
      if (selectableFlags != 0L) {
        ObservableBoolean selectableField;
        if (day != null) {
          selectableField = day.selectable;
        } else {
          selectableField = null;
        }
        // Registering slot 0 with the current field, or with null when there is no model, moves
        // the change listener to that observable, so its later changes come back through
        // onFieldChange case 0.
        updateRegistration(0, selectableField);
        int selectable;
        if (selectableField != null) {
          selectable = selectableField.get() ? 1 : 0;
        } else {
          selectable = 0;
        }
        if (selectableFlags != 0L) {
          flags |= selectable != 0 ? 4194304L : 2097152L;
        }
        // A selectable cell gets 0 and any other cell gets 1, the LinearLayout HORIZONTAL and
        // VERTICAL constants. With no model selectable counts as 0, so the orientation is 1.
        orientation = selectable ^ 1;
      } else {
        orientation = 0;
      }
      if ((flags & 0x180002L) != 0L) {
        ObservableBoolean selectedField;
        if (day != null) {
          selectedField = day.selected;
        } else {
          selectedField = null;
        }
        updateRegistration(1, selectedField);
        if (selectedField != null) {
          selected = selectedField.get();
        } else {
          selected = false;
        }
      } else {
        selected = false;
      }
      if ((flags & 0x180004L) != 0L) {
        ObservableField hijriBackgroundField;
        if (day != null) {
          hijriBackgroundField = day.hijriBackground;
        } else {
          hijriBackgroundField = null;
        }
        updateRegistration(2, hijriBackgroundField);
        if (hijriBackgroundField != null) {
          // The field is untyped, so a value that is not a Drawable throws ClassCastException
          // here.
          hijriBackground = (Drawable)hijriBackgroundField.get();
        } else {
          hijriBackground = null;
        }
      } else {
        hijriBackground = null;
      }
      if ((flags & 0x180008L) != 0L) {
        ObservableField dayTextField;
        if (day != null) {
          dayTextField = day.dayText;
        } else {
          dayTextField = null;
        }
        updateRegistration(3, dayTextField);
        if (dayTextField != null) {
          dayText = (String)dayTextField.get();
        } else {
          dayText = null;
        }
      } else {
        dayText = null;
      }
      long hasEventsFlags = flags & 0x180010L;
      if (hasEventsFlags != 0L) {
        ObservableBoolean hasEventsField;
        if (day != null) {
          hasEventsField = day.hasEvents;
        } else {
          hasEventsField = null;
        }
        updateRegistration(4, hasEventsField);
        boolean hasEvents;
        if (hasEventsField != null) {
          hasEvents = hasEventsField.get();
        } else {
          hasEvents = false;
        }
        if (hasEventsFlags != 0L) {
          flags |= hasEvents ? 268435456L : 134217728L;
        }
        // A missing model or field reads as false, which makes the first icon GONE (8); true gives
        // VISIBLE (0).
        if (!hasEvents) {
          eventsVisibility = 8;
        } else {
          eventsVisibility = 0;
        }
      } else {
        eventsVisibility = 0;
      }
      long hasNotesFlags = flags & 0x180020L;
      if (hasNotesFlags != 0L) {
        ObservableBoolean hasNotesField;
        if (day != null) {
          hasNotesField = day.hasNotes;
        } else {
          hasNotesField = null;
        }
        updateRegistration(5, hasNotesField);
        boolean hasNotes;
        if (hasNotesField != null) {
          hasNotes = hasNotesField.get();
        } else {
          hasNotes = false;
        }
        if (hasNotesFlags != 0L) {
          flags |= hasNotes ? 16777216L : 8388608L;
        }
        // Hidden notes use GONE (8), so the third icon takes no space in the container.
        if (!hasNotes) {
          notesVisibility = 8;
        } else {
          notesVisibility = 0;
        }
      } else {
        notesVisibility = 0;
      }
      if ((flags & 0x180040L) != 0L) {
        ObservableField copyrightTextField;
        if (day != null) {
          copyrightTextField = day.copyrightText;
        } else {
          copyrightTextField = null;
        }
        updateRegistration(6, copyrightTextField);
        if (copyrightTextField != null) {
          copyrightText = (String)copyrightTextField.get();
        } else {
          copyrightText = null;
        }
      } else {
        copyrightText = null;
      }
      if ((flags & 0x180080L) != 0L) {
        ObservableBoolean focusableField;
        if (day != null) {
          focusableField = day.focusable;
        } else {
          focusableField = null;
        }
        updateRegistration(7, focusableField);
        if (focusableField != null) {
          focusable = focusableField.get();
        } else {
          focusable = false;
        }
      } else {
        focusable = false;
      }
      if ((flags & 0x180100L) != 0L) {
        ObservableField noteTextField;
        if (day != null) {
          noteTextField = day.noteText;
        } else {
          noteTextField = null;
        }
        updateRegistration(8, noteTextField);
        if (noteTextField != null) {
          noteText = (String)noteTextField.get();
        } else {
          noteText = null;
        }
      } else {
        noteText = null;
      }
      if ((flags & 0x180200L) != 0L) {
        ObservableInt textColorField;
        if (day != null) {
          textColorField = day.textColor;
        } else {
          textColorField = null;
        }
        updateRegistration(9, textColorField);
        if (textColorField != null) {
          textColor = textColorField.get();
        } else {
          // A missing colour field reads as 0, a fully transparent colour, and setTextColor
          // applies it unchanged.
          textColor = 0;
        }
      } else {
        textColor = 0;
      }
      if ((flags & 0x180400L) != 0L) {
        ObservableField cellBackgroundField;
        if (day != null) {
          cellBackgroundField = day.cellBackground;
        } else {
          cellBackgroundField = null;
        }
        updateRegistration(10, cellBackgroundField);
        if (cellBackgroundField != null) {
          cellBackground = (Drawable)cellBackgroundField.get();
        } else {
          cellBackground = null;
        }
      } else {
        cellBackground = null;
      }
      if ((flags & 0x180800L) != 0L) {
        ObservableField lunarTextField;
        if (day != null) {
          lunarTextField = day.lunarText;
        } else {
          lunarTextField = null;
        }
        updateRegistration(11, lunarTextField);
        if (lunarTextField != null) {
          lunarText = (String)lunarTextField.get();
        } else {
          lunarText = null;
        }
      } else {
        lunarText = null;
      }
      if ((flags & 0x181000L) != 0L) {
        ObservableField hijriTextField;
        if (day != null) {
          hijriTextField = day.hijriText;
        } else {
          hijriTextField = null;
        }
        updateRegistration(12, hijriTextField);
        if (hijriTextField != null) {
          hijriText = (String)hijriTextField.get();
        } else {
          hijriText = null;
        }
      } else {
        hijriText = null;
      }
      if ((flags & 0x182000L) != 0L) {
        ObservableInt eventCountField;
        if (day != null) {
          eventCountField = day.eventCount;
        } else {
          eventCountField = null;
        }
        updateRegistration(13, eventCountField);
        if (eventCountField != null) {
          eventCount = eventCountField.get();
        } else {
          eventCount = 0;
        }
      } else {
        eventCount = 0;
      }
      long highlightedFlags = flags & 0x184000L;
      if (highlightedFlags != 0L) {
        ObservableBoolean highlightedField;
        if (day != null) {
          highlightedField = day.highlighted;
        } else {
          highlightedField = null;
        }
        updateRegistration(14, highlightedField);
        boolean highlighted;
        if (highlightedField != null) {
          highlighted = highlightedField.get();
        } else {
          highlighted = false;
        }
        if (highlightedFlags != 0L) {
          flags |= highlighted ? 1073741824L : 536870912L;
        }
        if (!highlighted) {
          highlightedVisibility = 8;
        } else {
          highlightedVisibility = 0;
        }
      } else {
        highlightedVisibility = 0;
      }
      if ((flags & 0x188000L) != 0L) {
        ObservableBoolean clickableField;
        if (day != null) {
          clickableField = day.clickable;
        } else {
          clickableField = null;
        }
        updateRegistration(15, clickableField);
        if (clickableField != null) {
          clickable = clickableField.get();
        } else {
          clickable = false;
        }
      } else {
        clickable = false;
      }
      if ((flags & 0x190000L) != 0L) {
        ObservableField dotBackgroundField;
        if (day != null) {
          dotBackgroundField = day.dotBackground;
        } else {
          dotBackgroundField = null;
        }
        updateRegistration(16, dotBackgroundField);
        if (dotBackgroundField != null) {
          dotBackground = (Drawable)dotBackgroundField.get();
        } else {
          dotBackground = null;
        }
      } else {
        dotBackground = null;
      }
      // noteVisible controls only the second icon's visibility, and its text comes from noteText;
      // each has its own bit, so either one can change alone.
      long noteVisibleFlags = flags & 0x1A0000L;
      if (noteVisibleFlags != 0L) {
        ObservableBoolean noteVisibleField;
        if (day != null) {
          noteVisibleField = day.noteVisible;
        } else {
          noteVisibleField = null;
        }
        updateRegistration(17, noteVisibleField);
        boolean noteVisible;
        if (noteVisibleField != null) {
          noteVisible = noteVisibleField.get();
        } else {
          noteVisible = false;
        }
        if (noteVisibleFlags != 0L) {
          flags |= noteVisible ? 67108864L : 33554432L;
        }
        if (!noteVisible) {
          noteVisibility = 8;
        } else {
          noteVisibility = 0;
        }
      } else {
        noteVisibility = 0;
      }
      if ((flags & 0x1C0000L) != 0L) {
        ObservableInt dayTextColorField;
        if (day != null) {
          dayTextColorField = day.dayTextColor;
        } else {
          dayTextColorField = null;
        }
        updateRegistration(18, dayTextColorField);
        if (dayTextColorField != null) {
          dayTextColor = dayTextColorField.get();
        } else {
          dayTextColor = 0;
        }
      } else {
        dayTextColor = 0;
      }
    } else {
      // No relevant bit is set, so every guarded setter below is skipped and these values are
      // never applied.
      clickable = false;
      eventCount = 0;
      copyrightText = null;
      orientation = 0;
      selected = false;
      lunarText = null;
      dotBackground = null;
      cellBackground = null;
      notesVisibility = 0;
      eventsVisibility = 0;
      noteVisibility = 0;
      focusable = false;
      noteText = null;
      textColor = 0;
      dayTextColor = 0;
      highlightedVisibility = 0;
      dayText = null;
      hijriBackground = null;
      hijriText = null;
    }
    // Each view update repeats its field's mask, so a view is touched only when its value was
    // recomputed above in the same pass.
    if ((flags & 0x180010L) != 0L) {
      this.firstIcon.setVisibility(eventsVisibility);
    }
    if ((flags & 0x180100L) != 0L) {
      TextViewBindingAdapter.setText(this.secondIcon, noteText);
    }
    if ((flags & 0x1A0000L) != 0L) {
      this.secondIcon.setVisibility(noteVisibility);
    }
    if ((flags & 0x180020L) != 0L) {
      this.thirdIcon.setVisibility(notesVisibility);
    }
    if ((flags & 0x180001L) != 0L) {
      this.cellContainer.setOrientation(orientation);
    }
    if ((flags & 0x180002L) != 0L) {
      CalendarHelper.bindSelected(this.cellContainer, selected);
    }
    if ((flags & 0x180080L) != 0L) {
      CalendarHelper.bindFocusable(this.cellContainer, focusable);
    }
    if ((flags & 0x188000L) != 0L) {
      CalendarHelper.bindClickable(this.cellContainer, clickable);
    }
    if ((flags & 0x182000L) != 0L) {
      CalendarHelper.bindEventCount(this.cellContainer, eventCount);
    }
    if ((flags & 0x180400L) != 0L) {
      this.cell.setBackground(cellBackground);
    }
    // Only bit 20 attaches the listeners, so this happens once after construction and again after
    // each invalidateAll, not on model or field changes. The listeners read this.day when they
    // fire, so they still work after setDay.
    if ((0x100000L & flags) != 0L) {
      this.cell.setOnClickListener(this.mCallback1);
      this.cell.setOnLongClickListener(this.mCallback2);
    }
    if ((0x190000L & flags) != 0L) {
      this.dayLabel.setBackground(dotBackground);
    }
    if ((0x180800L & flags) != 0L) {
      TextViewBindingAdapter.setText(this.dayLabel, lunarText);
    }
    if ((flags & 0x180040L) != 0L) {
      TextViewBindingAdapter.setText(this.lunarLabel, copyrightText);
    }
    if ((0x184000L & flags) != 0L) {
      this.lunarLabel.setVisibility(highlightedVisibility);
    }
    if ((flags & 0x180008L) != 0L) {
      TextViewBindingAdapter.setText(this.solarLabel, dayText);
    }
    if ((0x1C0000L & flags) != 0L) {
      this.solarLabel.setTextColor(dayTextColor);
    }
    if ((flags & 0x180004L) != 0L) {
      this.footerLabel.setBackground(hijriBackground);
    }
    if ((0x181000L & flags) != 0L) {
      TextViewBindingAdapter.setText(this.footerLabel, hijriText);
    }
    if ((flags & 0x180200L) != 0L) {
      this.footerLabel.setTextColor(textColor);
    }
  }

  /**
   * Any bit still set, including bit 20 right after construction, counts as pending until
   * executeBindings clears the mask.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  /**
   * Assigns rather than ORs, so pending field bits are dropped, but nothing is lost: bit 20 is in
   * every mask, so the next pass recomputes every field and attaches the click listeners again.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1048576L;
    }
    requestRebind();
  }
}
