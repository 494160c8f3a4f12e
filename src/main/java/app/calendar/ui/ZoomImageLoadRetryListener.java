package app.calendar.ui;

import com.bumptech.glide.load.engine.GlideException;
import com.velrobex.yunocalendar.activity.FullScreenImageActivity;
import com.velrobex.yunocalendar.eventbus.ShowZoomImageAnimation;

/**
 * Same behaviour as ZoomImageLoadListener: announces a successful load, and returning false leaves
 * display and errors to the library.
 */
public class ZoomImageLoadRetryListener implements c.e.a.r.d {
    public final FullScreenImageActivity activity;
    public ZoomImageLoadRetryListener (FullScreenImageActivity activity){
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
