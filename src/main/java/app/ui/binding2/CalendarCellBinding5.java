/*
 * Binds a calendar day cell's views to a PrimaryCellViewModel through Android data binding. Each
 * of the 24 observable fields on the model is tracked by one bit in dirtyFlags. onFieldChange and
 * setModel set bits, and executeBindings later takes a snapshot of the bits, re-reads only the
 * affected fields and pushes the results into the views. Some visibilities depend on several
 * fields at once, so executeBindings combines them through extra bits that exist only in its local
 * copy of the flags. Taps and long presses on the cell are forwarded to the model's callback
 * together with the model's cell.
 */
package app.ui.binding2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.velrobex.yunocalendar.widget.CalendarCellSquareRelativeLayout;
import com.velrobex.yunocalendar.widget.SquareIconTextView;
import com.velrobex.almanac.ui.custom.SquareTextView;

import app.billing.CalendarHelper;
import app.calendar.cell.primary.PrimaryCellViewModel;
import app.ui.listeners.PositionClickListener;
import app.ui.listeners.PositionLongClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Acts as the callback for both position listeners it creates. A click or long click on the cell
 * therefore comes back into onItemClick or onItemLongClick on this same object, which reads
 * whichever model is bound at that moment.
 */
public class CalendarCellBinding5 extends FestiveDayCellBinding2 implements PositionLongClickListener.ItemLongClickCallback, PositionClickListener.ItemClickCallback {
    /**
     * Pending-change mask, guarded by synchronized(this). For n from 0 to 23, bit n marks local
     * field n as changed (bit 0 is selectable, bit 23 is eventCountColor). Bit 24 (16777216) marks
     * a new model, and bit 25 (33554432) marks a full refresh requested by invalidateAll. Every
     * field test in executeBindings ORs in 0x3000000, so bit 24 or bit 25 alone forces all fields
     * to be re-read.
     */
    public long dirtyFlags;

    /**
     * Created once in the constructor and attached to cellLayout only in a pass where the
     * full-refresh bit is set.
     */
    public final View.OnLongClickListener longClickListener;

    /**
     * Same lifecycle as longClickListener: a single final instance that is kept across model
     * changes.
     */
    public final View.OnClickListener clickListener;

