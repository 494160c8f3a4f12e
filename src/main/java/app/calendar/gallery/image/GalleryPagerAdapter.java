/*
 * Pages through gallery items, building one zoomable PhotoView per page when the pager asks for it
 * and removing it when the page is destroyed. Each view is loaded through a Glide-based request
 * whose source depends on the item type. Image URLs get GlideImageListener and resource ids get
 * GlideErrorListener. Both fall back to the no-image drawable and cross-fade over 300 ms. The view
 * itself serves as the page key, which is why isViewFromObject compares by identity.
 */
package app.calendar.gallery.image;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import app.billing.CalendarHelper;
import app.databinding2.ImageRequestBuilder;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.github.chrisbanes.photoview.PhotoView;
import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.model.GalleryItem;

import java.util.ArrayList;

public class GalleryPagerAdapter extends PagerAdapter {

    /**
     * Held by reference, so getCount follows later changes to this list; the pager must still be
     * told through notifyDataSetChanged.
     */
    public final ArrayList<GalleryItem> items;

    public GalleryPagerAdapter(ArrayList<GalleryItem> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        GalleryItem item = items.get(position);
        PhotoView view = new PhotoView(container.getContext(), null);
        // type 1: image loaded from its URL, otherwise from a resource id
        if(item.getType() == 1) {
            ImageRequestBuilder request = CalendarHelper.getGlideForContext(container.getContext())
                    .load(item.getImageUrl())
                    .error(R.drawable.no_image)
                    .withDiskCacheStrategy(DiskCacheStrategy.ALL);

            // This listener reports name-resolution failures and posts the zoom animation event on
            // success.
            request.listener(new GlideImageListener(this, container, item));
            request.placeholder(R.drawable.ic_default_image)
                    .transition(DrawableTransitionOptions.withCrossFade(300))
                    .into(view);
        } else {
            // Resource images get the country placeholder instead of the default image
            // placeholder.
            ImageRequestBuilder request = CalendarHelper.getGlideForContext(container.getContext())
                    .load(item.getImageResourceId())
                    .error(R.drawable.no_image)
                    .withDiskCacheStrategy(DiskCacheStrategy.ALL);

            request.listener(new GlideErrorListener(this, container));
            request.placeholder(R.drawable.country_placeholder)
                    .transition(DrawableTransitionOptions.withCrossFade(300))
                    .into(view);
        }

        // The page fills the pager and is returned as its own key object.
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Safe to cast because instantiateItem always returns the PhotoView it added.
        container.removeView((View)object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

}
