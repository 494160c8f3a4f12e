/*
 * Binds a calendar day cell layout to a SecondaryCellViewModel, keeping seventeen of its
 * observable fields in step with the cell's views. Change callbacks and setDetails only set bits
 * in the shared mDirtyFlags mask under the instance lock and request a rebind. executeBindings
 * later takes and clears the mask, rereads only the flagged fields, re-registers their observers
 * and writes them to the views. The setDetails bit (131072) and the invalidateAll bit (262144) are
 * in every field mask, so either one refreshes all views; the invalidateAll bit alone also
 * attaches the click listeners. Clicks and long clicks come back through the two callback
 * interfaces and reach the model's callback with its cell.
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

import app.billing.CalendarHelper;
import app.calendar.cell.secondary.SecondaryCellViewModel;
import app.ui.listeners.PositionClickListener;
import app.ui.listeners.PositionLongClickListener;

import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.widget.CalendarCellSquareRelativeLayout;
import com.velrobex.yunocalendar.widget.SquareIconTextView;
import com.velrobex.almanac.ui.custom.SquareTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Each observable slot 0–16 owns dirty bit 1<<slot (1 through 65536). Bit 17 marks a new view
 * model and bit 18 a full invalidation, giving nineteen bits whose union is the 524287 test in
 * executeBindings.
 */