    /**
     * Inflation entry point. mapBindings collects the 14 mapped views under root into slots 0 to
     * 13, and the private constructor casts each slot to its view type.
     */
    public CalendarCellBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, null));
    }

    // The views are mapped once and then handed to the base binding.
    private CalendarCellBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 24 is the number of observable local fields, matching ids 0 to 23 in onFieldChange
        // and updateRegistration. Slot 0 is the cell's root layout and slot 1 the SquareTextView.
        // A slot cast to the wrong view type fails here with a ClassCastException.
        super(bindingComponent, root, 24, (SquareIconTextView) bindings[11], (SquareIconTextView) bindings[13], (SquareIconTextView) bindings[12], (LinearLayout) bindings[6], (LinearLayout) bindings[10], (CalendarCellSquareRelativeLayout) bindings[0], (TextView) bindings[5], (SquareTextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[4]);
        // Starts with every bit on. invalidateAll at the end of the constructor replaces this with
        // the full-refresh bit alone, which is enough because every mask includes it.
        this.dirtyFlags = -1L;
        // Clears the tags that mapBindings used to locate each view, so these views no longer
        // carry them.
        this.firstIconView.setTag(null);
        this.thirdIconView.setTag(null);
        this.secondIconView.setTag(null);
        this.secondaryLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.cellLayout.setTag(null);
        this.secondaryDateView.setTag(null);
        this.countView.setTag(null);
        this.secondRowCountView.setTag(null);
        this.thirdRowCountView.setTag(null);
        this.firstFestView.setTag(null);
        this.secondFestView.setTag(null);
        this.thirdFestView.setTag(null);
        this.hijriDateView.setTag(null);
        // Stores this binding on the root under the library's dataBinding id, which is how the
        // library finds the binding for a view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The 2 and the 1 come back as the position argument of onItemLongClick and onItemClick.
        // Neither callback here reads it, so the numbers only tell the two listeners apart.
        this.longClickListener = new PositionLongClickListener(this, 2);
        this.clickListener = new PositionClickListener(this, 1);
        // Sets the full-refresh bit and requests a rebind. The first executeBindings therefore
        // registers every observable and writes every view, even before a model is set.
        invalidateAll();
    }

    /**
     * Called by the library when an observable registered under localFieldId changes. Each case
     * sets bit 1 << localFieldId and returns true, and a true result is what makes the library
     * request a rebind. Example: a change on selected (id 4) sets 16, and a change on cellColor
     * (id 17) sets 131072. The next executeBindings then refreshes only the views whose masks
     * contain that bit.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled;
        switch (localFieldId) {
            case 0:
                ObservableBoolean selectable = (ObservableBoolean) object;
                // fieldId 0 is the library's id for a change to the whole observable, which is how
                // set() on ObservableBoolean, ObservableField and ObservableInt is reported. Any
                // other property id is left unhandled and returns false.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
                handled = false;
                return handled;
            case 1:
                ObservableField firstFestText = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    return true;
                }
                handled = false;
                return handled;
            case 2:
                ObservableBoolean hasFirstRow = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                }
                handled = false;
                return handled;
            case 3:
                ObservableField thirdFestText = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                    }
                    return true;
                }
                handled = false;
                return handled;
            case 4:
                ObservableBoolean selected = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16;
                    }
                    return true;
                }
                handled = false;
                return handled;
            case 5:
                ObservableField hijriBackground = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 32;
                    }
                    return true;
                }
                handled = false;
                return handled;
            case 6:
                ObservableField eventCount = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 64;
                    }
                    return true;
                }
                handled = false;
                return handled;
            case 7:
                ObservableBoolean showFirstIcon = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 128;
                    }
                    return true;
                }
                handled = false;
                return handled;
            case 8:
                ObservableBoolean showSecondIcon = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 256;
                    }
                    return true;
                }
                handled = false;
                return handled;
            case 9:
                ObservableBoolean highlighted = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 512;
                    }
                    return true;
                }
                handled = false;
                return handled;
            case 10:
                ObservableBoolean hasSecondRow = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1024;
                    }
                    return true;
                }
                handled = false;
                return handled;
            case 11:
                ObservableField secondFestText = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2048;
                    }
                    return true;
                }
                handled = false;
                return handled;
            case 12:
                ObservableField thirdIconText = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4096;
                    }
                    return true;
                }
                handled = false;
                return handled;
            case 13:
                ObservableInt hijriTextColor = (ObservableInt) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8192;
                    }
                    return true;
                }
                handled = false;
                return handled;
            case 14:
                ObservableField cellBackground = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16384;
                    }
                    return true;
                }
                handled = false;
                return handled;
            case 15:
                ObservableField secondaryDateText = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 32768;
                    }
                    return true;
                }
                handled = false;
                return handled;
            case 16:
                ObservableField hijriText = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 65536;
                    }
                    return true;
                }
                handled = false;
                return handled;
            case 17:
                ObservableInt cellColor = (ObservableInt) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 131072;
                    }
                    return true;
                }
                handled = false;
                return handled;
            case 18:
                ObservableBoolean faded = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 262144;
                    }
                    return true;
                }
                handled = false;
                return handled;
            case 19:
                ObservableField secondaryDateBackground = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 524288;
                    }
                    return true;
                }
                handled = false;
                return handled;
            case 20:
                ObservableBoolean showSecondaryLayout = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1048576;
                    }
                    return true;
                }
                handled = false;
                return handled;
            case 21:
                ObservableBoolean hasThirdRow = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2097152;
                    }
                    return true;
                }
                handled = false;
                return handled;
            case 22:
                ObservableBoolean showThirdIcon = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4194304;
                    }
                    return true;
                }
                handled = false;
                return handled;
            case 23:
                ObservableInt eventCountColor = (ObservableInt) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8388608;
                    }
                    return true;
                }
                handled = false;
                return handled;
            // This binding never registers ids above 23, so they are reported as not handled.
            default:
                return false;
        }
    }

    /**
     * Generic setter used when the library dispatches variables by id. Only variable id 1, the
     * model, is known here; any other id returns false without touching state. A null model is
     * accepted, and executeBindings turns it into default values.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 != variableId) {
            return false;
        }
        setModel((PrimaryCellViewModel) variable);
        return true;
    }

    /**
     * Stores the model before taking the lock, then sets bit 24 so that every field is re-read
     * from the new model and re-registered. The views are not touched until executeBindings runs.
     */
    @Override
    public void setModel(PrimaryCellViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 16777216;
        }
        // Tells property listeners on this binding that variable id 1 changed.
        notifyPropertyChanged(1);
        // Schedules executeBindings instead of running it now, so several changes made in a row
        // are applied in one pass.
        super.requestRebind();
    }

    /**
     * Reads the model at click time, so a click after a model swap reaches the current model's
     * callback with its cell. With no model bound, the click is dropped.
     */
    @Override
    public final void onItemClick(int position, View view) {
        PrimaryCellViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.callback.onCellClick(viewModel.cell);
        }
    }

    /**
     * Returns true, consuming the long press, only when a model is bound and its callback was
     * called. With no model it returns false, so the view can fall back to its default handling.
     */
    @Override
    public final boolean onItemLongClick(int position, View view) {
        PrimaryCellViewModel viewModel = this.mViewModel;
        if (viewModel == null) {
            return false;
        }
        viewModel.callback.onCellLongClick(viewModel.cell);
        return true;
    }

    /**
     * Applies pending changes in three stages. First it reads each changed observable and computes
     * values. Then it combines values for views that depend on several fields. Last it writes to
     * each view whose mask meets the flags. Views whose inputs, bit 24 and bit 25 are all absent
     * from the snapshot keep their current state.
     */
    @Override
    public void executeBindings() {
        // Local copy of the snapshot; branch bits above 25 are added to it during the pass.
        long flags;
        // Takes and clears the mask under the same lock the setters use. A change that lands after
        // this point sets a fresh bit and causes another pass, so it is not lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once, so the whole pass works from one model even if setModel runs meanwhile.
        PrimaryCellViewModel viewModel = this.mViewModel;
        boolean showSecondIconValue;
        boolean hasSecondRowValue;
        boolean hasThirdRowValue;
        String firstFestTextValue;
        String thirdFestTextValue;
        Drawable hijriBackgroundValue;
        int countVisibility;
        int secondFestVisibility;
        String secondFestTextValue;
        int hijriTextColorValue;
        String secondaryDateTextValue;
        String hijriTextValue;
        int cellColorValue;
        int secondaryLayoutVisibility;
        int thirdFestVisibility;
        int firstFestVisibility;
        boolean selectedValue;
        int secondIconVisibility;
        int orientation;
        boolean showFirstIconValue;
        boolean fadedValue;
        int thirdIconVisibility;
        boolean highlightedValue;
        int firstIconVisibility;
        String thirdIconTextValue;
        Drawable secondaryDateBackgroundValue;
        ObservableBoolean hasSecondRow;
        Drawable cellBackgroundValue;
        ObservableBoolean showFirstIcon;
        ObservableBoolean showSecondIcon;
        String eventCountValue;
        int eventCountColorValue;
        // 0x3ffffff covers bits 0 to 25. When none of them is set, every value takes its default
        // in the else branch at the end.
        if ((0x3ffffffL & flags) != 0L) {
            // Every field test below has this shape: the field's own bit plus bits 24 and 25. Here
            // 0x3000001 matches when selectable changed, a new model was set or everything was
            // invalidated.
            long selectableFlags = flags & 0x3000001L;
            if (selectableFlags != 0L) {
                ObservableBoolean selectable;
                if (viewModel != null) {
                    selectable = viewModel.selectable;
                } else {
                    selectable = null;
                }
                // Points local field 0 at the current model's observable. With a null model or
                // field, the registration under that id is dropped, so an old model stops
                // triggering rebinds.
                updateRegistration(0, selectable);
                int selectableValue;
                if (selectable != null) {
                    selectableValue = selectable.get() ? 1 : 0;
                } else {
                    selectableValue = 0;
                }
                if (selectableFlags != 0L) {
                    // Records which branch ran in a bit above 25. Such bits live only in this
                    // local copy, since dirtyFlags was already cleared, and later tests in this
                    // method read some of them.
                    flags |= selectableValue != 0 ? 2199023255552L : 1099511627776L;
                }
                // LinearLayout uses HORIZONTAL = 0 and VERTICAL = 1. Example: selectable true
                // gives 1 ^ 1 = 0, a horizontal layout. Selectable false, or no model, gives 1, a
                // vertical layout.
                orientation = selectableValue ^ 1;
            } else {
                orientation = 0;
            }
            if ((flags & 0x3000002L) != 0L) {
                ObservableField<String> firstFestText;
                if (viewModel != null) {
                    firstFestText = viewModel.firstFestText;
                } else {
                    firstFestText = null;
                }
                updateRegistration(1, firstFestText);
                if (firstFestText != null) {
                    firstFestTextValue = firstFestText.get();
                } else {
                    firstFestTextValue = null;
                }
            } else {
                firstFestTextValue = null;
            }
            long hasFirstRowFlags = flags & 0x3000004L;
            if (hasFirstRowFlags != 0L) {
                ObservableBoolean hasFirstRow;
                if (viewModel != null) {
                    hasFirstRow = viewModel.hasFirstRow;
                } else {
                    hasFirstRow = null;
                }
                updateRegistration(2, hasFirstRow);
                boolean hasFirstRowValue;
                if (hasFirstRow != null) {
                    hasFirstRowValue = hasFirstRow.get();
                } else {
                    hasFirstRowValue = false;
                }
                if (hasFirstRowFlags != 0L) {
                    flags |= hasFirstRowValue ? 8589934592L : 4294967296L;
                }
                if (!hasFirstRowValue) {
                    // 8 is View.GONE and 0 is View.VISIBLE. The first festival row is hidden
                    // whenever hasFirstRow is false or missing.
                    firstFestVisibility = 8;
                } else {
                    firstFestVisibility = 0;
                }
            } else {
                // Placeholder only. firstFestView's visibility is written under this same mask, so
                // this value is never applied.
                firstFestVisibility = 0;
            }
            if ((flags & 0x3000008L) != 0L) {
                ObservableField<String> thirdFestText;
                if (viewModel != null) {
                    thirdFestText = viewModel.thirdFestText;
                } else {
                    thirdFestText = null;
                }
                updateRegistration(3, thirdFestText);
                if (thirdFestText != null) {
                    thirdFestTextValue = thirdFestText.get();
                } else {
                    thirdFestTextValue = null;
                }
            } else {
                thirdFestTextValue = null;
            }
            if ((flags & 0x3000010L) != 0L) {
                ObservableBoolean selected;
                if (viewModel != null) {
                    selected = viewModel.selected;
                } else {
                    selected = null;
                }
                updateRegistration(4, selected);
                if (selected != null) {
                    selectedValue = selected.get();
                } else {
                    selectedValue = false;
                }
            } else {
                selectedValue = false;
            }
            if ((0x3000020L & flags) != 0L) {
                ObservableField<Drawable> hijriBackground;
                if (viewModel != null) {
                    hijriBackground = viewModel.hijriBackground;
                } else {
                    hijriBackground = null;
                }
                updateRegistration(5, hijriBackground);
                if (hijriBackground != null) {
                    hijriBackgroundValue = hijriBackground.get();
                } else {
                    hijriBackgroundValue = null;
                }
            } else {
                hijriBackgroundValue = null;
            }
            if ((flags & 0x3000040L) != 0L) {
                ObservableField<String> eventCount;
                if (viewModel != null) {
                    eventCount = viewModel.eventCount;
                } else {
                    eventCount = null;
                }
                updateRegistration(6, eventCount);
                if (eventCount != null) {
                    eventCountValue = eventCount.get();
                } else {
                    eventCountValue = null;
                }
            } else {
                eventCountValue = null;
            }
            if ((flags & 0x3000080L) != 0L) {
                if (viewModel != null) {
                    showFirstIcon = viewModel.showFirstIcon;
                } else {
                    showFirstIcon = null;
                }
                updateRegistration(7, showFirstIcon);
                if (showFirstIcon != null) {
                    showFirstIconValue = showFirstIcon.get();
                } else {
                    showFirstIconValue = false;
                }
                if ((flags & 0x80000000000000L) != 0L) {
                    // The high bits set here feed the later third-row count decision, which reads
                    // showFirstIcon again once the second-row and third-row bits are known.
                    flags |= showFirstIconValue ? 137438953472L : 68719476736L;
                }
                if ((flags & 0x3000080L) != 0L) {
                    flags |= showFirstIconValue ? 9007199254740992L : 4503599627370496L;
                }
                if (!showFirstIconValue) {
                    firstIconVisibility = 8;
                } else {
                    firstIconVisibility = 0;
                }
            } else {
                showFirstIcon = null;
                showFirstIconValue = false;
                firstIconVisibility = 0;
            }
            long showSecondIconFlags = flags & 0x3000100L;
            if (showSecondIconFlags != 0L) {
                if (viewModel != null) {
                    showSecondIcon = viewModel.showSecondIcon;
                } else {
                    showSecondIcon = null;
                }
                updateRegistration(8, showSecondIcon);
                if (showSecondIcon != null) {
                    showSecondIconValue = showSecondIcon.get();
                } else {
                    showSecondIconValue = false;
                }
                if (showSecondIconFlags != 0L) {
                    flags |= showSecondIconValue ? 8796093022208L : 4398046511104L;
                }
                if (!showSecondIconValue) {
                    secondIconVisibility = 8;
                } else {
                    secondIconVisibility = 0;
                }
            } else {
                showSecondIcon = null;
                showSecondIconValue = false;
                secondIconVisibility = 0;
            }
            if ((flags & 0x3000200L) != 0L) {
                ObservableBoolean highlighted;
                if (viewModel != null) {
                    highlighted = viewModel.highlighted;
                } else {
                    highlighted = null;
                }
                updateRegistration(9, highlighted);
                if (highlighted != null) {
                    highlightedValue = highlighted.get();
                } else {
                    highlightedValue = false;
                }
            } else {
                highlightedValue = false;
            }
            // 0x3000580 adds bits 7, 8 and 10 (showFirstIcon, showSecondIcon, hasSecondRow),
            // because the second-row count depends on all three. A change to either icon therefore
            // also re-reads hasSecondRow.
            if ((flags & 0x3000580L) != 0L) {
                if (viewModel != null) {
                    hasSecondRow = viewModel.hasSecondRow;
                } else {
                    hasSecondRow = null;
                }
                updateRegistration(10, hasSecondRow);
                if (hasSecondRow != null) {
                    hasSecondRowValue = hasSecondRow.get();
                } else {
                    hasSecondRowValue = false;
                }
                // Only a change to hasSecondRow itself, a new model or a full refresh reaches
                // countView and secondFestView, matching the mask under which those two views are
                // written.
                if ((flags & 0x3000400L) != 0L) {
                    if (hasSecondRowValue) {
                        flags |= 0x20000000L;
                    } else {
                        flags |= 0x10000000L;
                    }
                }
                // Bit 0x800000000 means a second row is present. It is what lets the later stage
                // read showFirstIcon for the second-row count.
                if ((flags & 0x3000580L) != 0L) {
                    if (hasSecondRowValue) {
                        flags |= 0x800000000L;
                    } else {
                        flags |= 0x400000000L;
                    }
                }
                // Bit 0x1000000000000 is only set later, when hasThirdRow turns out false. This
                // test is therefore repeated after that stage to mark a second row with no third
                // row.
                if ((flags & 0x1000000000000L) != 0L) {
                    if (hasSecondRowValue) {
                        flags |= 0x80000000000000L;
                    } else {
                        flags |= 0x40000000000000L;
                    }
                }
                long hasSecondRowFlags = flags & 0x3000400L;
                if (hasSecondRowFlags != 0L) {
                    if (hasSecondRowValue) {
                        secondFestVisibility = 0;
                    } else {
                        secondFestVisibility = 8;
                    }
                    // countView and secondFestView alternate. With a second row the festival text
                    // shows and the count is hidden; without one, the count shows in its place.
                    // Example: hasSecondRow false gives countVisibility 0 and secondFestVisibility
                    // 8.
                    boolean noSecondRow = !hasSecondRowValue;
                    if (hasSecondRowFlags != 0L) {
                        flags |= noSecondRow ? 2251799813685248L : 1125899906842624L;
                    }
                    if (noSecondRow) {
                        countVisibility = 0;
                    } else {
                        countVisibility = 8;
                    }
                } else {
                    countVisibility = 0;
                    secondFestVisibility = 0;
                }
            } else {
                // Fallbacks for when no second-row input changed. If the third-row count still
                // needs hasSecondRow, the stage after this block reads it again from the model.
                hasSecondRow = null;
                hasSecondRowValue = false;
                countVisibility = 0;
                secondFestVisibility = 0;
            }
            if ((flags & 0x3000800L) != 0L) {
                ObservableField<String> secondFestText;
                if (viewModel != null) {
                    secondFestText = viewModel.secondFestText;
                } else {
                    secondFestText = null;
                }
                updateRegistration(11, secondFestText);
                if (secondFestText != null) {
                    secondFestTextValue = secondFestText.get();
                } else {
                    secondFestTextValue = null;
                }
            } else {
                secondFestTextValue = null;
            }
            if ((flags & 0x3001000L) != 0L) {
                ObservableField<String> thirdIconText;
                if (viewModel != null) {
                    thirdIconText = viewModel.thirdIconText;
                } else {
                    thirdIconText = null;
                }
                updateRegistration(12, thirdIconText);
                if (thirdIconText != null) {
                    thirdIconTextValue = thirdIconText.get();
                } else {
                    thirdIconTextValue = null;
                }
            } else {
                thirdIconTextValue = null;
            }
            if ((flags & 0x3002000L) != 0L) {
                ObservableInt hijriTextColor;
                if (viewModel != null) {
                    hijriTextColor = viewModel.hijriTextColor;
                } else {
                    hijriTextColor = null;
                }
                updateRegistration(13, hijriTextColor);
                if (hijriTextColor != null) {
                    hijriTextColorValue = hijriTextColor.get();
                } else {
                    hijriTextColorValue = 0;
                }
            } else {
                hijriTextColorValue = 0;
            }
            if ((flags & 0x3004000L) != 0L) {
                ObservableField<Drawable> cellBackground;
                if (viewModel != null) {
                    cellBackground = viewModel.cellBackground;
                } else {
                    cellBackground = null;
                }
                updateRegistration(14, cellBackground);
                if (cellBackground != null) {
                    cellBackgroundValue = cellBackground.get();
                } else {
                    cellBackgroundValue = null;
                }
            } else {
                cellBackgroundValue = null;
            }
            if ((flags & 0x3008000L) != 0L) {
                ObservableField<String> secondaryDateText;
                if (viewModel != null) {
                    secondaryDateText = viewModel.secondaryDateText;
                } else {
                    secondaryDateText = null;
                }
                updateRegistration(15, secondaryDateText);
                if (secondaryDateText != null) {
                    secondaryDateTextValue = secondaryDateText.get();
                } else {
                    secondaryDateTextValue = null;
                }
            } else {
                secondaryDateTextValue = null;
            }
            if ((flags & 0x3010000L) != 0L) {
                ObservableField<String> hijriText;
                if (viewModel != null) {
                    hijriText = viewModel.hijriText;
                } else {
                    hijriText = null;
                }
                updateRegistration(16, hijriText);
                if (hijriText != null) {
                    hijriTextValue = hijriText.get();
                } else {
                    hijriTextValue = null;
                }
            } else {
                hijriTextValue = null;
            }
            if ((flags & 0x3020000L) != 0L) {
                ObservableInt cellColor;
                if (viewModel != null) {
                    cellColor = viewModel.cellColor;
                } else {
                    cellColor = null;
                }
                updateRegistration(17, cellColor);
                if (cellColor != null) {
                    cellColorValue = cellColor.get();
                } else {
                    cellColorValue = 0;
                }
            } else {
                cellColorValue = 0;
            }
            if ((flags & 0x3040000L) != 0L) {
                ObservableBoolean faded;
                if (viewModel != null) {
                    faded = viewModel.faded;
                } else {
                    faded = null;
                }
                updateRegistration(18, faded);
                if (faded != null) {
                    fadedValue = faded.get();
                } else {
                    fadedValue = false;
                }
            } else {
                fadedValue = false;
            }
            if ((flags & 0x3080000L) != 0L) {
                ObservableField<Drawable> secondaryDateBackground;
                if (viewModel != null) {
                    secondaryDateBackground = viewModel.secondaryDateBackground;
                } else {
                    secondaryDateBackground = null;
                }
                updateRegistration(19, secondaryDateBackground);
                if (secondaryDateBackground != null) {
                    secondaryDateBackgroundValue = secondaryDateBackground.get();
                } else {
                    secondaryDateBackgroundValue = null;
                }
            } else {
                secondaryDateBackgroundValue = null;
            }
            long showSecondaryLayoutFlags = flags & 0x3100000L;
            if (showSecondaryLayoutFlags != 0L) {
                ObservableBoolean showSecondaryLayout;
                if (viewModel != null) {
                    showSecondaryLayout = viewModel.showSecondaryLayout;
                } else {
                    showSecondaryLayout = null;
                }
                updateRegistration(20, showSecondaryLayout);
                boolean showSecondaryLayoutValue;
                if (showSecondaryLayout != null) {
                    showSecondaryLayoutValue = showSecondaryLayout.get();
                } else {
                    showSecondaryLayoutValue = false;
                }
                if (showSecondaryLayoutFlags != 0L) {
                    flags |= showSecondaryLayoutValue ? 35184372088832L : 17592186044416L;
                }
                if (!showSecondaryLayoutValue) {
                    secondaryLayoutVisibility = 8;
                } else {
                    secondaryLayoutVisibility = 0;
                }
            } else {
                secondaryLayoutVisibility = 0;
            }
            // The third-row count depends on hasThirdRow and on the second-row inputs, so bits 7,
            // 8 and 10 are included alongside bit 21.
            long hasThirdRowFlags = flags & 0x3200580L;
            if (hasThirdRowFlags != 0L) {
                ObservableBoolean hasThirdRow;
                if (viewModel != null) {
                    hasThirdRow = viewModel.hasThirdRow;
                } else {
                    hasThirdRow = null;
                }
                updateRegistration(21, hasThirdRow);
                if (hasThirdRow != null) {
                    hasThirdRowValue = hasThirdRow.get();
                } else {
                    hasThirdRowValue = false;
                }
                // Bit 0x1000000000000 marks a missing third row and triggers the second read of
                // hasSecondRow after this block.
                if (hasThirdRowFlags != 0L) {
                    if (hasThirdRowValue) {
                        flags |= 0x2000000000000L;
                    } else {
                        flags |= 0x1000000000000L;
                    }
                }
                if ((flags & 0x3200000L) != 0L) {
                    flags |= hasThirdRowValue ? 144115188075855872L : 72057594037927936L;
                }
                // thirdFestView follows hasThirdRow only when bit 21, 24 or 25 is present. If the
                // block ran only because an icon or second-row bit changed, the value stays 0 and
                // is not written, since thirdFestView is written under 0x3200000.
                if ((flags & 0x3200000L) != 0L && !hasThirdRowValue) {
                    thirdFestVisibility = 8;
                } else {
                    thirdFestVisibility = 0;
                }
            } else {
                hasThirdRowValue = false;
                thirdFestVisibility = 0;
            }
            long showThirdIconFlags = flags & 0x3400000L;
            if (showThirdIconFlags != 0L) {
                ObservableBoolean showThirdIcon;
                if (viewModel != null) {
                    showThirdIcon = viewModel.showThirdIcon;
                } else {
                    showThirdIcon = null;
                }
                updateRegistration(22, showThirdIcon);
                boolean showThirdIconValue;
                if (showThirdIcon != null) {
                    showThirdIconValue = showThirdIcon.get();
                } else {
                    showThirdIconValue = false;
                }
                if (showThirdIconFlags != 0L) {
                    flags |= showThirdIconValue ? 140737488355328L : 70368744177664L;
                }
                if (!showThirdIconValue) {
                    thirdIconVisibility = 8;
                } else {
                    thirdIconVisibility = 0;
                }
            } else {
                thirdIconVisibility = 0;
            }
            if ((flags & 0x3800000L) != 0L) {
                ObservableInt eventCountColor;
                if (viewModel != null) {
                    eventCountColor = viewModel.eventCountColor;
                } else {
                    eventCountColor = null;
                }
                updateRegistration(23, eventCountColor);
                if (eventCountColor != null) {
                    eventCountColorValue = eventCountColor.get();
                } else {
                    eventCountColorValue = 0;
                }
            } else {
                eventCountColorValue = 0;
            }
        } else {
            secondaryDateBackgroundValue = null;
            thirdIconTextValue = null;
            cellBackgroundValue = null;
            showFirstIcon = null;
            showSecondIcon = null;
            hasSecondRow = null;
            secondaryDateTextValue = null;
            eventCountValue = null;
            firstFestTextValue = null;
            secondFestTextValue = null;
            thirdFestTextValue = null;
            hijriBackgroundValue = null;
            hijriTextValue = null;
            highlightedValue = false;
            fadedValue = false;
            cellColorValue = 0;
            secondIconVisibility = 0;
            secondaryLayoutVisibility = 0;
            thirdIconVisibility = 0;
            orientation = 0;
            selectedValue = false;
            firstIconVisibility = 0;
            showFirstIconValue = false;
            hijriTextColorValue = 0;
            showSecondIconValue = false;
            thirdFestVisibility = 0;
            hasSecondRowValue = false;
            firstFestVisibility = 0;
            eventCountColorValue = 0;
            hasThirdRowValue = false;
            countVisibility = 0;
            secondFestVisibility = 0;
        }
        // Second read of hasSecondRow, needed when hasThirdRow is false, because the first stage
        // may have skipped it if only hasThirdRow changed. It re-registers id 10 and sets the same
        // branch bits, now including 0x80000000000000 for a second row without a third.
        if ((flags & 0x1000000000000L) != 0L) {
            if (viewModel != null) {
                hasSecondRow = viewModel.hasSecondRow;
            }
            updateRegistration(10, hasSecondRow);
            if (hasSecondRow != null) {
                hasSecondRowValue = hasSecondRow.get();
            }
            if ((flags & 0x3000400L) != 0L) {
                flags |= hasSecondRowValue ? 536870912L : 268435456L;
            }
            if ((flags & 0x3000580L) != 0L) {
                if (hasSecondRowValue) {
                    flags |= 0x800000000L;
                } else {
                    flags |= 0x400000000L;
                }
            }
            if ((flags & 0x1000000000000L) != 0L) {
                if (hasSecondRowValue) {
                    flags |= 0x80000000000000L;
                } else {
                    flags |= 0x40000000000000L;
                }
            }
        }
        boolean secondRowWithoutFirstIcon;
        // Reads showFirstIcon again when the second-row or third-row count needs it and the first
        // stage may have skipped it.
        if ((flags & 0x80000800000000L) != 0L) {
            if (viewModel != null) {
                showFirstIcon = viewModel.showFirstIcon;
            }
            updateRegistration(7, showFirstIcon);
            if (showFirstIcon != null) {
                showFirstIconValue = showFirstIcon.get();
            }
            if ((flags & 0x80000000000000L) != 0L) {
                flags |= showFirstIconValue ? 137438953472L : 68719476736L;
            }
            if ((flags & 0x3000080L) != 0L) {
                flags |= showFirstIconValue ? 9007199254740992L : 4503599627370496L;
            }
            // True only when a second row is present and the first icon is not shown.
            if ((flags & 0x800000000L) != 0L) {
                secondRowWithoutFirstIcon = !showFirstIconValue;
            } else {
                secondRowWithoutFirstIcon = false;
            }
        } else {
            secondRowWithoutFirstIcon = false;
        }
        long secondRowFlags = flags & 0x3000580L;
        // Clears the value for a cell without a second row. The 0x8000000 bit set next therefore
        // means a second row is present and the first icon is hidden.
        if (secondRowFlags != 0L) {
            if (!hasSecondRowValue) {
                secondRowWithoutFirstIcon = false;
            }
            if (secondRowFlags != 0L) {
                flags |= secondRowWithoutFirstIcon ? 134217728L : 67108864L;
            }
        } else {
            secondRowWithoutFirstIcon = false;
        }
        boolean secondRowCountShown;
        // showSecondIcon is re-read when that second-row condition holds, or when the first icon
        // is hidden in the third-row case.
        if ((flags & 0x1008000000L) != 0L) {
            if (viewModel != null) {
                showSecondIcon = viewModel.showSecondIcon;
            }
            updateRegistration(8, showSecondIcon);
            if (showSecondIcon != null) {
                showSecondIconValue = showSecondIcon.get();
            }
            if ((flags & 0x3000100L) != 0L) {
                flags |= showSecondIconValue ? 8796093022208L : 4398046511104L;
            }
            if ((flags & 0x8000000L) != 0L) {
                secondRowCountShown = !showSecondIconValue;
            } else {
                secondRowCountShown = false;
            }
        } else {
            secondRowCountShown = false;
        }
        // The second-row count shows only when a second row is present and neither icon is shown.
        // Example: hasSecondRow true, showFirstIcon false and showSecondIcon false give VISIBLE;
        // turning on either icon gives GONE.
        long secondRowCountFlags = flags & 0x3000580L;
        int secondRowCountVisibility;
        if (secondRowCountFlags != 0L) {
            if (!secondRowWithoutFirstIcon) {
                secondRowCountShown = false;
            }
            if (secondRowCountFlags != 0L) {
                flags |= secondRowCountShown ? 549755813888L : 274877906944L;
            }
            if (!secondRowCountShown) {
                secondRowCountVisibility = 8;
            } else {
                secondRowCountVisibility = 0;
            }
        } else {
            secondRowCountVisibility = 0;
        }
        // showSecondIconValue is reused from here on to decide the third-row count visibility
        if ((flags & 0x80000000000000L) != 0L) {
            if (showFirstIconValue) {
                showSecondIconValue = true;
            }
        } else {
            showSecondIconValue = false;
        }
        // With every input read (a new model or a full refresh), the value reaching the next block
        // is showFirstIcon or showSecondIcon, but only for a second row with no third row.
        // Otherwise it is false.
        if ((flags & 0x1000000000000L) == 0L || !hasSecondRowValue) {
            showSecondIconValue = false;
        }
        // A third row always shows the third-row count. Traced on a full refresh: hasThirdRow true
        // gives VISIBLE. hasThirdRow false with hasSecondRow true and either icon shown gives
        // VISIBLE. Anything else gives GONE.
        long thirdRowCountFlags = flags & 0x3200580L;
        int thirdRowCountVisibility;
        if (thirdRowCountFlags != 0L) {
            if (hasThirdRowValue) {
                showSecondIconValue = true;
            }
            if (thirdRowCountFlags != 0L) {
                flags |= showSecondIconValue ? 2147483648L : 1073741824L;
            }
            thirdRowCountVisibility = showSecondIconValue ? 0 : 8;
        } else {
            thirdRowCountVisibility = 0;
        }
        // Write stage. Each view is written under the mask that was used to compute its value, so
        // it only receives a value computed in this pass.
        if ((flags & 0x3000080L) != 0L) {
            this.firstIconView.setVisibility(firstIconVisibility);
        }
        if ((0x3001000L & flags) != 0L) {
            TextViewBindingAdapter.setText(this.thirdIconView, thirdIconTextValue);
        }
        if ((0x3400000L & flags) != 0L) {
            this.thirdIconView.setVisibility(thirdIconVisibility);
        }
        if ((flags & 0x3000100L) != 0L) {
            this.secondIconView.setVisibility(secondIconVisibility);
        }
        if ((0x3100000L & flags) != 0L) {
            this.secondaryLayout.setVisibility(secondaryLayoutVisibility);
        }
        // Applies the orientation derived from selectable.
        if ((flags & 0x3000001L) != 0L) {
            this.contentLayout.setOrientation(orientation);
        }
        if ((0x3000010L & flags) != 0L) {
            // CalendarHelper applies the selected, highlighted, faded and cell-colour states to
            // contentLayout. Each call runs only when its own field, a new model or a full refresh
            // is pending.
            CalendarHelper.applySelected(this.contentLayout, selectedValue);
        }
        if ((0x3000200L & flags) != 0L) {
            CalendarHelper.applyHighlighted(this.contentLayout, highlightedValue);
        }
        if ((0x3040000L & flags) != 0L) {
            CalendarHelper.applyFaded(this.contentLayout, fadedValue);
        }
        if ((0x3020000L & flags) != 0L) {
            CalendarHelper.applyCellColor(this.contentLayout, cellColorValue);
        }
        if ((0x3004000L & flags) != 0L) {
            this.cellLayout.setBackground(cellBackgroundValue);
        }
        // Bit 25 alone: the listeners are attached only on a full refresh. Because they look up
        // the model at event time, a later setModel needs no re-attach.
        if ((0x2000000L & flags) != 0L) {
            this.cellLayout.setOnClickListener(this.clickListener);
            this.cellLayout.setOnLongClickListener(this.longClickListener);
        }
        if ((0x3080000L & flags) != 0L) {
            this.secondaryDateView.setBackground(secondaryDateBackgroundValue);
        }
        if ((0x3008000L & flags) != 0L) {
            TextViewBindingAdapter.setText(this.secondaryDateView, secondaryDateTextValue);
        }
        // The same count text and colour go to all three count views; the visibility writes below
        // decide which of them appear.
        if ((0x3000040L & flags) != 0L) {
            TextViewBindingAdapter.setText(this.countView, eventCountValue);
            TextViewBindingAdapter.setText(this.secondRowCountView, eventCountValue);
            TextViewBindingAdapter.setText(this.thirdRowCountView, eventCountValue);
        }
        if ((0x3800000L & flags) != 0L) {
            this.countView.setTextColor(eventCountColorValue);
            this.secondRowCountView.setTextColor(eventCountColorValue);
            this.thirdRowCountView.setTextColor(eventCountColorValue);
        }
        // countView and secondFestView are written together because both visibilities come from
        // hasSecondRow alone.
        if ((flags & 0x3000400L) != 0L) {
            this.countView.setVisibility(countVisibility);
            this.secondFestView.setVisibility(secondFestVisibility);
        }
        if ((flags & 0x3000580L) != 0L) {
            this.secondRowCountView.setVisibility(secondRowCountVisibility);
        }
        if ((flags & 0x3200580L) != 0L) {
            this.thirdRowCountView.setVisibility(thirdRowCountVisibility);
        }
        if ((flags & 0x3000002L) != 0L) {
            TextViewBindingAdapter.setText(this.firstFestView, firstFestTextValue);
        }
        if ((0x3000004L & flags) != 0L) {
            this.firstFestView.setVisibility(firstFestVisibility);
        }
        if ((0x3000800L & flags) != 0L) {
            TextViewBindingAdapter.setText(this.secondFestView, secondFestTextValue);
        }
        if ((0x3000008L & flags) != 0L) {
            TextViewBindingAdapter.setText(this.thirdFestView, thirdFestTextValue);
        }
        if ((flags & 0x3200000L) != 0L) {
            this.thirdFestView.setVisibility(thirdFestVisibility);
        }
        // hijriDateView takes its background, text and text colour from three separate fields, so
        // each is written under its own bit.
        if ((0x3000020L & flags) != 0L) {
            this.hijriDateView.setBackground(hijriBackgroundValue);
        }
        if ((0x3010000L & flags) != 0L) {
            TextViewBindingAdapter.setText(this.hijriDateView, hijriTextValue);
        }
        if ((flags & 0x3002000L) != 0L) {
            this.hijriDateView.setTextColor(hijriTextColorValue);
        }
    }

    /**
     * True while any bit is set, including bits set by onFieldChange after the last pass. Only
     * executeBindings resets the mask to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Overwrites the mask with bit 25 instead of OR-ing it in. No pending change is lost, because
     * every field mask in executeBindings also matches bit 25. It is also the only bit that
     * attaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 33554432L;
        }
        // Schedules the pass after the lock is released.
        requestRebind();
    }
}
