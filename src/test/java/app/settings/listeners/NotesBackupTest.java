/*
 * Runs the settings screen end to end under Robolectric: it stores two notes, backs them up to a
 * file, and checks that the file is shared through a chooser. It then empties the notes, restores
 * them from that file, and finally restores from a missing file to check the error message. Every
 * step uses one activity, so each started intent is taken from Robolectric's queue in order.
 */
package app.settings.listeners;

import static app.ScreenTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import androidx.appcompat.app.AlertDialog;
import app.calendar.repository.CalendarRepository;
import app.calendar.settings.prefs.SettingsFragment;
import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesRoom;
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2;
import com.velrobex.yunocalendar.revamp.ui.notes.NotesActivityTest;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;
import java.io.File;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NotesBackupTest {

    /**
     * Settings' backup to "Cloud storage (email)" writes every note to a file and hands it to an
     * e-mail app; after the notes are gone, restoring that file brings them back into Room. A
     * file that can't be read is reported.
     */
    @Test
    public void backupThenRestoreBringsNotesBack() {
        CalendarRepository repository = repository();
        ArrayList<CalendarNotesRoom> notes = new ArrayList<>();
        // The comma and quotes in this note check that the backup keeps such characters intact
        // when restored.
        notes.add(NotesActivityTest.note("20260214", "Flowers, \"red\" ones"));
        notes.add(NotesActivityTest.note("20270101", "New year"));
        repository.mergeNotes(notes).blockingAwait();
        // The storage permissions are granted before the activity starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        initWorkManager();
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        idle(1);
        SettingsFragment settings = (SettingsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout);

        settings.backupNotesPref.performClick();
        idle(1);
        AlertDialog destinations = (AlertDialog) ShadowDialog.getLatestDialog();
        // Clicks position 1, the second destination in the dialog, which leads to the chooser
        // checked below.
        destinations.getListView().performItemClick(null, 1, 1);
        File dir = new File(activity.getCacheDir(), "CalendarNotes");
        // The backup is written asynchronously, so the test polls until exactly one file is in the
        // folder; a leftover file would change that count.
        waitFor(() -> dir.listFiles() != null && dir.listFiles().length == 1);
        File backup = dir.listFiles()[0];
        idle(1);
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The attachment's last path segment must match the file's name, which ties the shared
        // stream to the backup found on disk.
        assertEquals(backup.getName(), ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getLastPathSegment());

        // The notes are cleared first, so any note counted later can only come from the restored
        // file.
        repository.replaceAllNotes(new ArrayList<>()).blockingAwait();
        settings.restoreNotesPref.performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Returns the backup's file URI as the picker's OK result.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(backup)));
        // The restore finishes asynchronously, so the test polls the 2026 notes until the restored
        // note appears.
        waitFor(() -> repository.getYearCalendarNotes(2026).blockingGet().size() == 1);

        ArrayList<CalendarNotes2> restored = repository.getYearCalendarNotes(2026).blockingGet();
        assertEquals("Flowers, \"red\" ones", restored.get(0).getNotes());
        assertEquals(1, repository.getYearCalendarNotes(2027).blockingGet().size());
        // A successful restore is expected to show exactly one toast.
        waitFor(() -> ShadowToast.shownToastCount() == 1);

        // A file that can't be read is reported
        settings.restoreNotesPref.performClick();
        pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        // gone.rtf is never created, so the restore fails and the toast should name that file.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(dir, "gone.rtf"))));
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("gone.rtf"));
    }
}
