/*
 * Provider that wraps each av0 from its source provider in a new tt0.
 */
package c.l.b.b.j.a;

public final class wt0 implements hv1 {
    public final rv1<av0> a;

    public wt0(rv1<av0> provider) {
        this.a = provider;
    }

    @Override
    public final Object get() {
        av0 state = a.get();
        return new tt0(state);
    }
}
