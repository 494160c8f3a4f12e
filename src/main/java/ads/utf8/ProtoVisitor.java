/*
 * Casts its argument to GeneratedProto and returns dynamicMethod(4, null, null).
 */
package ads.utf8;

public final class ProtoVisitor implements ObjectTransform {
  @Override
  public final Object apply(Object message) {
    return ((GeneratedProto) message).dynamicMethod(4, null, null);
  }
}