public class CalendarCellBinding3 extends DayCellBinding2 implements PositionClickListener.ItemClickCallback, PositionLongClickListener.ItemLongClickCallback {
    /**
     * Created once in the constructor and routed back to onItemClick, which reads the current view
     * model at click time, so the listener never needs replacing when setDetails swaps the model.
     */
    public final View.OnClickListener mClickListener;
    public final View.OnLongClickListener mLongClickListener;
    /**
     * Tells mapBindings which layout id goes to which bindings slot; it is filled in the static
     * block at the end of the class.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, with every bit set, until invalidateAll in the constructor replaces it with
     * the single full-refresh bit; it is read and changed under synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public CalendarCellBinding3(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 9 slots, indices 0–8, which covers the highest index (8) used by
        // the private constructor and the view_horse entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private CalendarCellBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 17 as the observable-slot count, one for each case in onFieldChange. The bindings
        // indices decide which inflated view becomes each inherited field, so they must stay in
        // line with the layout.
        super(bindingComponent, root, 17, (SquareIconTextView)bindings[5], (SquareIconTextView)bindings[7], (SquareIconTextView)bindings[6], (LinearLayout)bindings[4], (CalendarCellSquareRelativeLayout)bindings[0], (TextView)bindings[3], (SquareTextView)bindings[1], (TextView)bindings[2], (View)bindings[8]);
        // Clears the per-view tags once mapBindings has placed the views in their slots.
        this.dayIconOne.setTag((Object)null);
        this.dayIconTwo.setTag((Object)null);
        this.dayIconThree.setTag((Object)null);
        this.container.setTag((Object)null);
        this.cellRoot.setTag((Object)null);
        this.dayLabel.setTag((Object)null);
        this.dateText.setTag((Object)null);
        this.eventCount.setTag((Object)null);
        // Lets the binding be looked up later from its root view under the data binding library's
        // id.
        root.setTag(androidx.databinding.library.R.id.dataBinding, (Object)this);
        // Both listeners take this binding as their callback, so taps on cellRoot end in
        // onItemClick and onItemLongClick below.
        this.mClickListener = new PositionClickListener(this, 1);
        this.mLongClickListener = new PositionLongClickListener(this, 2);
        // Must run last: it sets the full-refresh bit and schedules the first executeBindings only
        // after every view and listener field is assigned.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until an executeBindings pass clears the mask, and true again
        // whenever a field change or setDetails sets a bit.
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the mask instead of ORing into it; bit 18 alone is enough because it
            // belongs to every check in executeBindings, including the listener block.
            this.mDirtyFlags = 0x40000L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration, so each case
        // casts to the type registered there; a true result marks the field dirty and leads to a
        // rebind.
        switch(localFieldId) {
            case 0:
                return this.onChangeViewModelSelectable((ObservableBoolean)object, fieldId);
            case 1:
                return this.onChangeViewModelSelected((ObservableBoolean)object, fieldId);
            case 2:
                return this.onChangeViewModelHijriBackground((ObservableField)object, fieldId);
            case 3:
                return this.onChangeViewModelDayText((ObservableField)object, fieldId);
            case 4:
                return this.onChangeViewModelHasEvents((ObservableBoolean)object, fieldId);
            case 5:
                return this.onChangeViewModelHasNotes((ObservableBoolean)object, fieldId);
            case 6:
                return this.onChangeViewModelFocusable((ObservableBoolean)object, fieldId);
            case 7:
                return this.onChangeViewModelNoteText((ObservableField)object, fieldId);
            case 8:
                return this.onChangeViewModelTextColor((ObservableInt)object, fieldId);
            case 9:
                return this.onChangeViewModelCellBackground((ObservableField)object, fieldId);
            case 10:
                return this.onChangeViewModelLunarText((ObservableField)object, fieldId);
            case 11:
                return this.onChangeViewModelHijriText((ObservableField)object, fieldId);
            case 12:
                return this.onChangeViewModelEventCount((ObservableInt)object, fieldId);
            case 13:
                return this.onChangeViewModelClickable((ObservableBoolean)object, fieldId);
            case 14:
                return this.onChangeViewModelDotBackground((ObservableField)object, fieldId);
            case 15:
                return this.onChangeViewModelNoteVisible((ObservableBoolean)object, fieldId);
            case 16:
                return this.onChangeViewModelDayTextColor((ObservableInt)object, fieldId);
            // Slots outside 0–16 are never registered by this class and are reported as no change.
            default:
                return false;
        }
    }

    // A field id of 0 means the whole observable changed.
    private boolean onChangeViewModelSelectable(ObservableBoolean viewModelSelectable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Sets bit 0 (value 1), which is tested together with 131072 and 262144 in the
                // 393217 mask.
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelSelected(ObservableBoolean viewModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 1 (value 2): the 393218 check in executeBindings then reads selected and
                // calls bindSelected, while the other field blocks stay idle.
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelHijriBackground(ObservableField viewModelHijriBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 2 (value 4) is read back by the 393220 mask, which refreshes the background
                // of the eventCount view.
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelDayText(ObservableField viewModelDayText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelHasEvents(ObservableBoolean viewModelHasEvents, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelHasNotes(ObservableBoolean viewModelHasNotes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 32L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelFocusable(ObservableBoolean viewModelFocusable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 64L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelNoteText(ObservableField viewModelNoteText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 128L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelTextColor(ObservableInt viewModelTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 256L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelCellBackground(ObservableField viewModelCellBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 512L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelLunarText(ObservableField viewModelLunarText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1024L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelHijriText(ObservableField viewModelHijriText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2048L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelEventCount(ObservableInt viewModelEventCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4096L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelClickable(ObservableBoolean viewModelClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 8192L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelDotBackground(ObservableField viewModelDotBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 16384L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelNoteVisible(ObservableBoolean viewModelNoteVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 32768L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelDayTextColor(ObservableInt viewModelDayTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 16 (value 65536) is the highest field bit: 65536 + 131072 + 262144 = 458752,
                // the dayTextColor mask.
                this.mDirtyFlags |= 65536L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Only variable id 1 is accepted; any other id returns false, so the caller knows the
        // value was not applied.
        if(1 == variableId) {
            this.setDetails((SecondaryCellViewModel)variable);
        } else {
            handled = false;
        }
        return handled;
    }

    public void setDetails(SecondaryCellViewModel details) {
        this.viewModel = details;
        synchronized(this) {
            // Bit 17 (131072) is part of every field mask, so a new model, or null, makes
            // executeBindings reread and re-register all seventeen observables and drop those of
            // the old model.
            this.mDirtyFlags |= 131072L;
        }

        // Tells observers of this binding that variable 1 changed, then schedules executeBindings;
        // the views are not updated here directly.
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // Snapshot and clear under the lock: a change that arrives during this pass sets a
            // fresh bit and triggers another pass, instead of being lost when the mask is zeroed.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Read once into a local, so every field in this pass comes from the same model even if
        // setDetails runs meanwhile.
        SecondaryCellViewModel viewModel = this.viewModel;
        int containerOrientation;
        boolean selected;
        int hasEventsVisibility;
        int hasNotesVisibility;
        boolean focusable;
        int noteVisibility;
        int dayTextColor;
        Drawable hijriBackground;
        String noteText;
        String hijriText;
        int eventCountValue;
        boolean clickable;
        Drawable dotBackground;
        String lunarText;
        int textColor;
        Drawable cellBackground;
        String dayText;

        // 524287 covers bits 0–18 and every later mask is a subset of it, so when nothing is dirty
        // the defaults below are assigned and no view setter runs.
        if((524287L & dirtyFlags) != 0L) {
            if((393217L & dirtyFlags) != 0L) {
                // A null model yields a null observable; updateRegistration then drops the old
                // listener in slot 0, selectable stays 0 and the container gets orientation 1.
                ObservableBoolean viewModelSelectable = viewModel != null?viewModel.selectable:null;
                this.updateRegistration(0, viewModelSelectable);
                int selectable = 0;
                if(viewModelSelectable != null) {
                    selectable = viewModelSelectable.get() ? 1 : 0;
                }

                if((393217L & dirtyFlags) != 0L) {
                    if(selectable != 0) {
                        dirtyFlags |= 1048576L;
                    } else {
                        dirtyFlags |= 524288L;
                    }
                }

                // LinearLayout orientation: horizontal (0) when selectable, vertical (1) otherwise
                containerOrientation = selectable ^ 1;
            } else {
                containerOrientation = 0;
            }

            // Each block below follows the same pattern: the mask is the field's own bit plus
            // 131072 and 262144, for example 2 + 131072 + 262144 = 393218 for selected.
            if((393218L & dirtyFlags) != 0L) {
                ObservableBoolean viewModelSelected = viewModel != null?viewModel.selected:null;
                this.updateRegistration(1, viewModelSelected);
                if(viewModelSelected != null) {
                    selected = viewModelSelected.get();
                } else {
                    selected = false;
                }
            } else {
                selected = false;
            }

            if((393220L & dirtyFlags) != 0L) {
                ObservableField viewModelHijriBackground = viewModel != null?viewModel.hijriBackground:null;
                this.updateRegistration(2, viewModelHijriBackground);
                if(viewModelHijriBackground != null) {
                    hijriBackground = (Drawable)viewModelHijriBackground.get();
                } else {
                    hijriBackground = null;
                }
            } else {
                hijriBackground = null;
            }

            if((393224L & dirtyFlags) != 0L) {
                ObservableField viewModelDayText = viewModel != null?viewModel.dayText:null;
                this.updateRegistration(3, viewModelDayText);
                if(viewModelDayText != null) {
                    dayText = (String)viewModelDayText.get();
                } else {
                    dayText = null;
                }
            } else {
                dayText = null;
            }

            if((393232L & dirtyFlags) != 0L) {
                ObservableBoolean viewModelHasEvents = viewModel != null?viewModel.hasEvents:null;
                this.updateRegistration(4, viewModelHasEvents);
                // hasEvents drives dayIconOne: with a null model or a false value the visibility
                // becomes 8 and the icon is hidden.
                boolean hasEvents = false;
                if(viewModelHasEvents != null) {
                    hasEvents = viewModelHasEvents.get();
                }

                if((393232L & dirtyFlags) != 0L) {
                    if(hasEvents) {
                        dirtyFlags |= 67108864L;
                    } else {
                        dirtyFlags |= 33554432L;
                    }
                }

                // View.VISIBLE (0) when set, View.GONE (8) otherwise
                if(hasEvents) {
                    hasEventsVisibility = 0;
                } else {
                    hasEventsVisibility = 8;
                }
            } else {
                hasEventsVisibility = 0;
            }

            if((393248L & dirtyFlags) != 0L) {
                ObservableBoolean viewModelHasNotes = viewModel != null?viewModel.hasNotes:null;
                this.updateRegistration(5, viewModelHasNotes);
                // hasNotes drives dayIconThree, not dayIconTwo; dayIconTwo follows noteVisible and
                // shows noteText.
                boolean hasNotes = false;
                if(viewModelHasNotes != null) {
                    hasNotes = viewModelHasNotes.get();
                }

                if((393248L & dirtyFlags) != 0L) {
                    if(hasNotes) {
                        dirtyFlags |= 4194304L;
                    } else {
                        dirtyFlags |= 2097152L;
                    }
                }

                if(hasNotes) {
                    hasNotesVisibility = 0;
                } else {
                    hasNotesVisibility = 8;
                }
            } else {
                hasNotesVisibility = 0;
            }

            if((393280L & dirtyFlags) != 0L) {
                ObservableBoolean viewModelFocusable = viewModel != null?viewModel.focusable:null;
                this.updateRegistration(6, viewModelFocusable);
                if(viewModelFocusable != null) {
                    focusable = viewModelFocusable.get();
                } else {
                    focusable = false;
                }
            } else {
                focusable = false;
            }

            if((393344L & dirtyFlags) != 0L) {
                ObservableField viewModelNoteText = viewModel != null?viewModel.noteText:null;
                this.updateRegistration(7, viewModelNoteText);
                if(viewModelNoteText != null) {
                    noteText = (String)viewModelNoteText.get();
                } else {
                    noteText = null;
                }
            } else {
                noteText = null;
            }

            if((393472L & dirtyFlags) != 0L) {
                ObservableInt viewModelTextColor = viewModel != null?viewModel.textColor:null;
                this.updateRegistration(8, viewModelTextColor);
                if(viewModelTextColor != null) {
                    textColor = viewModelTextColor.get();
                } else {
                    // A null observable leaves the color at 0, which setTextColor applies as fully
                    // transparent ARGB.
                    textColor = 0;
                }
            } else {
                textColor = 0;
            }

            if((393728L & dirtyFlags) != 0L) {
                ObservableField viewModelCellBackground = viewModel != null?viewModel.cellBackground:null;
                this.updateRegistration(9, viewModelCellBackground);
                if(viewModelCellBackground != null) {
                    cellBackground = (Drawable)viewModelCellBackground.get();
                } else {
                    cellBackground = null;
                }
            } else {
                cellBackground = null;
            }

            if((394240L & dirtyFlags) != 0L) {
                ObservableField viewModelLunarText = viewModel != null?viewModel.lunarText:null;
                this.updateRegistration(10, viewModelLunarText);
                if(viewModelLunarText != null) {
                    lunarText = (String)viewModelLunarText.get();
                } else {
                    lunarText = null;
                }
            } else {
                lunarText = null;
            }

            if((395264L & dirtyFlags) != 0L) {
                // hijriText, hijriBackground and textColor are all written to the view named
                // eventCount, while the eventCount value goes to the container through
                // CalendarHelper.bindEventCount.
                ObservableField viewModelHijriText = viewModel != null?viewModel.hijriText:null;
                this.updateRegistration(11, viewModelHijriText);
                if(viewModelHijriText != null) {
                    hijriText = (String)viewModelHijriText.get();
                } else {
                    hijriText = null;
                }
            } else {
                hijriText = null;
            }

            if((397312L & dirtyFlags) != 0L) {
                ObservableInt viewModelEventCount = viewModel != null?viewModel.eventCount:null;
                this.updateRegistration(12, viewModelEventCount);
                if(viewModelEventCount != null) {
                    eventCountValue = viewModelEventCount.get();
                } else {
                    eventCountValue = 0;
                }
            } else {
                eventCountValue = 0;
            }

            if((401408L & dirtyFlags) != 0L) {
                ObservableBoolean viewModelClickable = viewModel != null?viewModel.clickable:null;
                this.updateRegistration(13, viewModelClickable);
                if(viewModelClickable != null) {
                    clickable = viewModelClickable.get();
                } else {
                    clickable = false;
                }
            } else {
                clickable = false;
            }

            if((409600L & dirtyFlags) != 0L) {
                ObservableField viewModelDotBackground = viewModel != null?viewModel.dotBackground:null;
                this.updateRegistration(14, viewModelDotBackground);
                if(viewModelDotBackground != null) {
                    dotBackground = (Drawable)viewModelDotBackground.get();
                } else {
                    dotBackground = null;
                }
            } else {
                dotBackground = null;
            }

            if((425984L & dirtyFlags) != 0L) {
                ObservableBoolean viewModelNoteVisible = viewModel != null?viewModel.noteVisible:null;
                this.updateRegistration(15, viewModelNoteVisible);
                // The noteVisible mask is 32768 + 131072 + 262144 = 425984; the same mask later
                // gates dayIconTwo's visibility.
                boolean noteVisible = false;
                if(viewModelNoteVisible != null) {
                    noteVisible = viewModelNoteVisible.get();
                }

                if((425984L & dirtyFlags) != 0L) {
                    if(noteVisible) {
                        dirtyFlags |= 16777216L;
                    } else {
                        dirtyFlags |= 8388608L;
                    }
                }

                if(noteVisible) {
                    noteVisibility = 0;
                } else {
                    noteVisibility = 8;
                }
            } else {
                noteVisibility = 0;
            }

            if((458752L & dirtyFlags) != 0L) {
                ObservableInt viewModelDayTextColor = viewModel != null?viewModel.dayTextColor:null;
                this.updateRegistration(16, viewModelDayTextColor);
                if(viewModelDayTextColor != null) {
                    dayTextColor = viewModelDayTextColor.get();
                } else {
                    dayTextColor = 0;
                }
            } else {
                dayTextColor = 0;
            }
        } else {
            // Reached only when no bit is set; these values are never written to views, because
            // every setter check below also fails.
            clickable = false;
            eventCountValue = 0;
            dayText = null;
            containerOrientation = 0;
            selected = false;
            hasEventsVisibility = 0;
            noteText = null;
            hasNotesVisibility = 0;
            focusable = false;
            cellBackground = null;
            noteVisibility = 0;
            dotBackground = null;
            lunarText = null;
            textColor = 0;
            dayTextColor = 0;
            hijriBackground = null;
            hijriText = null;
        }

        // Each setter repeats its field's mask, so a view is written only when its own value was
        // reread in this pass.
        if((393232L & dirtyFlags) != 0L) {
            this.dayIconOne.setVisibility(hasEventsVisibility);
        }

        if((393344L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.dayIconTwo, noteText);
        }

        if((425984L & dirtyFlags) != 0L) {
            this.dayIconTwo.setVisibility(noteVisibility);
        }

        if((393248L & dirtyFlags) != 0L) {
            this.dayIconThree.setVisibility(hasNotesVisibility);
        }

        if((393217L & dirtyFlags) != 0L) {
            this.container.setOrientation(containerOrientation);
        }

        if((393218L & dirtyFlags) != 0L) {
            // The selected, focusable, clickable and event-count values are applied to the
            // container by CalendarHelper, and their effect is defined there.
            CalendarHelper.bindSelected(this.container, selected);
        }

        if((393280L & dirtyFlags) != 0L) {
            CalendarHelper.bindFocusable(this.container, focusable);
        }

        if((401408L & dirtyFlags) != 0L) {
            CalendarHelper.bindClickable(this.container, clickable);
        }

        if((397312L & dirtyFlags) != 0L) {
            CalendarHelper.bindEventCount(this.container, eventCountValue);
        }

        if((393728L & dirtyFlags) != 0L) {
            this.cellRoot.setBackground(cellBackground);
        }

        // Only the invalidateAll bit attaches the listeners; the listener objects are final and
        // read the model at click time, so a new model does not need them reattached.
        if((262144L & dirtyFlags) != 0L) {
            this.cellRoot.setOnClickListener(this.mClickListener);
            this.cellRoot.setOnLongClickListener(this.mLongClickListener);
        }

        if((409600L & dirtyFlags) != 0L) {
            this.dayLabel.setBackground(dotBackground);
        }

        if((394240L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.dayLabel, lunarText);
        }

        if((393224L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.dateText, dayText);
        }

        if((458752L & dirtyFlags) != 0L) {
            this.dateText.setTextColor(dayTextColor);
        }

        if((393220L & dirtyFlags) != 0L) {
            this.eventCount.setBackground(hijriBackground);
        }

        if((395264L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.eventCount, hijriText);
        }

        if((393472L & dirtyFlags) != 0L) {
            this.eventCount.setTextColor(textColor);
        }

    }

    @Override
    public final void onItemClick(int position, View view) {
        // The local copy makes the null check and the call use the same model, even if setDetails
        // runs at the same moment.
        SecondaryCellViewModel details = this.viewModel;
        boolean hasDetails;
        if(details != null) {
            hasDetails = true;
        } else {
            hasDetails = false;
        }

        if(hasDetails) {
            // With no model the click is ignored; position and view are unused, and the cell comes
            // from the model.
            details.callback.onCellClick(details.cell);
        }

    }

    @Override
    public final boolean onItemLongClick(int position, View view) {
        // Takes a local copy for the same reason as onItemClick.
        SecondaryCellViewModel details = this.viewModel;
        boolean handled = false;
        if(details != null) {
            handled = true;
        }

        // Forwards to onCellLongClick and returns true when a model exists; with no model it
        // returns false, so the long press is not consumed.
        if(handled) {
            details.callback.onCellLongClick(details.cell);
            handled = true;
        }

        return handled;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // view_horse is the only id-mapped view and lands in slot 8, the plain View passed last to
        // the super constructor.
        sViewsWithIds.put(R.id.view_horse, 8);
    }
}
