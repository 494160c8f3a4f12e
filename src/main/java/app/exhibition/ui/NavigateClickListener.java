/*
 * Opens a maps app on the exhibition's location, searching for it by its text address rather than
 * by coordinates. A geo: intent pinned to the Google Maps package is always built. When the Waze
 * package is present, a chooser is shown with the Maps intent plus a Waze link as an extra choice;
 * otherwise the Maps intent is started directly.
 */
package app.exhibition.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import com.velrobex.yunocalendar.revamp.ui.exhibition.ExhibitionDetailsActivity;

public class NavigateClickListener implements View.OnClickListener {

    public final ExhibitionDetailsActivity activity;

    public NavigateClickListener (ExhibitionDetailsActivity exhibitionDetailsActivity) {
        activity = exhibitionDetailsActivity;
    }

    @Override
    public void onClick(View view) {
        Context snackbarContext = ExhibitionDetailsActivity.getSnackbarContext(activity);
        String exhibitionLocation = activity.exhibition.getEventLocation();
        boolean isIntentSafe;

        // A geo:0,0 URI with a q parameter asks the maps app to search for the query text instead
        // of opening fixed coordinates; Uri.encode escapes spaces, commas and other reserved
        // characters.
        Uri gmmIntentUri = Uri.parse("geo:0,0?q=" + Uri.encode(exhibitionLocation));
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);

        mapIntent.setPackage("com.google.android.apps.maps");
        // Offer Waze alongside Google Maps when it is installed
        try {
            // Only the presence check matters: getApplicationInfo throws NameNotFoundException
            // when the package is absent, and the returned info is discarded.
            snackbarContext.getPackageManager().getApplicationInfo("com.waze", 0);
            isIntentSafe = true;
        } catch (PackageManager.NameNotFoundException e) {
            isIntentSafe = false;
        }
        if (isIntentSafe) {
            // The Waze link uses the same encoded location as its query and adds navigate=yes.
            Uri wazeIntentUri = Uri.parse("https://waze.com/ul?q=" + Uri.encode(exhibitionLocation) + "&navigate=yes");
            Intent wazeIntent = new Intent(Intent.ACTION_VIEW, wazeIntentUri);
            wazeIntent.setPackage("com.waze");
            // The chooser wraps the Maps intent, its title is a single space, and the Waze intent
            // is added as an extra first choice through EXTRA_INITIAL_INTENTS.
            Intent chooser = Intent.createChooser(mapIntent, " ");
            Intent[] intentSet = new Intent[] {wazeIntent};
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentSet);
            snackbarContext.startActivity(chooser);
        } else {
            snackbarContext.startActivity(mapIntent);
        }

    }
}
