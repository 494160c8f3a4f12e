/*
 * Stores and reads calendar notes, one row per day id in yyyyMMdd form. Each method fetches the
 * DAO from the database and casts it to NotesDaoImpl. It then either calls findById, deleteById or
 * insertAll, or runs its own SQL through the DAO's public __db and insertion adapter. All methods
 * except getNoteForDate return a Completable or Single whose database work runs on the thread it
 * is subscribed on. getNoteForDate queries at once on the calling thread. The three list queries
 * map the id and notes columns to rows in the same way.
 */
package app.notes.repository;

import android.database.Cursor;
import android.text.TextUtils;

import app.notes.dao.NotesDaoImpl;
import util.date.DateUtils;

import com.velrobex.yunocalendar.revamp.data.local.db.room.AppRoomDatabase;
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesRoom;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Action;

import timber.log.Timber;

public class NotesRepositoryImpl implements NotesRepository {
    /**
     * Source of the DAO; each method fetches it again through getCalendarDao.
     */
    public final AppRoomDatabase database;

    public NotesRepositoryImpl(AppRoomDatabase database) {
        this.database = database;
    }

    @Override
    public Completable mergeNotes(List<CalendarNotesRoom> notesRooms) {
        return Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                // Rows to write in one insertAll at the end; an incoming note that is already
                // stored never reaches this list, so it causes no write.
                ArrayList<CalendarNotesRoom> roomsToBeInserted = new ArrayList<>();
                for (CalendarNotesRoom incomingRoom : notesRooms) {
                    // Each lookup reads what is stored before this batch writes anything, so two
                    // incoming rows for the same new id are both queued and the later one replaces
                    // the earlier on insert.
                    CalendarNotesRoom existingRoom = ((NotesDaoImpl) database.getCalendarDao()).findById(incomingRoom.id);
                    if (existingRoom != null) {
                        // Append the incoming note unless it is already one of the " | "-separated parts
                        if (!existingRoom.notes.trim().contentEquals(incomingRoom.notes.trim())) {
                            boolean sameNoteFoundInExisting = false;
                            // Worked example: stored 'a | b' with incoming 'b' splits into 'a' and
                            // 'b', finds the match and skips; incoming 'c' becomes 'a | b | c'.
                            // These part comparisons do not trim, unlike the whole-note check
                            // above.
                            if (existingRoom.notes.contains(" | ")) {
                                for (String existingNote : existingRoom.notes.split(" \\| ")) {
                                    Timber.d("Existing Note: " + existingNote, new Object[0]);
                                    if (existingNote.contentEquals(incomingRoom.notes)) {
                                        sameNoteFoundInExisting = true;
                                        break;
                                    }
                                }
                            }
                            if (!sameNoteFoundInExisting) {
                                // The fetched row is changed and queued, so insert-or-replace
                                // overwrites the stored note with the joined text.
                                existingRoom.notes = existingRoom.notes + " | " + incomingRoom.notes;
                                roomsToBeInserted.add(existingRoom);
                            }
                        }
                    } else {
                        // No stored row for this id, so the incoming row is written unchanged.
                        roomsToBeInserted.add(incomingRoom);
                    }
                }
                ((NotesDaoImpl) database.getCalendarDao()).insertAll(roomsToBeInserted);
            }
        });
    }

    @Override
    public Single<ArrayList<CalendarNotesRoom>> getAllNotes() {
        return Single.fromCallable(new Callable<ArrayList<CalendarNotesRoom>>() {
            @Override
            public ArrayList<CalendarNotesRoom> call() throws Exception {
                ArrayList<CalendarNotesRoom> roomObjs = new ArrayList<>();
                NotesDaoImpl dao = (NotesDaoImpl) database.getCalendarDao();
                // Query with no arguments; the pooled statement is released in the finally block,
                // after the cursor closes.
                RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM CalendarNotesRoom", 0);
                dao.__db.assertNotSuspendingTransaction();
                Cursor cursor = DBUtil.query(dao.__db, statement, false);
                ArrayList<CalendarNotesRoom> result;
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int notesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notes");
                    // Sized from the row count so the list does not grow while it fills.
                    result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        CalendarNotesRoom room = new CalendarNotesRoom();
                        room.id = cursor.getString(idIndex);
                        room.notes = cursor.getString(notesIndex);
                        result.add(room);
                    }
                } finally {
                    cursor.close();
                    statement.release();
                }
                roomObjs.addAll(result);
                return roomObjs;
            }
        });
    }

    @Override
    public Single<ArrayList<CalendarNotesRoom>> getNotesByPrefix(int pattern) {
        return Single.fromCallable(new Callable<ArrayList<CalendarNotesRoom>>() {
            @Override
            public ArrayList<CalendarNotesRoom> call() throws Exception {
                ArrayList<CalendarNotesRoom> roomObjs = new ArrayList<>();
                NotesDaoImpl dao = (NotesDaoImpl) database.getCalendarDao();
                // The int is bound as a number and SQLite turns it into text when joining it with
                // '%'. A prefix of 123 becomes the pattern '123%' and matches every id that begins
                // with those digits, so a yyyyMM value selects the days of one month.
                RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM CalendarNotesRoom WHERE id LIKE ? || '%'", 1);
                statement.bindLong(1, pattern);
                dao.__db.assertNotSuspendingTransaction();
                Cursor cursor = DBUtil.query(dao.__db, statement, false);
                ArrayList<CalendarNotesRoom> result;
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int notesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notes");
                    result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        CalendarNotesRoom room = new CalendarNotesRoom();
                        room.id = cursor.getString(idIndex);
                        room.notes = cursor.getString(notesIndex);
                        result.add(room);
                    }
                } finally {
                    cursor.close();
                    statement.release();
                }
                roomObjs.addAll(result);
                return roomObjs;
            }
        });
    }

    @Override
    public Completable deleteNotesForDate(final Calendar day) {
        return Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                ((NotesDaoImpl) database.getCalendarDao()).deleteById(DateUtils.formatDate(day.getTime(), "yyyyMMdd"));
            }
        });
    }

    @Override
    public Completable replaceAllNotes(final List<CalendarNotesRoom> notesRooms) {
        return Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                ((NotesDaoImpl) database.getCalendarDao()).insertAll(notesRooms);
            }
        });
    }

    @Override
    public CalendarNotesRoom getNoteForDate(Calendar day) {
        // Runs synchronously on the calling thread and returns null when no row matches the day's
        // yyyyMMdd id.
        String dateId = new SimpleDateFormat("yyyyMMdd").format(day.getTime());
        return ((NotesDaoImpl) database.getCalendarDao()).findById(dateId);
    }

    @Override
    public Single<ArrayList<CalendarNotesRoom>> searchNotes(final String word, final int prefix) {
        return Single.fromCallable(new Callable<ArrayList<CalendarNotesRoom>>() {
            @Override
            public ArrayList<CalendarNotesRoom> call() throws Exception {
                ArrayList<CalendarNotesRoom> roomObjs = new ArrayList<>();
                NotesDaoImpl dao = (NotesDaoImpl) database.getCalendarDao();
                // Both conditions must hold: the id starts with the prefix digits and notes
                // contains word anywhere. A % or _ inside word acts as a wildcard, and a null word
                // makes the notes test NULL, so no rows come back.
                RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM CalendarNotesRoom WHERE id LIKE ? || '%' AND notes LIKE '%' || ? || '%'",
                        2);
                statement.bindLong(1, prefix);
                if (word == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, word);
                }
                dao.__db.assertNotSuspendingTransaction();
                Cursor cursor = DBUtil.query(dao.__db, statement, false);
                ArrayList<CalendarNotesRoom> result;
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int notesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notes");
                    result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        CalendarNotesRoom room = new CalendarNotesRoom();
                        room.id = cursor.getString(idIndex);
                        room.notes = cursor.getString(notesIndex);
                        result.add(room);
                    }
                } finally {
                    cursor.close();
                    statement.release();
                }
                roomObjs.addAll(result);
                return roomObjs;
            }
        });
    }

    @Override
    public Completable saveNote(final Calendar day, final String notes) {
        return Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                String dateId = new SimpleDateFormat("yyyyMMdd").format(day.getTime());
                // TextUtils.isEmpty is true for null or zero-length text, so saving nothing
                // deletes that day's row instead of storing an empty note.
                if (TextUtils.isEmpty(notes)) {
                    ((NotesDaoImpl) database.getCalendarDao()).deleteById(dateId);
                } else {
                    CalendarNotesRoom room = new CalendarNotesRoom();
                    room.id = dateId;
                    room.notes = notes;
                    NotesDaoImpl dao = (NotesDaoImpl) database.getCalendarDao();
                    dao.__db.assertNotSuspendingTransaction();
                    // Single-row insert-or-replace in its own transaction, the same pattern as
                    // insertAll. Unlike mergeNotes, it overwrites the stored note for that day
                    // instead of appending to it.
                    dao.__db.beginTransaction();
                    try {
                        dao.__insertionAdapterOfCalendarNotesRoom.insert(room);
                        dao.__db.setTransactionSuccessful();
                    } finally {
                        dao.__db.endTransaction();
                    }
                }
            }
        });
    }
}
