/*
 * Supplies a new zc1 on each get(), built from the supplied Context and zzq.zzlk().a(), after
 * passing it to f_2.y1 with a non-null message.
 */
package c.l.b.b.j.a;

import android.content.Context;

import com.google.android.gms.ads.internal.zzq;

public final class nv implements hv1 {
  public final rv1<Context> a;

  public nv(
      rv1<Context> contextSupplier) {
    this.a = contextSupplier;
  }

  @Override
  public final Object get() {
    Context context = this.a.get();
    zc1 instance = new zc1(context, zzq.zzlk().a());
    c.l.b.b.e.o.f_2.y1(instance, "Cannot return null from a non-@Nullable @Provides method");
    return (zc1) instance;
  }
}
