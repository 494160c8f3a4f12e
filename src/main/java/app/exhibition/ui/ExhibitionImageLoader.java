/*
 * Loads a static map image of the activity's latitude and longitude into its map view, and falls
 * back to a no-image drawable when loading fails.
 */
package app.exhibition.ui;

import app.calendar.util.ApiKeys;
import app.billing.CalendarHelper;
import com.locationutils.ui.image.ImageUrlBuilder;

import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.exhibition.ExhibitionDetailsActivity;

public class ExhibitionImageLoader implements Runnable {

    public final ExhibitionDetailsActivity activity;

    public ExhibitionImageLoader (ExhibitionDetailsActivity exhibitionDetailsActivity) {
        activity = exhibitionDetailsActivity;
    }

    @Override
    public void run() {
        // The view's width and height are read when run() executes, so they are only non-zero once
        // the map view has been laid out.
        final float defaultWidth = activity.mapImageView.getWidth();
        final float defaultHeight = activity.mapImageView.getHeight();
        int width = 600;
        // The view's width is divided by its height to get a ratio, and the height is 600 divided
        // by that ratio; e.g. a 1200x400 view gives ratio 3 and height 200.
        int height = (int) (width / (defaultWidth / defaultHeight));
        // The maps key is appended as a key query parameter after the URL built from the
        // coordinates, the size and the fixed arguments.
        final String url = ImageUrlBuilder.buildMapUrl(activity.latitude, activity.longitude,  width, height, 17, true) + "&key=" + ApiKeys.getMapsKey();

        // Map image is 600 px wide, with the height following the view's aspect ratio
        CalendarHelper.getGlideForActivity(activity)
                .loadFromUrl(url)
                .error(R.drawable.no_image)
                .into(activity.mapImageView);
    }
}
