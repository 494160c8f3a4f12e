/*
 * Empty interface that NotesDaoImpl implements; it declares no methods.
 */
package app.notes.dao;

public interface NotesDao {
}
