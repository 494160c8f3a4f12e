/*
 * Iterates the strings of the owning ut1's field a by delegating hasNext and next to its iterator,
 * while remove always throws UnsupportedOperationException.
 */
package c.l.b.b.j.a;

import java.util.Iterator;

public final class wt1 implements Iterator {
    public Iterator<String> a;
    public final ut1 b;

    public wt1(ut1 owner) {
        this.b = owner;
        this.a = owner.a.iterator();
    }

    @Override
    public final boolean hasNext() {
        return a.hasNext();
    }

    @Override
    public final Object next() {
        return a.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
