package app.calendar.gallery.image;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewGroup;

import app.ads.ui.AdsManager;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.velrobex.yunocalendar.eventbus.ShowZoomImageAnimation;
import com.velrobex.yunocalendar.model.GalleryItem;
import org.greenrobot.eventbus.EventBus;

/**
 * Observes Glide loads of URL gallery images and keeps the item so failures can name its URL. On
 * success it posts ShowZoomImageAnimation on the default EventBus. Both callbacks return false, so
 * Glide still places the image or the error drawable into the target.
 */
public class GlideImageListener implements RequestListener {

    public final ViewGroup container;

    public final GalleryItem item;

    public GlideImageListener(GalleryPagerAdapter galleryPagerAdapter,
                        ViewGroup container,
                        GalleryItem item) {
        this.container = container;
        this.item = item;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model,
                                Target target, boolean isFirstResource) {
        // Matching is case-insensitive: a message containing "Unable to resolve" is reported with
        // the item's URL followed by " is down at full screen.", while any other failure is
        // reported to no one.
        if(!TextUtils.isEmpty(e.getMessage()) && e.getMessage().toLowerCase().contains("unable to resolve")) {
            AdsManager.notifyAdOpened(container.getContext(), "Error", item.getImageUrl() + " is down at full screen.");
        }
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
