/*
 * A Glide request builder whose overrides call a parent method and cast the result back to this
 * type, so a chain such as load(url).placeholder(id).override(w, h) keeps ImageRequestBuilder as
 * its static type. The builder holds no fields of its own; options, listeners and models live in
 * the parent. Each cast depends on the parent returning this object or a copy with the same
 * runtime class.
 */
package app.databinding2;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;

public class ImageRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * Instances come from ImageRequestManager.as(), which passes its own glide, itself as the
     * manager, the transcode class and its context.
     */
    public ImageRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> clone() {
        // Object.clone keeps the runtime class, so the copy is an ImageRequestBuilder as long as
        // the parent chain clones through it.
        return (ImageRequestBuilder<TranscodeType>) super.clone();
    }


    /**
     * Named alias for diskCacheStrategy(); both forward to the same parent call.
     */
    public ImageRequestBuilder<TranscodeType> withDiskCacheStrategy(DiskCacheStrategy strategy) {
        return (ImageRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    /**
     * From here on each override is a pure pass-through: arguments reach the parent unchanged and
     * only the return type narrows, so behaviour, including on null or out-of-range values, is the
     * parent's.
     */
    @Override
    public ImageRequestBuilder<TranscodeType> error(int sizeMultiplier) {
        return (ImageRequestBuilder<TranscodeType>) super.error(sizeMultiplier);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> placeholder(int placeholderResId) {
        return (ImageRequestBuilder<TranscodeType>) super.placeholder(placeholderResId);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> apply(com.bumptech.glide.request.BaseRequestOptions<?> requestOptions) {
        // Routes through the builder's own apply rather than the options base class's, so both
        // option-applying entry points share one path.
        return (ImageRequestBuilder<TranscodeType>) super.apply(requestOptions);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> decode(Class<?> resultType) {
        return (ImageRequestBuilder<TranscodeType>) super.decode(resultType);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        return (ImageRequestBuilder<TranscodeType>) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> downsample(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy strategy) {
        return (ImageRequestBuilder<TranscodeType>) super.downsample(strategy);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> optionalCenterCrop() {
        return (ImageRequestBuilder<TranscodeType>) super.optionalCenterCrop();
    }

    @Override
    public ImageRequestBuilder<TranscodeType> optionalCenterInside() {
        return (ImageRequestBuilder<TranscodeType>) super.optionalCenterInside();
    }

    @Override
    public ImageRequestBuilder<TranscodeType> optionalFitCenter() {
        return (ImageRequestBuilder<TranscodeType>) super.optionalFitCenter();
    }

    @Override
    public ImageRequestBuilder<TranscodeType> override(int width, int height) {
        // Width and height are not checked here; any validation belongs to the parent.
        return (ImageRequestBuilder<TranscodeType>) super.override(width, height);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> priority(Priority priority) {
        return (ImageRequestBuilder<TranscodeType>) super.priority(priority);
    }

    @Override
    public <T> ImageRequestBuilder<TranscodeType> set(Option<T> option, T value) {
        // The type parameter T ties the value to the option, so a mismatched pair fails to compile
        // rather than at load time.
        return (ImageRequestBuilder<TranscodeType>) super.set(option, value);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> signature(com.bumptech.glide.load.Key signature) {
        return (ImageRequestBuilder<TranscodeType>) super.signature(signature);
    }


    @Override
    public ImageRequestBuilder<TranscodeType> skipMemoryCache(boolean skipMemoryCache) {
        return (ImageRequestBuilder<TranscodeType>) super.skipMemoryCache(skipMemoryCache);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
        return (ImageRequestBuilder<TranscodeType>) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
    }


    @Override
    public ImageRequestBuilder<TranscodeType> listener(com.bumptech.glide.request.RequestListener<TranscodeType> requestListener) {
        return (ImageRequestBuilder<TranscodeType>) super.listener(requestListener);
    }

    /**
     * The load overloads only set the model; nothing is fetched until the request is handed to a
     * target, such as through into().
     */
    @Override
    public ImageRequestBuilder<TranscodeType> load(Integer resourceId) {

        return (ImageRequestBuilder<TranscodeType>) super.load(resourceId);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> load(File file) {

        return (ImageRequestBuilder<TranscodeType>) super.load(file);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> load(Object model) {
        return (ImageRequestBuilder<TranscodeType>) super.load(model);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> load(String string) {
        // For ImageRequestManager's loadFromUrl and load(String), this is the call that stores the
        // string as the model.
        return (ImageRequestBuilder<TranscodeType>) super.load(string);
    }

}
