/*
 * Adapts an iterator of EnumEntry objects into a read-only ListIterator over their names. Forward
 * steps go through transform, while previous and the index queries go straight to the delegate,
 * and add and set throw UnsupportedOperationException.
 */
package app.ads2;

import java.util.Iterator;
import java.util.ListIterator;

public final class EnumNameIterator extends TransformingIterator implements ListIterator {
    public EnumNameIterator(Iterator iterator) {
        super(iterator);
    }

    @Override // app.ads2.TransformingIterator
    public final Object transform(Object obj) {
        EnumEntry entry = (EnumEntry) obj;
        return entry.name();
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        // These backward and index calls cast the delegate to ListIterator, so they work only when
        // the delegate is one and otherwise throw ClassCastException.
        return ((ListIterator) this.delegate).hasPrevious();
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return ((ListIterator) this.delegate).nextIndex();
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        return ((EnumEntry) ((ListIterator) this.delegate).previous()).name();
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        return ((ListIterator) this.delegate).previousIndex();
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
