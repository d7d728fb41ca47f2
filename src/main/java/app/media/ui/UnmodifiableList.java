/*
 * Read-only list view over an ElementList, delegating size, raw access and underlying elements to
 * the wrapped list and handing out its own iterators. Since it extends AbstractList without
 * overriding add, set or remove, those calls throw UnsupportedOperationException.
 */
package app.media.ui;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

@Deprecated
public final class UnmodifiableList extends AbstractList implements RandomAccess, ElementList {
    public final ElementList list;

    public UnmodifiableList(ElementList list) {
        this.list = list;
    }

    @Override
    public final int size() {
        return this.list.size();
    }

    @Override
    public final Object getRaw(int i) {
        return this.list.getRaw(i);
    }

    @Override
    public final Object get(int i) {
        // The cast requires the wrapped list to be an ElementArrayList; any other ElementList
        // raises ClassCastException here.
        return ((ElementArrayList) this.list).get(i);
    }

    @Override
    public final Iterator iterator() {
        return new StringIterator(this);
    }

    @Override
    public final ListIterator listIterator(int i) {
        return new UnmodifiableListIterator(this, i);
    }

    @Override
    public final ElementList unmodifiableView() {
        // Already read-only, so the view returns itself instead of wrapping again.
        return this;
    }

    @Override
    public final List getUnderlyingElements() {
        return this.list.getUnderlyingElements();
    }
}
