/*
 * Abstract Room database whose one accessor, getCalendarDao, hands out the NotesDao.
 */
package com.velrobex.yunocalendar.revamp.data.local.db.room;

import app.notes.dao.NotesDao;
import androidx.room.RoomDatabase;

public abstract class AppRoomDatabase extends RoomDatabase {

    public abstract NotesDao getCalendarDao();
}
