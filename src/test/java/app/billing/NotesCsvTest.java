/*
 * Tests of restoring notes from CSV: parsing through importNotesFromCsv and the repository's
 * restore. write puts the text into a fresh file that the TemporaryFolder rule deletes after each
 * test, and read turns that file into notes by blocking on the returned Single.
 */
package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.ScreenTestSupport;
import app.calendar.repository.CalendarRepository;
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesRoom;
import io.reactivex.Single;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotesCsvTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private String write(String content) throws Exception {
        File file = folder.newFile();
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        return file.getPath();
    }

    @SuppressWarnings("unchecked")
    private ArrayList<CalendarNotesRoom> read(String content) throws Exception {
        // The result is cast to a Single of notes and blocked on, so a parse error surfaces as an
        // exception in the test.
        return ((Single<ArrayList<CalendarNotesRoom>>) CalendarHelper.importNotesFromCsv(write(content))).blockingGet();
    }

    /** The header row and rows without a note are skipped; quoted commas and line breaks stay in the note. */
    @Test
    public void importSkipsHeaderAndEmptyNotes() throws Exception {
        // CRLF ends each row, while the bare \n inside the quotes stays part of the note; the
        // first data row has an empty note and is dropped.
        ArrayList<CalendarNotesRoom> notes = read("id,notes\r\n20260101,\r\n20260102,\"Milk, eggs\nand bread\"\r\n");
        assertEquals(1, notes.size());
        assertEquals("20260102", notes.get(0).id);
        assertEquals("Milk, eggs\nand bread", notes.get(0).notes);
    }

    /** A row with an unquoted comma has three columns and stops the whole restore: no row is stored. */
    @Test
    public void aRowWithAThirdColumnStopsTheRestore() throws Exception {
        CalendarRepository repository = ScreenTestSupport.repository();
        String path = write("id,notes\r\n20260102,fine\r\n20260103,Milk, eggs\r\n");
        try {
            // The restore runs through removeNote with the file path; blockingAwait rethrows its
            // error, expected here to be an IllegalArgumentException.
            repository.removeNote(path).blockingAwait();
            fail("restored a malformed row");
        } catch (IllegalArgumentException expected) {
        }
        // Both rows fall in 2026, so an empty year shows that the valid first row was not kept
        // either.
        assertTrue(repository.getYearCalendarNotes(2026).blockingGet().isEmpty());
    }
}
