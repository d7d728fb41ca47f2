/*
 * Forward-only iterator that reads an IndexedSequence by index from zero up to its length. The
 * length is read once at construction, so later changes to the sequence's length are not seen.
 */
package app.media.ui;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ElementIterator implements Iterator {
    public final int size;
    public final IndexedSequence source;
    public int position;

    public ElementIterator(IndexedSequence source) {
        this.source = source;
        this.position = 0;
        this.size = source.length();
    }

    @Override
    public final boolean hasNext() {
        if (this.position < this.size) {
            return true;
        }
        return false;
    }

    @Override
    public final Object next() {
        int current = this.position;
        if (current >= this.size) {
            throw new NoSuchElementException();
        }
        this.position = current + 1;
        // The position moves forward before the element is read, so an exception from elementAt
        // still leaves the iterator past that index.
        return this.source.elementAt(current);
    }

    @Override
    public final void remove() {
        // Removal is not supported by this iterator.
        throw new UnsupportedOperationException();
    }
}
