package app.ui.activity.base;

import com.velrobex.yunocalendar.revamp.ui.notes.NotesActivity;

import h.a.a.a_2;

/**
 * Injection contract for the notes screen.
 */
public abstract class NotesActivitySubcomponent extends a_2<NotesActivity> {}
