/*
 * A Room entity with a String primary key and one nullable text column, plus the no-argument
 * constructor and accessors.
 */
package com.velrobex.yunocalendar.revamp.data.local.db.room.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room row of the CalendarNotesRoom table: the note text of one day, keyed by the day id
 * formatted as yyyyMMdd. The setters let the backup reader fill it as a bean.
 */
@Entity
public class CalendarNotesRoom {

    @PrimaryKey
    @NonNull
    public String id = "";

    public String notes;

    public CalendarNotesRoom() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }
}
