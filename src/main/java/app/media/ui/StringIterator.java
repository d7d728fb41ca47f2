/*
 * Read-only iterator over the list inside an UnmodifiableList. next casts each element to String,
 * so an element of another type fails there with a ClassCastException. remove always throws
 * UnsupportedOperationException.
 */
package app.media.ui;

import java.util.Iterator;

public final class StringIterator implements Iterator {
    public final Iterator iterator;

    public StringIterator(UnmodifiableList unmodifiableList) {
        this.iterator = unmodifiableList.list.iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        return (String) this.iterator.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
