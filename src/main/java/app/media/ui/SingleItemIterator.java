/*
 * Iterator that yields its single value exactly once, even when that value is null. After the
 * first next, hasNext turns false and a further next throws NoSuchElementException.
 */
package app.media.ui;

import java.util.NoSuchElementException;

public final class SingleItemIterator extends BaseIterator {
    public final Object value;
    public boolean consumed;

    public SingleItemIterator(Object obj) {
        this.value = obj;
    }

    @Override
    public final boolean hasNext() {
        return !consumed;
    }

    @Override
    public final Object next() {
        if (consumed) {
            throw new NoSuchElementException();
        }
        consumed = true;
        return value;
    }
}
