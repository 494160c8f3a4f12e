package app.notes.repository;

import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesRoom;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Notes are keyed by a day id formatted as yyyyMMdd. The methods returning Completable or Single do their work
 * only when the returned value is run.
 */
public interface NotesRepository {
    public Completable mergeNotes(List<CalendarNotesRoom> notesRooms);
    public Single<ArrayList<CalendarNotesRoom>> getAllNotes();
    public Single<ArrayList<CalendarNotesRoom>> getNotesByPrefix(int pattern);
    public Completable deleteNotesForDate(Calendar day);
    public Completable replaceAllNotes(List<CalendarNotesRoom> notesRooms);
    public CalendarNotesRoom getNoteForDate(Calendar day);
    public Single<ArrayList<CalendarNotesRoom>> searchNotes(String word, int prefix);
    public Completable saveNote(Calendar day, String notes);
}
