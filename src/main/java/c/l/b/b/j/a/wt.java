/*
 * Supplies the nt from the wrapped provider, null-checked with y1 and returned as bw; the qt
 * argument is not kept.
 */
package c.l.b.b.j.a;

public final class wt implements hv1 {
    public final rv1<nt> a;

    public wt(qt module, rv1<nt> provider) {
        this.a = provider;
    }

    @Override
    public final Object get() {
        nt adapter = a.get();
        c.l.b.b.e.o.f_2.y1(adapter, "Cannot return null from a non-@Nullable @Provides method");
        return (bw) adapter;
    }
}
