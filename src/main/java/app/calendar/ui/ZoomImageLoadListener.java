/*
 * Posts a ShowZoomImageAnimation event on the default EventBus each time Glide reports the image
 * ready, leaving Glide's own handling of both success and failure in place.
 */
package app.calendar.ui;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.velrobex.yunocalendar.activity.FullScreenImageActivity;
import com.velrobex.yunocalendar.eventbus.ShowZoomImageAnimation;
import org.greenrobot.eventbus.EventBus;

public class ZoomImageLoadListener implements RequestListener {
    public final FullScreenImageActivity activity;
    public ZoomImageLoadListener (FullScreenImageActivity activity){
        this.activity = activity;
    }
    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        EventBus.getDefault().post(new ShowZoomImageAnimation());
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        // False means the failure is not consumed here, so Glide still runs its error handling,
        // such as showing an error drawable.
        return false;
    }
}
