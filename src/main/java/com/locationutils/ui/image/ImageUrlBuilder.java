/*
 * Puts the centre, zoom, pixel size and an optional marker at the centre into the query of a
 * static map request.
 */
package com.locationutils.ui.image;

import java.util.Locale;

/**
 * Builds the URL of a static map image centred on a place; the caller appends its key.
 */
public class ImageUrlBuilder {

    public static String buildMapUrl(double latitude, double longitude, int width, int height, int zoom, boolean showMarker) {
        // Locale.US keeps the decimal point a dot, so the comma separates only latitude from
        // longitude; %f gives six decimals, so 48.8584 becomes 48.858400.
        String position = String.format(Locale.US, "%f,%f", latitude, longitude);
        String url = "https://maps.googleapis.com/maps/api/staticmap?center=" + position
                + "&zoom=" + zoom + "&size=" + width + "x" + height;
        if (showMarker) {
            url = url + "&markers=" + position;
        }
        return url;
    }
}
