/*
 * Opens the activity's latitude and longitude as a maps web URL through a system chooser, and
 * labels the point with the event location when one is present.
 */
package app.exhibition.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.velrobex.southafricacalendar.R;

import com.velrobex.yunocalendar.revamp.ui.exhibition.ExhibitionDetailsActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class OpenMapClickListener implements View.OnClickListener {

    public final ExhibitionDetailsActivity activity;

    public OpenMapClickListener (ExhibitionDetailsActivity exhibitionDetailsActivity) {
        activity = exhibitionDetailsActivity;
    }

    @Override
    public void onClick(View view) {
        Context dialogContext = ExhibitionDetailsActivity.getDialogContext(activity);
        String latitude = String.valueOf(activity.latitude);
        String longitude = String.valueOf(activity.longitude);
        String label = activity.eventLocation;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Stays empty when the label is null or empty, or when encoding throws, so the URL then
        // ends right after the coordinates.
        String encodedLabel = "";
        if (!TextUtils.isEmpty(label)) {
            try {
                encodedLabel = "(" + URLEncoder.encode(label, "UTF-8") + ")";
            } catch (UnsupportedEncodingException e) {
                encodedLabel = "";
            }
        }
        // e.g. latitude -33.9, longitude 18.4 and label Main Hall give
        // q=loc:-33.9,18.4(Main+Hall), because URLEncoder turns spaces into plus signs.
        intent.setData(Uri.parse("https://maps.google.com/maps?q=loc:" + latitude + "," + longitude
                + encodedLabel));
        // The chooser title is a string resource looked up on the dialog context, and that same
        // context starts the activity.
        dialogContext.startActivity(Intent.createChooser(intent, dialogContext.getString(R.string.ncutils_view_location)));
    }
}
