/*
 * Declares what the notes presenter can ask of its screen, on top of the message display inherited
 * from MessageView.
 */
package app.notes.ui;

import app.ui.base.MessageView;

import java.util.Calendar;

public interface NotesView extends MessageView {

    void hideKeyboard();

    void showDate(Calendar calendar);

    void setTitle2(String title);

    void showYear(int year);

    void openCalendar(Calendar calendar);

}
