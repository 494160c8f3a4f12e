/*
 * A final RequestOptions subclass whose overrides call the parent and cast the result to
 * ImageRequestOptions, so option chains keep this type; ImageRequestManager relies on this by
 * storing its defaults only as this class. It adds no fields or behaviour of its own, and each
 * cast holds only while the parent returns this object or a copy with the same runtime class.
 */
package app.databinding2;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * Options subclass whose overrides only narrow the return to this type, so chained calls keep the
 * subclass; every override but lock() delegates to the parent.
 */
public final class ImageRequestOptions extends RequestOptions implements Cloneable {
    @Override
    public ImageRequestOptions autoClone() {
        return (ImageRequestOptions) super.autoClone();
    }

    @Override
    public ImageRequestOptions clone() {
        // Object.clone keeps the runtime class, so the copy is still an ImageRequestOptions and
        // further chained calls keep the narrow type.
        return (ImageRequestOptions) super.clone();
    }

    @Override
    public ImageRequestOptions decode(Class resultType) {
        return (ImageRequestOptions) super.decode(resultType);
    }

    @Override
    public ImageRequestOptions diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        return (ImageRequestOptions) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    public ImageRequestOptions downsample(DownsampleStrategy strategy) {
        return (ImageRequestOptions) super.downsample(strategy);
    }

    @Override
    public ImageRequestOptions error(int sizeMultiplier) {
        // The int reaches the parent's error(int) unchanged; as with placeholder(int), nothing
        // here checks it.
        return (ImageRequestOptions) super.error(sizeMultiplier);
    }

    /**
     * Sets the lock flag through the parent and returns this, so no copy is made (the flag itself
     * is private to the parent).
     */
    @Override
    public ImageRequestOptions lock() {
        return (ImageRequestOptions) super.lock();
    }

    @Override
    public ImageRequestOptions optionalCenterCrop() {
        return (ImageRequestOptions) super.optionalCenterCrop();
    }

    @Override
    public ImageRequestOptions optionalCenterInside() {
        return (ImageRequestOptions) super.optionalCenterInside();
    }

    @Override
    public ImageRequestOptions optionalFitCenter() {
        return (ImageRequestOptions) super.optionalFitCenter();
    }

    @Override
    public ImageRequestOptions override(int width, int height) {
        // Width and height are forwarded unchecked, so any limits are the parent's.
        return (ImageRequestOptions) super.override(width, height);
    }

    @Override
    public ImageRequestOptions placeholder(int placeholderResId) {
        return (ImageRequestOptions) super.placeholder(placeholderResId);
    }

    @Override
    public ImageRequestOptions priority(Priority priority) {
        return (ImageRequestOptions) super.priority(priority);
    }

    @Override
    public ImageRequestOptions set(Option option, Object value) {
        // Because the parameters are raw, a value of the wrong type for the option compiles and
        // reaches the parent as is.
        return (ImageRequestOptions) super.set(option, value);
    }

    @Override
    public ImageRequestOptions signature(com.bumptech.glide.load.Key signature) {
        return (ImageRequestOptions) super.signature(signature);
    }

    @Override
    public ImageRequestOptions skipMemoryCache(boolean skipMemoryCache) {
        return (ImageRequestOptions) super.skipMemoryCache(skipMemoryCache);
    }

    @Override
    public ImageRequestOptions onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
        return (ImageRequestOptions) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
    }

    @Override
    public ImageRequestOptions apply(com.bumptech.glide.request.BaseRequestOptions<?> options) {
        // ImageRequestManager calls this on a fresh instance to copy in another RequestOptions'
        // settings while keeping this class.
        return (ImageRequestOptions) super.apply(options);
    }
}
