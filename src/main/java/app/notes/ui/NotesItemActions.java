package app.notes.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertController;

import util.date.DateUtils;
import app.notes.ui.item.NoteItemViewModel;
import c.app.calendar.utils.ads.AdvertisementHelper;
import c.l.e.h.e.a.u0;

import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2;
import com.velrobex.yunocalendar.revamp.ui.notes.NotesActivity;

import f.b.k.l_2;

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
                // Despite the name, this deletes every note stored for the item's date and then
                // reloads the list.
                activity.presenter.onNoteChanged(item);
            }
        };
        l_2.a builder = new l_2.a(activity);
        AlertController.AlertParams params = builder.a;
        params.f = title;
        params.h = message;
        // The dialog cannot be dismissed by tapping outside or back; the user must pick a button.
        params.o = false;
        params.i = yes_string;
        params.j = onClickListener;
        params.k = cancel;
        params.l = null;

        // Builds and shows the dialog; the cancel button has no listener, so dismissing it leaves
        // the note untouched.
        u0.w0(builder.k(), u0.v(activity));
    }

    @Override
    public void onNoteClick(CalendarNotes2 item, int position) {
        AdvertisementHelper.notifyAdOpened(NotesActivity.getContext(activity), "NotesActivity", "Calendar Notes Click");
        // Hand the note's date back as the activity result
        Intent result = new Intent();
        // The result extra is the note's date as an eight-digit string, e.g. 3 March 2024 becomes
        // "20240303".
        result.putExtra("calCell", DateUtils.formatDate(item.getCalendar().getTime(), "yyyyMMdd"));
        activity.setResult(Activity.RESULT_OK, result);
        activity.finish();
    }

    @Override
    public void onAction() {

    }
}
