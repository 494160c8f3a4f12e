/*
 * Holds one shared AdOptions instance built with its no-argument constructor.
 */
package ads.utf8;

public final class Defaults {
  public static final AdOptions defaultValue = new AdOptions();
}
