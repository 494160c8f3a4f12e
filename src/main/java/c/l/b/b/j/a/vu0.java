/*
 * A k90 subclass whose a() returns an empty e30 listener set for every request.
 */
package c.l.b.b.j.a;

import java.util.Collections;
import java.util.Set;

public final class vu0 extends k90 {
    public vu0(ia0 parameters) {
        super(parameters);
    }

    @Override
    public final Set<i80<e30>> a(na0 request) {
        return Collections.emptySet();
    }
}
