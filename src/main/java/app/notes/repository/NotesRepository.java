package app.notes.repository;

import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesRoom;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import m.d.b;
import m.d.p_2;

/**
 * Notes are keyed by a day id formatted as yyyyMMdd. The methods returning b or p_2 do their work
 * only when the returned value is run.
 */
public interface NotesRepository {
    public b mergeNotes(List<CalendarNotesRoom> notesRooms);
    public p_2<ArrayList<CalendarNotesRoom>> getAllNotes();
    public p_2<ArrayList<CalendarNotesRoom>> getNotesByPrefix(int pattern);
    public b deleteNotesForDate(Calendar day);
    public b replaceAllNotes(List<CalendarNotesRoom> notesRooms);
    public CalendarNotesRoom getNoteForDate(Calendar day);
    public p_2<ArrayList<CalendarNotesRoom>> searchNotes(String word, int prefix);
    public b saveNote(Calendar day, String notes);
}
