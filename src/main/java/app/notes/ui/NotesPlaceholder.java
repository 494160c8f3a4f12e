/*
 * Declares an empty class with no fields and no methods.
 */
package app.notes.ui;

public class NotesPlaceholder {
}
