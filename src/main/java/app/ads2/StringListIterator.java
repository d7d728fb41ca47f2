/*
 * Read-only list iterator over a holder's list, starting at a given index. Navigation delegates to
 * the list's own iterator and casts each element to String, while add, remove and set throw
 * UnsupportedOperationException.
 */
package app.ads2;

import java.util.ListIterator;

public final class StringListIterator implements ListIterator {
    public final ListIterator delegate;

    public StringListIterator(StringListHolder holder, int index) {
        delegate = holder.list.listIterator(index);
    }

    @Override
    public final void add(Object item) {
        // The argument is cast first, so a non-String raises ClassCastException rather than
        // UnsupportedOperationException.
        String adapted = (String) item;
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public final boolean hasPrevious() {
        return delegate.hasPrevious();
    }

    @Override
    public final Object next() {
        // A non-String element fails here with ClassCastException instead of reaching the caller.
        return (String) delegate.next();
    }

    @Override
    public final int nextIndex() {
        return delegate.nextIndex();
    }

    @Override
    public final Object previous() {
        return (String) delegate.previous();
    }

    @Override
    public final int previousIndex() {
        return delegate.previousIndex();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object item) {
        String adapted = (String) item;
        throw new UnsupportedOperationException();
    }
}
