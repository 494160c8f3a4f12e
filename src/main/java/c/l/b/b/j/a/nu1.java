/*
 * Fills a static int table once at class load. For example, ordinal 3 gives 1 and ordinal 0 gives
 * 6.
 */
package c.l.b.b.j.a;

// Maps ordinals of the er1.f_2 constants to switch case numbers.
public final class nu1 {
  /**
   * Sized to the number of er1.f_2 constants. Slots never assigned stay 0, which is none of the
   * values 1 to 7 set below.
   */
  public static final int[] a = new int[er1.f_2.a().length];

  static {
    try {
      a[3] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      a[4] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      a[2] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      a[5] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      a[6] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      a[0] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      a[1] = 7;
    } catch (NoSuchFieldError e) {}
  }
}
