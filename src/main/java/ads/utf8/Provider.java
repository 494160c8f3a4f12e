/*
 * Supplies a value of type T through get(); AdsComponent2 wires its dependencies as these.
 */
package ads.utf8;

public interface Provider<T> {
  T get();
}
