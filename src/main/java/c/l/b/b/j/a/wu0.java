/*
 * Shared do-nothing ia0 instance that ignores every visibility change and context.
 */
package c.l.b.b.j.a;

import android.content.Context;

public final class wu0 implements ia0 {
    public static final ia0 a = new wu0();

    @Override
    public final void a(boolean visible, Context context) {
        // no-op
    }
}
