/*
 * A Glide RequestManager that makes the builders it creates through as() into ImageRequestBuilder
 * instances, and that stores its default options as ImageRequestOptions. The typed load and
 * loadFrom methods each start a new Drawable builder and set their model on it.
 */
package app.databinding2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.io.File;

public class ImageRequestManager extends RequestManager {
    public ImageRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public ImageRequestBuilder<Bitmap> asBitmap() {
        // Builds a Bitmap request through as(), so it gets this builder type, then applies the
        // parent's static bitmap decode options.
        return (ImageRequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override
    public void setRequestOptions(com.bumptech.glide.request.RequestOptions requestOptions) {
        // Options that are already ImageRequestOptions are stored as given; any other
        // RequestOptions are first applied onto a fresh ImageRequestOptions, so the stored
        // defaults always have the subclass type.
        if (requestOptions instanceof ImageRequestOptions) super.setRequestOptions(requestOptions);
        else super.setRequestOptions(new ImageRequestOptions().apply(requestOptions));
    }

    @Override
    public ImageRequestBuilder<Drawable> asDrawable() {
        // The cast here and in asBitmap holds because the parent builds its builders through as(),
        // which is overridden below.
        return (ImageRequestBuilder<Drawable>) super.asDrawable();
    }

    @Override
    public ImageRequestBuilder<Drawable> load(Integer resourceId) {
        return (ImageRequestBuilder<Drawable>) asDrawable().load(resourceId);
    }

    @Override
    public ImageRequestBuilder<Drawable> load(File file) {
        return (ImageRequestBuilder<Drawable>) asDrawable().load(file);
    }

    @Override
    public ImageRequestBuilder<Drawable> load(String model) {
        return (ImageRequestBuilder<Drawable>) asDrawable().load(model);
    }

    @Override
    public <ResourceType> ImageRequestBuilder<ResourceType> as(Class<ResourceType> resourceType) {
        // Each call makes a new builder object; glide and context are the parent's fields, passed
        // through unchanged.
        return new ImageRequestBuilder<>(glide, this, resourceType, context);
    }

    /**
     * Typed shortcut for load(Integer); it skips the cast a caller of load(Integer) would need.
     */
    public ImageRequestBuilder<Drawable> loadFromResourceId(Integer resourceId) {
        return (ImageRequestBuilder<Drawable>) asDrawable().load(resourceId);
    }

    public ImageRequestBuilder<Drawable> loadFromUrl(String model) {
        return (ImageRequestBuilder<Drawable>) asDrawable().load(model);
    }

}
