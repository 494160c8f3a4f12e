package com.velrobex.yunocalendar.revamp.data.local.db.room;

import app.notes.dao.NotesDao;
import f.w.g_2;

/**
 * Database holder; the concrete subclass supplies the schema, open callbacks and the notes DAO.
 */
public abstract class AppRoomDatabase extends g_2 {

    /**
     * Each call on one database instance returns the same DAO object.
     */
    public abstract NotesDao getCalendarDao();
}
