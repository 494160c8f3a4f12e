package app.exhibition.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.velrobex.yunocalendar.revamp.ui.exhibition.ExhibitionDetailsActivity;

/**
 * Opens the exhibition's website in a browser.
 */
public class OpenWebsiteClickListener implements View.OnClickListener {

    public final ExhibitionDetailsActivity activity;

    public OpenWebsiteClickListener (ExhibitionDetailsActivity exhibitionDetailsActivity) {
        activity = exhibitionDetailsActivity;
    }

    @Override
    public void onClick(View v) {
        if (!activity.eventUrl.startsWith("http://") && !activity.eventUrl.startsWith("https://"))
            activity.eventUrl = "http://" + activity.eventUrl;

        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(activity.eventUrl));
        activity.startActivity(browserIntent);
    }
}
