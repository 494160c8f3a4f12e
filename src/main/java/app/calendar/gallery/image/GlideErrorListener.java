package app.calendar.gallery.image;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import app.ads.ui.AdsManager;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.velrobex.yunocalendar.eventbus.ShowZoomImageAnimation;
import org.greenrobot.eventbus.EventBus;

/**
 * Observes Glide loads of resource-id gallery images. A failure is reported through
 * AdsManager.notifyAdOpened with the label "Error" and the exception message prefixed by "Glide -
 * ". A success posts ShowZoomImageAnimation on the default EventBus. Both callbacks return false,
 * so Glide still updates the target, showing the error drawable or the image.
 */
public class GlideErrorListener implements RequestListener {

    public final ViewGroup container;

    public GlideErrorListener(GalleryPagerAdapter galleryPagerAdapter,
                              ViewGroup container) {
        this.container = container;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model,
                                Target target, boolean isFirstResource) {
        // The message text is inserted as is; a message "x" is reported as "Glide - x".
        AdsManager.notifyAdOpened(container.getContext(), "Error", "Glide - " + e.getMessage());
        return false;
    }


    @Override
    public boolean onResourceReady(Object resource, Object model,
                                   Target target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        EventBus.getDefault().post(new ShowZoomImageAnimation());
        return false;
    }
}
