/*
 * Adds the notes field and the table name to BaseModel; the public no-argument constructor allows
 * an empty instance to be created first and filled afterwards.
 */
package com.velrobex.yunocalendar.model;

import app.database.BaseModel;

/**
 * A note of one day in the legacy SQLite store, kept until it is migrated to Room. The uuid is the
 * day as yyyyMMdd and the note text is stored in the row's json.
 */
public class CalendarNotes extends BaseModel<CalendarNotes> {

    public String notes;

    public CalendarNotes() {
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    @Override
    public String getTableName() {
        // This fixed table name decides which rows are read; changing it would point reads at a
        // table without the existing notes.
        return "CalendarNotes";
    }
}
