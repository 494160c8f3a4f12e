/*
 * Pushes a visibility flag and a context into the w81 held in the qp0 adapter's field b, turning
 * failures into zzbxy.
 */
package c.l.b.b.j.a;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbxy;
import com.google.android.gms.internal.ads.zzdhk;

public final class ws0 implements ia0 {
    public final qp0 a;

    public ws0(qp0 adapter) {
        this.a = adapter;
    }

    @Override
    public final void a(boolean visible, Context context) {
        try {
            ((w81) a.b).b(visible);
            w81 target = (w81) a.b;
            // p5 receives the context wrapped in c.l.b.b.f.b; any Throwable it raises is wrapped
            // in zzdhk for the outer catch.
            try {
                target.a.p5(new c.l.b.b.f.b<>(context));
            } catch (Throwable e) {
                throw new zzdhk(e);
            }
        } catch (zzdhk e) {
            // getCause unwraps the zzdhk so zzbxy carries the underlying failure.
            throw sneakyThrow(new zzbxy(e.getCause()));
        }
    }

    // Rethrows a checked exception that the overridden method does not declare
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
