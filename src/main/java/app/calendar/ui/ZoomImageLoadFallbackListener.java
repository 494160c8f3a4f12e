/*
 * Glide request listener that posts a ShowZoomImageAnimation event on the default EventBus once an
 * image is ready, for subscribers to react to; failures post nothing.
 */
package app.calendar.ui;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.velrobex.yunocalendar.activity.FullScreenImageActivity;
import com.velrobex.yunocalendar.eventbus.ShowZoomImageAnimation;
import org.greenrobot.eventbus.EventBus;

public class ZoomImageLoadFallbackListener implements RequestListener {
    public final FullScreenImageActivity activity;
    public ZoomImageLoadFallbackListener (FullScreenImageActivity activity){
        this.activity = activity;
    }
    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        EventBus.getDefault().post(new ShowZoomImageAnimation());
        // Returning false leaves Glide to deliver the image to its target as usual, so this
        // listener only adds the event.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        return false;
    }
}
