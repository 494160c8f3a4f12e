package app.databinding2;

import android.content.Context;

import c.e.a.e_2;
import c.e.a.h_2;
import c.e.a.i_2;
import c.e.a.j_2;
import c.e.a.n.f_2;
import c.e.a.n.l.k_2;

import java.io.File;

/**
 * Request builder whose overrides cast the parent's result back to this type so chains stay typed;
 * none add behaviour of their own.
 */
public class ImageRequestBuilder<TranscodeType> extends i_2<TranscodeType> implements Cloneable {
    public ImageRequestBuilder(e_2 glide, j_2 requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> c_5() {
        return (ImageRequestBuilder<TranscodeType>) super.c_5();
    }


    @Override
    public i_2 z_3(c.e.a.r.a<?> requestOptions) {
        // Returns the raw parent type, unlike a(), which applies the same options but keeps the
        // generic builder type.
        return (ImageRequestBuilder) super.z_3(requestOptions);
    }

    /**
     * Named alias for e(); both forward to the same parent call.
     */
    public ImageRequestBuilder<TranscodeType> withDiskCacheStrategy(k_2 strategy) {
        return (ImageRequestBuilder<TranscodeType>) super.e(strategy);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> g(int sizeMultiplier) {
        return (ImageRequestBuilder<TranscodeType>) super.g(sizeMultiplier);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> p(int placeholderResId) {
        return (ImageRequestBuilder<TranscodeType>) super.p(placeholderResId);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Cloning reuses c_5(), so clone() and c_5() always yield the same kind of copy.
        return this.c_5();
    }

    @Override
    public ImageRequestBuilder<TranscodeType> a(c.e.a.r.a<?> requestOptions) {
        // Routes through z_3 rather than the parent's a(), so both option-applying entry points
        // share one path.
        return (ImageRequestBuilder<TranscodeType>) super.z_3(requestOptions);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> d(Class<?> resultType) {
        return (ImageRequestBuilder<TranscodeType>) super.d(resultType);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> e(k_2 diskCacheStrategy) {
        return (ImageRequestBuilder<TranscodeType>) super.e(diskCacheStrategy);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> f(c.e.a.n.n.b.j_2 strategy) {
        return (ImageRequestBuilder<TranscodeType>) super.f(strategy);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> j() {
        return (ImageRequestBuilder<TranscodeType>) super.j();
    }

    @Override
    public ImageRequestBuilder<TranscodeType> k() {
        return (ImageRequestBuilder<TranscodeType>) super.k();
    }

    @Override
    public ImageRequestBuilder<TranscodeType> l() {
        return (ImageRequestBuilder<TranscodeType>) super.l();
    }

    @Override
    public ImageRequestBuilder<TranscodeType> o(int width, int height) {
        return (ImageRequestBuilder<TranscodeType>) super.o(width, height);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> q(h_2 priority) {
        return (ImageRequestBuilder<TranscodeType>) super.q(priority);
    }

    @Override
    public <T> ImageRequestBuilder<TranscodeType> s(f_2<T> option, T value) {
        return (ImageRequestBuilder<TranscodeType>) super.s(option, value);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> t(c.e.a.n.e_2 signature) {
        return (ImageRequestBuilder<TranscodeType>) super.t(signature);
    }


    @Override
    public ImageRequestBuilder<TranscodeType> u(boolean skipMemoryCache) {
        return (ImageRequestBuilder<TranscodeType>) super.u(skipMemoryCache);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> x(boolean onlyRetrieveFromCache) {
        return (ImageRequestBuilder<TranscodeType>) super.x(onlyRetrieveFromCache);
    }


    @Override
    public i_2 y(c.e.a.r.d requestListener) {
        // The casts here assume the parent returns this builder's own type; a parent that built a
        // new instance of another class would make the casting overrides throw ClassCastException.
        return super.y(requestListener);
    }

    @Override
    public i_2 F(Integer resourceId) {

        return (ImageRequestBuilder) super.F(resourceId);
    }

    @Override
    public i_2 E(File file) {

        return super.E(file);
    }

    @Override
    public i_2 G(Object model) {
        return super.G(model);
    }

    @Override
    public i_2 H(String string) {
        return super.H(string);
    }

}
