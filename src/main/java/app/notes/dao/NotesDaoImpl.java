package app.notes.dao;

import android.database.Cursor;

import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesRoom;

import f.w.g_2;
import f.w.i_2;
import f.w.k_2;
import f.y.a.f.f_2;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class NotesDaoImpl implements NotesDao {
    public final g_2 __db;

    public final f.w.b __insertionAdapterOfCalendarNotesRoom;

    public final k_2 __preparedStmtOfDeleteById;

    public NotesDaoImpl(g_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfCalendarNotesRoom = new f.w.b(__db) {
            @Override
            public String b() {
                // OR REPLACE makes every insert an upsert on the row's key, so re-saving an id
                // overwrites it.
                return "INSERT OR REPLACE INTO `CalendarNotesRoom`(`id`,`notes`) VALUES (?,?)";
            }

            @Override
            public void d(f_2 stmt, Object object) {
                CalendarNotesRoom value = (CalendarNotesRoom) object;
                // Null fields are bound as SQL NULL, since binding a null string is not allowed.
                if (value.id == null) {
                    stmt.a.bindNull(1);
                } else {
                    stmt.a.bindString(1, value.id);
                }
                if (value.notes == null) {
                    stmt.a.bindNull(2);
                } else {
                    stmt.a.bindString(2, value.notes);
                }
            }
        };
        new AtomicBoolean(false);
        this.__preparedStmtOfDeleteById = new k_2(__db) {
            @Override
            public String b() {
                final String query = "DELETE FROM CalendarNotesRoom WHERE id = ?";
                return query;
            }
        };
    }

    public CalendarNotesRoom findById(String id) {
        // LIKE is used rather than =, so % or _ in the id act as wildcards; LIMIT 1 keeps only the
        // first match.
        final String _sql = "SELECT * FROM CalendarNotesRoom WHERE id LIKE ? LIMIT 1";
        final i_2 _statement = i_2.f(_sql, 1);
        int _argIndex = 1;
        if (id == null) {
            _statement.m(_argIndex);
        } else {
            _statement.n(_argIndex, id);
        }
        __db.b();
        final Cursor _cursor = f.w.m.b.b(__db, _statement, false);
        try {
            final int _cursorIndexOfId = e.a.a.a.a.F(_cursor, "id");
            final int _cursorIndexOfNotes = e.a.a.a.a.F(_cursor, "notes");
            final CalendarNotesRoom _result;
            // With no matching row the result is null rather than an empty entity.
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
            _statement.p();
        }
    }

    public void deleteById(String id) {
        __db.b();
        // The prepared delete statement is taken here and handed back in the finally block so it
        // can be reused.
        final f_2 _stmt = __preparedStmtOfDeleteById.a();
        int _argIndex = 1;
        if (id == null) {
            _stmt.a.bindNull(_argIndex);
        } else {
            _stmt.a.bindString(_argIndex, id);
        }
        // The delete runs in a transaction; l marks it successful and g ends it, rolling back if l
        // was not reached.
        __db.c();
        try {
            _stmt.a();
            __db.l();
        } finally {
            __db.g();
            __preparedStmtOfDeleteById.c(_stmt);
        }
    }

    public void insertAll(List<CalendarNotesRoom> notesRooms) {
        __db.b();
        __db.c();
        try {
            final f.w.b adapter = __insertionAdapterOfCalendarNotesRoom;
            // One statement is bound and run for every row, then released in the finally block
            // even if an insert fails.
            final f_2 _stmt = adapter.a();
            try {
                // Bind and insert each entity through the shared statement
                Iterator<CalendarNotesRoom> iterator = notesRooms.iterator();
                while (iterator.hasNext()) {
                    adapter.d(_stmt, iterator.next());
                    _stmt.b.executeInsert();
                }
            } finally {
                adapter.c(_stmt);
            }
            // Marked successful only after every row is inserted, so one failure rolls back the
            // whole batch.
            __db.l();
        } finally {
            __db.g();
        }
    }
}
