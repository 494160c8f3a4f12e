/*
 * Runs Room SQL against the CalendarNotesRoom table: a lookup by id, a delete by id and a batch
 * insert-or-replace. The constructor compiles both write statements once on the given
 * RoomDatabase, and later calls reuse them. The fields are public, and NotesRepositoryImpl reads
 * __db and the insertion adapter directly to run its own queries. Each method first checks that it
 * is not inside a suspending transaction. Both write methods wrap their statement in a database
 * transaction, so it commits fully or not at all.
 */
package app.notes.dao;

import android.database.Cursor;

import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesRoom;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class NotesDaoImpl implements NotesDao {
    /**
     * Database that every statement is compiled against and whose transactions the write methods
     * open; NotesRepositoryImpl also queries it directly.
     */
    public final RoomDatabase __db;

    /**
     * Insert-or-replace statement: on a uniqueness conflict the stored row is replaced instead of
     * the insert failing.
     */
    public final EntityInsertionAdapter __insertionAdapterOfCalendarNotesRoom;

    /**
     * Compiled delete statement that Room shares between calls, so each acquire must be paired
     * with a release.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteById;

    public NotesDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCalendarNotesRoom = new EntityInsertionAdapter(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `CalendarNotesRoom`(`id`,`notes`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object object) {
                // Binds id to placeholder 1 and notes to placeholder 2, matching the column order
                // in createQuery; a null field becomes SQL NULL.
                CalendarNotesRoom value = (CalendarNotesRoom) object;
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.id);
                }
                if (value.notes == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.notes);
                }
            }
        };
        new AtomicBoolean(false);
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String query = "DELETE FROM CalendarNotesRoom WHERE id = ?";
                return query;
            }
        };
    }

    public CalendarNotesRoom findById(String id) {
        // LIMIT 1 returns at most one row; with no % or _ in the argument, SQLite LIKE matches an
        // id equal to it, ignoring ASCII letter case.
        final String _sql = "SELECT * FROM CalendarNotesRoom WHERE id LIKE ? LIMIT 1";
        // Pooled query with one argument; it goes back to the pool in the finally block, after the
        // cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Resolving the indexes throws if the result lacks either column.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
            final CalendarNotesRoom _result;
            // Only the first row is read; an empty result yields null, which callers take to mean
            // no note for that id.
            if (_cursor.moveToFirst()) {
                _result = new CalendarNotesRoom();
                _result.id = _cursor.getString(_cursorIndexOfId);
                _result.notes = _cursor.getString(_cursorIndexOfNotes);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    public void deleteById(String id) {
        __db.assertNotSuspendingTransaction();
        // The shared statement is handed back in the finally block, so the next deleteById can
        // reuse it even after a failure.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        if (id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, id);
        }
        // The delete runs in a transaction; setTransactionSuccessful marks it successful and
        // endTransaction ends it, rolling back if setTransactionSuccessful was not reached.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteById.release(_stmt);
        }
    }

    public void insertAll(List<CalendarNotesRoom> notesRooms) {
        // Room check made before the blocking transaction below.
        __db.assertNotSuspendingTransaction();
        // All rows go in one transaction: an exception on any row leaves endTransaction to roll
        // back the whole list, while an empty list commits nothing.
        __db.beginTransaction();
        try {
            // One statement is bound and run for every row, then released even if an insert fails
            // (EntityInsertionAdapter.insert, whose bind is protected).
            __insertionAdapterOfCalendarNotesRoom.insert(notesRooms);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
