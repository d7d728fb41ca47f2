/*
 * A sequential list view over a backing list. Iteration uses an EnumNameIterator built on the
 * backing iterator, while size and range removal go directly to the backing list.
 */
package app.ads2;

import java.io.Serializable;
import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;

public final class WrappedSequentialList extends AbstractSequentialList implements Serializable {

    final List backingList;

    final Transformer wrapper;

    public WrappedSequentialList(List list, Transformer pWrapper) {
        backingList = list;
        wrapper = pWrapper;
    }

    @Override
    public ListIterator listIterator(int index) {
        return new EnumNameIterator(backingList.listIterator(index));
    }

    @Override
    public void removeRange(int fromIndex, int toIndex) {
        // Clears the backing list's subList, so the removal changes the backing list itself.
        backingList.subList(fromIndex, toIndex).clear();
    }

    @Override
    public int size() {
        return backingList.size();
    }
}
