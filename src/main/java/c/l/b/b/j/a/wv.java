/*
 * Provider whose get builds a fresh cj as an ej on every call, null-checked with y1.
 */
package c.l.b.b.j.a;

public final class wv implements hv1 {
    public static ej a() {
        ej instance = new cj();
        c.l.b.b.e.o.f_2.y1(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }

    @Override
    public final Object get() {
        return a();
    }
}
