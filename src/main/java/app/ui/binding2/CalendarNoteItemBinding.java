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

/**
 * Binding for one calendar note row: four observable text fields plus two click targets, driven by
 * a dirty-flag bitmask (bits 0-3 per observable, bit 4 the item, bit 5 the one-time listener
 * setup).
 */
public class CalendarNoteItemBinding extends ItemCalendarNotesBindingBase implements ItemClickCallback {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Index 7 in the bindings array holds the date layout, which has an id but no binding
        // expression.
        sViewsWithIds.put(R.id.relative_layout_date, 7);
    }

    /**
     * Starts as all bits set so the first pass treats everything as changed; constructor's x()
     * then narrows it to 0x20.
     */
    public long mDirtyFlags = -1;
    public final RelativeLayout dateLayout;
    public final View.OnClickListener onDateClick;
    public final View.OnClickListener onNoteClick;


    public CalendarNoteItemBinding(f.k.f_2 bindable, View root) {
        // The 8 is the size of the bindings array; indices 0 to 7 are cast in the constructor
        // below.
        this(bindable, root, ViewDataBinding.A(bindable, root, 8, null, sViewsWithIds));
    }

    private CalendarNoteItemBinding(f.k.f_2 bindable, View root, Object[] bindings) {
        // The 4 is the count of observed local fields, matching the four cases handled in B.
        super(bindable, root, 4, (MaterialCardView) bindings[0], (IconTextView) bindings[4], (RelativeLayout) bindings[7],
                (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[5]);
        cardView.setTag(null);
        iconView.setTag(null);
        // Index 1 is the date layout tied to the click listener; index 7 goes to the base class as
        // a separate layout.
        dateLayout = (RelativeLayout) bindings[1];
        dateLayout.setTag(null);
        countdownText.setTag(null);
        dayOfMonthText.setTag(null);
        dayOfWeekText.setTag(null);
        notesText.setTag(null);
        // Tags the root with this binding so the root view can be mapped back to this binding.
        root.setTag(f.k.q.a.dataBinding,this);
        // Ids 1 and 2 are the position values that onItemClick switches on; changing one means
        // changing the switch too.
        this.onDateClick = new PositionClickListener(this, 1);
        this.onNoteClick = new PositionClickListener(this, 2);
        x();
    }


    @Override
    public boolean B(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNotesText((f.k.l_2) object, fieldId);
            case 1 :
                return onChangeViewModelDayOfWeek((f.k.l_2) object, fieldId);
            case 2 :
                return onChangeViewModelCountdownText((f.k.l_2) object, fieldId);
            case 3 :
                return onChangeViewModelDayOfMonth((f.k.l_2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNotesText(f.k.l_2 object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDayOfWeek(f.k.l_2 object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountdownText(f.k.l_2 viewModelCountdownText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDayOfMonth(f.k.l_2 viewModelDayOfMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean I(int variableId, Object variable) {
        boolean variableSet = true;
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
        n(1);
        super.G();
    }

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
        if (viewModelJavaLangObjectNull) {
            // viewModel.position
            viewModelDataPosition = viewModel1.position;
        }


        switch(position) {
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    viewModel1.listener.onIconClick(viewModel1.notes, viewModelDataPosition);
                }
                break;
            }
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    viewModel1.listener.onDateClick(viewModel1.notes, viewModelDataPosition);
                }
                break;
            }
        }
    }

    @Override
    public void q() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.notesText.b
        String noteItemViewModelNotesText = null;
        // viewModel
        NoteItemViewModel viewModel = null;
        // viewModel.dayOfWeek
        f.k.l_2 viewModelDayOfWeek = null;
        // viewModel.countdownText.b
        String noteItemViewModelCountdownText = null;
        // viewModel.dayOfMonth
        f.k.l_2 viewModelDayOfMonth = null;
        // viewModel.dayOfWeek.b
        String noteItemViewModelDayOfWeek = null;
        // viewModel.notesText
        f.k.l_2 viewModelNotesText = null;
        // viewModel.dayOfMonth.b
        String noteItemViewModelDayOfMonth = null;
        // viewModel.countdownText
        f.k.l_2 viewModelCountdownText = null;


        viewModel = this.viewModel;

        // 0x3f covers bits 0-5; each inner mask is its own bit plus the item bit 0x10 and setup
        // bit 0x20, e.g. 0x31 = notes text, item, setup.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.notesText
                        viewModelNotesText = viewModel.notesText;
                    }

                    // Re-registers the observer on the current field, or clears it when the value
                    // is null, so a replaced item stops updating this row.
                    J(0, viewModelNotesText);


                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelNotesText != null) {
                        // read viewModel.notesText.b
                        noteItemViewModelNotesText = (String) viewModelNotesText.b;
                    }
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dayOfWeek
                        viewModelDayOfWeek = viewModel.dayOfWeek;
                    }

                    J(1, viewModelDayOfWeek);


                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelDayOfWeek != null) {
                        // read viewModel.dayOfWeek.b
                        noteItemViewModelDayOfWeek = (String) viewModelDayOfWeek.b;
                    }
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countdownText
                        viewModelCountdownText = viewModel.countdownText;
                    }

                    J(2, viewModelCountdownText);


                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelCountdownText != null) {
                        // read viewModel.countdownText.b
                        noteItemViewModelCountdownText = (String) viewModelCountdownText.b;
                    }
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dayOfMonth
                        viewModelDayOfMonth = viewModel.dayOfMonth;
                    }

                    J(3, viewModelDayOfMonth);


                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelDayOfMonth != null) {
                        // read viewModel.dayOfMonth.b
                        noteItemViewModelDayOfMonth = (String) viewModelDayOfMonth.b;
                    }
                }
            }
        }
        // Listeners are attached only on the setup pass, since x() is the only place that sets
        // 0x20.
        if ((dirtyFlags & 0x20L) != 0) {

            this.iconView.setOnClickListener(onNoteClick);
            this.dateLayout.setOnClickListener(onDateClick);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // A null item or field leaves the text variable null, so the view is still updated.
            e.a.a.a.a.E0(this.countdownText, noteItemViewModelCountdownText);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            e.a.a.a.a.E0(this.dayOfMonthText, noteItemViewModelDayOfMonth);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            e.a.a.a.a.E0(this.dayOfWeekText, noteItemViewModelDayOfWeek);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            e.a.a.a.a.E0(this.notesText, noteItemViewModelNotesText);
        }
    }

    @Override
    public boolean v() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void x() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        G();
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
