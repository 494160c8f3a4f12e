package app.calendar.notes.month;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.base.ItemViewHolder;
import app.ui.binding2.NoteHeaderBinding;

import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2;

/**
 * Binds a month header row in a notes list. create inflates NoteHeaderBinding and passes null as
 * the listener, so holders built there carry no listener. bind wraps each model, which must be a
 * CalendarNotes2, in a fresh MonthTitle. It then applies the binding at once.
 */
public class MonthNoteViewHolder extends ItemViewHolder {

    public NoteHeaderBinding binding;
    public MonthTitle item;
    public Context context;
    public MonthTitle.MonthListener listener;
    public String locale;

    public MonthNoteViewHolder(NoteHeaderBinding binding, Context context, MonthTitle.MonthListener listener,
                               String locale) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.listener = listener;
        this.locale = locale;
    }

    public static ItemViewHolder create(ViewGroup parent, MonthTitle.MonthListener listener, String locale) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        NoteHeaderBinding binding = NoteHeaderBinding.inflate(inflater, parent, false);
        // The listener argument is not forwarded; null is passed in its place.
        return new MonthNoteViewHolder(binding, parent.getContext(), null, locale);
    }

    @Override
    public void bind(int position, Object model) {
        item = new MonthTitle((CalendarNotes2) model, position, listener, locale);
        binding.setModel(item);
        // Applies the new model right away, so a recycled row never shows the previous month's
        // name for a frame.
        binding.executePendingBindings();
    }
}
