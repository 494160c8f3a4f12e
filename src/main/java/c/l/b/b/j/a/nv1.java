/*
 * Declares an empty final class with no fields, methods or state.
 */
package c.l.b.b.j.a;

public final class nv1 {
}
