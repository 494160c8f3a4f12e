/*
 * On click, logs a share event through AdsManager and opens a system chooser for sending a
 * plain-text message built from share_message with the dynamic_link string filled in.
 */
package app.calendar.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.ads.ui.AdsManager;

import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.activity.FullScreenImageActivity;

public class ShareImageClickListener implements View.OnClickListener {
    public final FullScreenImageActivity activity;

    public ShareImageClickListener(FullScreenImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        Context context = FullScreenImageActivity.getFullScreenContext(activity);

        AdsManager.notifyAdOpened(activity,"FullScreenImage Share","Event: FullScreenImage Share");

        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        String shareBody = activity.getString(R.string.share_message, activity.getString(R.string.dynamic_link));
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        // The chooser starts from the context returned by getFullScreenContext, while the strings
        // come from the activity itself.
        context.startActivity(Intent.createChooser(sharingIntent, activity.getString(R.string.share_dialog_title)));

    }
}
