/*
 * Supplies the rz from the singleton supplier as the only element of a set, wrapped in an i80
 * paired with tm.f.
 */
package c.l.b.b.j.a;

import java.util.Collections;
import java.util.Set;

public final class nx implements hv1 {
  public final rv1<rz> a;

  public nx(lx module, rv1<rz> singletonSupplier) {
    this.a = singletonSupplier;
  }

  @Override
  public final Object get() {
    rz instance = this.a.get();
    // Collections.singleton returns an immutable one-element set, so callers cannot add to it. A
    // new set and a new i80 are made on each get().
    Set result = Collections.singleton(new i80<>(instance, tm.f));
    c.l.b.b.e.o.f_2.y1(result, "Cannot return null from a non-@Nullable @Provides method");
    return (Set) result;
  }
}
