/*
 * Starts the activity's postponed enter transition once a Glide image request settles, so the
 * screen's entry is not held until the image exists. It leaves the image handling itself to Glide.
 */
package app.exhibition.ui;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.velrobex.yunocalendar.revamp.ui.exhibition.ExhibitionDetailsActivity;

import androidx.core.app.ActivityCompat;

/**
 * Glide listener that calls ActivityCompat.startPostponedEnterTransition on the activity whether
 * the image loads or fails.
 */
public class GlideImageListener implements RequestListener {

    public final ExhibitionDetailsActivity activity;

    public GlideImageListener (ExhibitionDetailsActivity exhibitionDetailsActivity) {
        activity = exhibitionDetailsActivity;
    }


    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        ActivityCompat.startPostponedEnterTransition(activity);
        // Returning false lets Glide continue its default failure handling, so any error drawable
        // set on the request still shows.
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        Drawable eventImage = (Drawable) resource;
        ActivityCompat.startPostponedEnterTransition(activity);
        // Returning false lets Glide put the loaded image into the target itself; this listener
        // only starts the transition.
        return false;
    }
}
