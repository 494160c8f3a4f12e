/*
 * Tests the notes screen over the Room-backed repository. The first test seeds three notes, opens
 * the list from the drawer, then searches, deletes, and opens a note. It checks each step against
 * the presenter's list, the repository, and the result intent handed back to the main screen. The
 * second test writes a note into the legacy store and checks that starting the main screen copies
 * it into Room and sets the migration flag. Rows of the presenter's list mix month headers, which
 * have empty notes text, with note rows.
 */
package com.velrobex.yunocalendar.revamp.ui.notes;

import static app.ScreenTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import app.billing.CalendarHelper;
import app.calendar.repository.CalendarRepository;
import app.notes.ui.item.NoteViewHolder;
import app.ui.binding2.CalendarNoteItemBinding;
import com.velrobex.yunocalendar.model.CalendarNotes;
import com.velrobex.yunocalendar.revamp.ui.interactivescreens.InteractiveScreensActivity;
import com.velrobex.yunocalendar.revamp.ui.main.MainActivity;
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesRoom;
import java.util.ArrayList;
import java.util.Calendar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NotesActivityTest {

    /**
     * The note ids follow the yyyyMMdd form, and the year's query and the calCell result both read
     * that id back.
     */
    public static CalendarNotesRoom note(String id, String text) {
        CalendarNotesRoom note = new CalendarNotesRoom();
        note.id = id;
        note.notes = text;
        return note;
    }

    /**
     * Drawer "notes" lists this year's notes under month headers; a keyword narrows them, the
     * delete icon removes one from Room, and a tap opens its day in the month pager.
     */
    @Test
    public void drawerListsSearchesDeletesAndOpensNotes() {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        ArrayList<CalendarNotesRoom> notes = new ArrayList<>();
        // Three notes in two months: two in January and one in March.
        notes.add(note(year + "0102", "Dentist at nine"));
        notes.add(note(year + "0109", "Pay the rent"));
        notes.add(note(year + "0304", "Dentist again"));
        CalendarRepository repository = repository();
        // blockingAwait makes sure the notes are stored before the screen queries them.
        repository.mergeNotes(notes).blockingAwait();

        MainActivity main = startMainScreen();
        Intent intent = clickDrawerItem(main, 6L, NotesActivity.class);
        NotesActivity activity = Robolectric.buildActivity(NotesActivity.class, intent).setup().get();
        RecyclerView list = activity.binding.resultsRecycler;
        // With one header per month, the 3 notes become 5 rows: January header, two January notes,
        // March header, March note. The header rows at index 0 and 3 have empty text.
        waitFor(() -> activity.presenter.notes.size() == 5);
        assertEquals("", activity.presenter.notes.get(0).getNotes());
        assertEquals("", activity.presenter.notes.get(3).getNotes());
        layout(list);
        assertTrue(containsText(list, "Pay the rent"));

        activity.binding.searchEditText.setText("Dentist");
        activity.binding.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The keyword keeps the two Dentist notes and their two month headers, giving 4 rows.
        waitFor(() -> activity.presenter.notes.size() == 4);
        layout(list);
        assertTrue(containsText(list, "Dentist again"));

        ((NoteViewHolder) list.findViewHolderForAdapterPosition(3)).binding.iconView.performClick();
        idle(1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> activity.presenter.notes.size() == 3);
        // One of the three seeded notes is gone from Room, leaving 2 for the year.
        assertEquals(2, repository.getYearCalendarNotes(year).blockingGet().size());
        layout(list);

        ((CalendarNoteItemBinding) ((NoteViewHolder) list.findViewHolderForAdapterPosition(1)).binding).dateLayout.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(year + "0102", shadowOf(activity).getResultIntent().getStringExtra("calCell"));
        // The main screen only acts on the result once it is handed to it. Here it opens the day
        // in the month pager.
        shadowOf(main).receiveResult(intent, Activity.RESULT_OK, shadowOf(activity).getResultIntent());
        assertStarted(InteractiveScreensActivity.class);
    }

    /** A note of the legacy SQLite store is copied into Room when the main screen starts. */
    @Test
    public void startMigratesLegacyNotes() {
        CalendarNotes legacy = new CalendarNotes();
        legacy.setUuid("20260301");
        legacy.setNotes("Written before Room");
        // save returns whether the legacy record was written, and the migration test depends on
        // that.
        assertTrue(legacy.save());

        startMainScreen();
        // The migration flag is set asynchronously after start, so the query waits for it. The
        // legacy uuid "20260301" makes the note land in year 2026.
        waitFor(() -> CalendarHelper.hasMigratedToRoom(RuntimeEnvironment.getApplication()));
        assertEquals("Written before Room", repository().getYearCalendarNotes(2026).blockingGet().get(0).getNotes());
    }
}
