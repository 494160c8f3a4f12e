/*
 * Handles taps on a note row. A delete tap opens a confirmation dialog whose positive button
 * passes the note to the activity's presenter through onNoteChanged. A note tap reports an ad
 * event, returns the note's date to the caller as the activity result, and closes the activity.
 */
package app.notes.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import util.date.DateUtils;
import app.notes.ui.item.NoteItemViewModel;
import app.ads.ui.AdsManager;
import app.util.AdHelper;

import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2;
import com.velrobex.yunocalendar.revamp.ui.notes.NotesActivity;

public class NotesItemActions implements NoteItemViewModel.Listener {

    public final NotesActivity activity;

    public NotesItemActions(NotesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDeleteClick(CalendarNotes2 item, int position) {
        String title = activity.getString(R.string.notes_delete);
        String message = activity.getString(R.string.are_you_sure);
        String yes_string = activity.getString(android.R.string.yes);
        String cancel = activity.getString(R.string.cancel);

        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                activity.presenter.onNoteChanged(item);
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        builder.setMessage(message);
        // The dialog cannot be dismissed by the back key or an outside tap, so it ends only
        // through one of its two buttons. The negative button has no listener and only dismisses
        // the dialog.
        builder.setCancelable(false);
        builder.setPositiveButton(yes_string, onClickListener);
        builder.setNegativeButton(cancel, null);

        // builder.show() creates and displays the dialog, and the AlertDialog it returns is what
        // gets tinted with the accent color.
        AdHelper.tintButtons(builder.show(), AdHelper.getAccentColor(activity));
    }

    @Override
    public void onNoteClick(CalendarNotes2 item, int position) {
        AdsManager.notifyAdOpened(NotesActivity.getContext(activity), "NotesActivity", "Calendar Notes Click");
        // Hand the note's date back as the activity result
        Intent result = new Intent();
        // The date is sent under the key calCell as an eight-digit year, month and day string. For
        // example, a note on the fifth of March gives digits ending in 0305.
        result.putExtra("calCell", DateUtils.formatDate(item.getCalendar().getTime(), "yyyyMMdd"));
        activity.setResult(Activity.RESULT_OK, result);
        activity.finish();
    }

    @Override
    public void onAction() {

    }
}
