package app.calendar.ui;

import com.bumptech.glide.load.engine.GlideException;
import com.velrobex.yunocalendar.activity.FullScreenImageActivity;
import com.velrobex.yunocalendar.eventbus.ShowZoomImageAnimation;

/**
 * Same behaviour as ZoomImageLoadListener: posts the zoom animation on success, and returning
 * false keeps the library's default handling.
 */
public class ZoomImageLoadFallbackListener implements c.e.a.r.d {
    public final FullScreenImageActivity activity;
    public ZoomImageLoadFallbackListener (FullScreenImageActivity activity){
        this.activity = activity;
    }
    @Override
    public boolean b(Object resource, Object model, c.e.a.r.h.h_2 target, c.e.a.n.a dataSource, boolean isFirstResource) {
        t.c.a.c_2.b().g(new ShowZoomImageAnimation());
        return false;
    }

    @Override
    public boolean a(GlideException e, Object model, c.e.a.r.h.h_2 target, boolean isFirstResource) {
        return false;
    }
}
