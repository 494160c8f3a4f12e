/*
 * Binds one note row. create inflates the row layout without attaching it to the parent, since
 * RecyclerView attaches it itself, and bind builds a fresh NoteItemViewModel for the given note
 * and position.
 */
package app.notes.ui.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding2.ItemCalendarNotesBindingBase;
import app.ui.base.ItemViewHolder;

import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2;

public class NoteViewHolder extends ItemViewHolder {

    public ItemCalendarNotesBindingBase binding;
    public Context context;
    public NoteItemViewModel.Listener listener;
    public NoteItemViewModel viewModel;

    public NoteViewHolder(ItemCalendarNotesBindingBase binding,
                          Context context,
                          NoteItemViewModel.Listener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.listener = listener;
    }


    public static ItemViewHolder create(ViewGroup parent, NoteItemViewModel.Listener listener, String language) {
        ItemCalendarNotesBindingBase binding = ItemCalendarNotesBindingBase
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new NoteViewHolder(binding, parent.getContext(), listener);
    }

    @Override
    public void bind(int position, Object object) {
        // The adapter must pass a CalendarNotes2 here, because any other object throws
        // ClassCastException.
        CalendarNotes2 note = (CalendarNotes2) object;
        viewModel = new NoteItemViewModel(note, position, listener, context);
        binding.setItem(viewModel);
        // Applies the new values immediately instead of on the next frame, so a recycled row never
        // shows the previous note while it is laid out.
        binding.executePendingBindings();
    }
}
