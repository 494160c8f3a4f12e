/*
 * Fills three fields of a j70 message builder from an int[] returned by a reflected static method,
 * passing 5 as a fixed last argument to jx1.
 */
package c.l.b.b.j.a;

import java.lang.reflect.InvocationTargetException;

public final class nw1 extends jx1 {
  public nw1(yv1 environment, String first, String second, j70.a builder, int index) {
    super(environment, first, second, builder, index, 5);
  }

  @Override
  public final void a() throws IllegalAccessException, InvocationTargetException {
    // r and s are set to -1 first, so they keep that value if the invoke below throws.
    this.d.r(-1L);
    this.d.s(-1L);
    // The null receiver means e must be a static method. The result needs at least three entries,
    // or the index reads below throw.
    int[] values = (int[]) e.invoke(null, a.a);
    synchronized (this.d) {
      this.d.r(values[0]);
      this.d.s(values[1]);
      // Integer.MIN_VALUE marks an absent third value, so zzhb and flag bit 0x200000 are written
      // only for other values.
      if (values[2] != Integer.MIN_VALUE) {
        er1.a builder = this.d;
        long value = values[2];
        // When c_4 is set, n() runs first and c_4 is cleared, so n() runs at most once until c_4
        // is set again.
        if (builder.c_4) {
          builder.n();
          builder.c_4 = false;
        }
        j70 message = (j70) builder.b_3;
        message.zzfc |= 0x200000;
        message.zzhb = value;
      }
    }
  }
}
