/*
 * Holds what one note row shows, all computed once in the constructor: the note text, its
 * uppercased short weekday, its day of month and its countdown text. Each value is wrapped in an
 * ObservableField for the row layout. The position and listener are kept so click handling can
 * report which note was touched. Nothing recomputes these values, so a changed note needs a new
 * instance, which the view holder builds on every bind.
 */
package app.notes.ui.item;

import android.content.Context;

import app.calendar.util.CalendarUtils;
import app.ui.list.detail.DetailAction;

import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2;

import androidx.databinding.ObservableField;

import java.util.Calendar;

public class NoteItemViewModel {
    public interface Listener extends DetailAction.Callback {
        void onDeleteClick(CalendarNotes2 item, int position);

        void onNoteClick(CalendarNotes2 item, int position);

    }

    public final CalendarNotes2 notes;
    public final ObservableField<String> dayOfMonth;
    public final ObservableField<String> dayOfWeek;
    public final ObservableField<String> notesText;
    public final ObservableField<String> countdownText;

    public final NoteItemViewModel.Listener listener;
    public final int position;




    public NoteItemViewModel(CalendarNotes2 notes, int position, NoteItemViewModel.Listener listener, Context context) {
        this.notes = notes;
        this.position = position;
        this.listener = listener;
        this.notesText = new ObservableField<>(notes.getNotes());
        this.dayOfWeek = new ObservableField<>(CalendarUtils.getShortWeekday(context, notes.getCalendar().get(Calendar.DAY_OF_WEEK)).toUpperCase());
        this.dayOfMonth = new ObservableField<>(String.valueOf(notes.getCalendar().get(Calendar.DAY_OF_MONTH)));
        this.countdownText = new ObservableField<>(notes.getCountdownText(context));
    }



}
