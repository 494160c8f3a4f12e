/*
 * Positive button of the share prompt: a tap builds a plain-text send intent that carries the
 * app's link and hands it to the system chooser.
 */
package app.home;

import android.content.DialogInterface;
import android.content.Intent;

import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.main.MainActivity;

/**
 * Agreeing to the share prompt shares the app's link through the system chooser, as the settings'
 * Share item does.
 */
public class ShareClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public ShareClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // The dynamic_link string is the format argument of share_message, so that message needs a
        // placeholder for the link to appear.
        shareIntent.putExtra(Intent.EXTRA_TEXT,
                activity.getString(R.string.share_message, activity.getString(R.string.dynamic_link)));
        // The chooser asks the user for a target every time instead of using a default sharing
        // app.
        activity.startActivity(Intent.createChooser(shareIntent, activity.getString(R.string.share_dialog_title)));
    }
}
