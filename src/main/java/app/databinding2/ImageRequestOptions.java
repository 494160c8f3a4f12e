package app.databinding2;

import c.e.a.h_2;
import c.e.a.n.f_2;
import c.e.a.n.l.k_2;
import c.e.a.n.n.b.j_2;
import c.e.a.r.e_2;

/**
 * Options subclass whose overrides only narrow the return to this type, so chained calls keep the
 * subclass; every override but i() delegates to the parent.
 */
public final class ImageRequestOptions extends e_2 implements Cloneable {
    @Override
    public c.e.a.r.a b() {
        return (ImageRequestOptions) super.b();
    }

    @Override
    public c.e.a.r.a c_5() {
        return (ImageRequestOptions) super.c_5();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Cloning goes through c_5() rather than Object.clone, so the copy is made the same way as
        // the parent's own copy method.
        return (ImageRequestOptions) super.c_5();
    }

    @Override
    public c.e.a.r.a d(Class resultType) {
        return (ImageRequestOptions) super.d(resultType);
    }

    @Override
    public c.e.a.r.a e(k_2 diskCacheStrategy) {
        return (ImageRequestOptions) super.e(diskCacheStrategy);
    }

    @Override
    public c.e.a.r.a f(j_2 strategy) {
        return (ImageRequestOptions) super.f(strategy);
    }

    @Override
    public c.e.a.r.a g(int sizeMultiplier) {
        return (ImageRequestOptions) super.g(sizeMultiplier);
    }

    /**
     * Sets the flag directly and returns this without calling the parent, so no copy is made and
     * the parent's behaviour for i() is bypassed.
     */
    @Override
    public c.e.a.r.a i() {
        t = true;
        return this;
    }

    @Override
    public c.e.a.r.a j() {
        return (ImageRequestOptions) super.j();
    }

    @Override
    public c.e.a.r.a k() {
        return (ImageRequestOptions) super.k();
    }

    @Override
    public c.e.a.r.a l() {
        return (ImageRequestOptions) super.l();
    }

    @Override
    public c.e.a.r.a o(int width, int height) {
        return (ImageRequestOptions) super.o(width, height);
    }

    @Override
    public c.e.a.r.a p(int placeholderResId) {
        return (ImageRequestOptions) super.p(placeholderResId);
    }

    @Override
    public c.e.a.r.a q(h_2 priority) {
        return (ImageRequestOptions) super.q(priority);
    }

    @Override
    public c.e.a.r.a s(f_2 option, Object value) {
        return (ImageRequestOptions) super.s(option, value);
    }

    @Override
    public c.e.a.r.a t(c.e.a.n.e_2 signature) {
        return (ImageRequestOptions) super.t(signature);
    }

    @Override
    public c.e.a.r.a u(boolean skipMemoryCache) {
        return (ImageRequestOptions) super.u(skipMemoryCache);
    }

    @Override
    public c.e.a.r.a x(boolean onlyRetrieveFromCache) {
        return (ImageRequestOptions) super.x(onlyRetrieveFromCache);
    }

    /**
     * Merges the given options into this instance; the manager relies on this to wrap foreign
     * options in this type.
     */
    @Override
    public ImageRequestOptions a(c.e.a.r.a<?> options) {
        return (ImageRequestOptions) super.a(options);
    }
}
