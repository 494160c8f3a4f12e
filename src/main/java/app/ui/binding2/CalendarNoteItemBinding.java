/*
 * Binds one row of the calendar notes list to a NoteItemViewModel. Four ObservableField strings
 * fill the countdown, day-of-month, day-of-week and notes text views, and two views forward clicks
 * to the view model's listener. Each observable has its own local-field slot (0 to 3) and dirty
 * bit; setItem adds bit 0x10 and invalidateAll sets 0x20. executeBindings reads a snapshot of the
 * bits and refreshes only the text views whose mask matches, so one changed observable updates one
 * view. The two click listeners are built with ids 1 and 2, the same values onItemClick switches
 * on.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.southafricacalendar.R;

import app.notes.ui.item.NoteItemViewModel;
import app.ui.listeners.PositionClickListener;
import app.ui.listeners.PositionClickListener.ItemClickCallback;

public class CalendarNoteItemBinding extends ItemCalendarNotesBindingBase implements ItemClickCallback {

    /**
     * Maps the date layout's view id to binding index 7 so mapBindings stores that view there, and
     * the super call passes it on as a RelativeLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relative_layout_date, 7);
    }

    /**
     * Starts as all bits set so the first pass treats everything as changed; constructor's invalidateAll()
     * then narrows it to 0x20.
     */
    public long mDirtyFlags = -1;
    public final RelativeLayout dateLayout;
    public final View.OnClickListener onDateClick;
    public final View.OnClickListener onNoteClick;


    public CalendarNoteItemBinding(androidx.databinding.DataBindingComponent bindable, View root) {
        // Eight slots: bound views at indexes 0 to 6 and the id-mapped date layout at 7.
        this(bindable, root, ViewDataBinding.mapBindings(bindable, root, 8, null, sViewsWithIds));
    }

    private CalendarNoteItemBinding(androidx.databinding.DataBindingComponent bindable, View root, Object[] bindings) {
        // The 4 is the count of observed local fields, matching the four cases handled in onFieldChange.
        super(bindable, root, 4, (MaterialCardView) bindings[0], (IconTextView) bindings[4], (RelativeLayout) bindings[7],
                (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[5]);
        // Tags of the bound views are cleared once they have been located.
        cardView.setTag(null);
        iconView.setTag(null);
        // bindings[1] is a different RelativeLayout from the id-mapped bindings[7] given to the
        // base; this one receives the date click listener.
        dateLayout = (RelativeLayout) bindings[1];
        dateLayout.setTag(null);
        textViewCountdown.setTag(null);
        textViewDayOfMonth.setTag(null);
        textViewDayOfWeek.setTag(null);
        textViewNotes.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this object.
        root.setTag(androidx.databinding.library.R.id.dataBinding,this);
        // Id 1 is the date layout's click and id 2 the icon's; onItemClick tells them apart only
        // by these values.
        this.onDateClick = new PositionClickListener(this, 1);
        this.onNoteClick = new PositionClickListener(this, 2);
        invalidateAll();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 notes text, 1 day
        // of week, 2 countdown, 3 day of month.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNotesText((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelDayOfWeek((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelCountdownText((androidx.databinding.ObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelDayOfMonth((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these four handlers accepts only field id 0, the id a set() on the ObservableField
     * reports, and sets the one dirty bit for its slot.
     */
    private boolean onChangeViewModelNotesText(androidx.databinding.ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDayOfWeek(androidx.databinding.ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountdownText(androidx.databinding.ObservableField viewModelCountdownText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDayOfMonth(androidx.databinding.ObservableField viewModelDayOfMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false.
        if (1 == variableId) {
            setItem((NoteItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(NoteItemViewModel Item) {
        this.viewModel = Item;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners of this binding, then schedules executeBindings instead of writing
        // the views now.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * A click on the date layout (id 1) calls the listener's onNoteClick, and a click on the icon
     * (id 2) calls onDeleteClick, each with the view model's notes and position; with no view
     * model set, neither is called.
     */
    @Override
    public final void onItemClick(int position, View v) {
        // viewModel
        NoteItemViewModel viewModel1 = viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.position
        int viewModelDataPosition = 0;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel1) != (null);
        // position is read only when the view model exists; otherwise it stays 0 but is never
        // passed on, since both cases check the same flag.
        if (viewModelJavaLangObjectNull) {
            // viewModel.position
            viewModelDataPosition = viewModel1.position;
        }


        // The switch is on the listener id from the constructor, not an adapter position; the row
        // position comes from the view model.
        switch(position) {
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    viewModel1.listener.onDeleteClick(viewModel1.notes, viewModelDataPosition);
                }
                break;
            }
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    viewModel1.listener.onNoteClick(viewModel1.notes, viewModelDataPosition);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so changes arriving during the pass set
        // new bits and trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.notesText.get()
        String noteItemViewModelNotesText = null;
        // viewModel
        NoteItemViewModel viewModel = null;
        // viewModel.dayOfWeek
        androidx.databinding.ObservableField viewModelDayOfWeek = null;
        // viewModel.countdownText.get()
        String noteItemViewModelCountdownText = null;
        // viewModel.dayOfMonth
        androidx.databinding.ObservableField viewModelDayOfMonth = null;
        // viewModel.dayOfWeek.get()
        String noteItemViewModelDayOfWeek = null;
        // viewModel.notesText
        androidx.databinding.ObservableField viewModelNotesText = null;
        // viewModel.dayOfMonth.get()
        String noteItemViewModelDayOfMonth = null;
        // viewModel.countdownText
        androidx.databinding.ObservableField viewModelCountdownText = null;


        viewModel = this.viewModel;

        // Mask 0x3f is every data bit; each sub-mask below also holds 0x10 and 0x20, so a new item
        // or the setup pass reads all four fields.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x31 is the notes-text bit plus item (0x10) and setup (0x20); for example, a
            // change to notesText alone leaves dirtyFlags at 0x1, which passes here but fails
            // 0x32, 0x34 and 0x38, so only textViewNotes is updated.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.notesText
                        viewModelNotesText = viewModel.notesText;
                    }

                    // Re-registers slot 0 on the current view model's field so its later changes
                    // reach onChangeViewModelNotesText; with no view model the field is null and
                    // the value passed to setText stays null.
                    updateRegistration(0, viewModelNotesText);


                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelNotesText != null) {
                        // read viewModel.notesText.get()
                        noteItemViewModelNotesText = (String) viewModelNotesText.get();
                    }
                }
            }
            // The same pattern repeats for day of week (bit 0x2, slot 1), countdown (0x4, slot 2)
            // and day of month (0x8, slot 3).
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dayOfWeek
                        viewModelDayOfWeek = viewModel.dayOfWeek;
                    }

                    updateRegistration(1, viewModelDayOfWeek);


                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelDayOfWeek != null) {
                        // read viewModel.dayOfWeek.get()
                        noteItemViewModelDayOfWeek = (String) viewModelDayOfWeek.get();
                    }
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countdownText
                        viewModelCountdownText = viewModel.countdownText;
                    }

                    updateRegistration(2, viewModelCountdownText);


                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelCountdownText != null) {
                        // read viewModel.countdownText.get()
                        noteItemViewModelCountdownText = (String) viewModelCountdownText.get();
                    }
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dayOfMonth
                        viewModelDayOfMonth = viewModel.dayOfMonth;
                    }

                    updateRegistration(3, viewModelDayOfMonth);


                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelDayOfMonth != null) {
                        // read viewModel.dayOfMonth.get()
                        noteItemViewModelDayOfMonth = (String) viewModelDayOfMonth.get();
                    }
                }
            }
        }
        // Listeners are attached only on the setup pass, since invalidateAll() is the only place that sets
        // 0x20.
        if ((dirtyFlags & 0x20L) != 0) {

            this.iconView.setOnClickListener(onNoteClick);
            this.dateLayout.setOnClickListener(onDateClick);
        }
        // Each setText uses the same mask as its read above, so a view is written only when its
        // value was just computed in this pass.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCountdown, noteItemViewModelCountdownText);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDayOfMonth, noteItemViewModelDayOfMonth);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDayOfWeek, noteItemViewModelDayOfWeek);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewNotes, noteItemViewModelNotesText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the setup bit is set, yet it passes all four read masks, so the first pass
            // fills every text view and attaches both listeners.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.notesText
        flag 1 (0x2L): viewModel.dayOfWeek
        flag 2 (0x4L): viewModel.countdownText
        flag 3 (0x8L): viewModel.dayOfMonth
        flag 4 (0x10L): item
        flag 5 (0x20L): null
    flag mapping end*/
}
