/*
 * Walks a SmallSortedMap's entries, first its array list by index and then its overflow map's
 * entries. position holds the index of the last array entry returned and starts at -1; values at
 * or past the array size mean the walk has moved into the overflow. remove is allowed once per
 * call to next.
 */
package app.media.ui;

import java.util.Iterator;
import java.util.Map;

public final class SmallEntryIterator implements Iterator {
    public boolean canRemove;
    public Iterator overflowIterator;
    public final SmallSortedMap owner;
    public int position;

    public SmallEntryIterator(SmallSortedMap owner) {
        this.owner = owner;
        this.position = -1;
    }

    /**
     * The overflow iterator is made on first use and then reused, so its place in the overflow is
     * kept between calls.
     */
    public final Iterator overflowIterator() {
        if (this.overflowIterator == null) {
            this.overflowIterator = owner.overflow.entrySet().iterator();
        }
        return this.overflowIterator;
    }


    /**
     * Returns true while an array entry remains after position; after that, true only when the
     * overflow is non-empty and its iterator has more.
     */
    public final boolean hasNext() {
        boolean readyness = true;
        if (this.position + 1 >= owner.entries.size()) {
            if (!owner.overflow.isEmpty()) {
                Iterator overflowIterator = overflowIterator();
                if (!overflowIterator.hasNext()) return false;
            } else {
                return false;
            }
        }
        return readyness;
    }

    public final Object next() {
        this.canRemove = true;
        Map.Entry next;
        // position keeps rising past the array size during the overflow phase, so the array branch
        // is not taken again.
        int pos = ++this.position;
        if (pos < owner.entries.size()) {
            next = (Map.Entry) owner.entries.get(this.position);
        } else {
            Iterator nextIterator = overflowIterator();
            next = (Map.Entry) nextIterator.next();
        }
        return next;
    }


    public final void remove() {
        if (this.canRemove) {
            this.canRemove = false;
            SmallSortedMap owner;
            owner = this.owner;
            // A frozen owner makes remove throw before anything is removed, though canRemove has
            // already been cleared by then.
            owner.throwIfImmutable();
            // position is decremented before removeAt, so the next call to next reads the same
            // index again. Example: after index 2 is returned, removal sets position to 1, and
            // next reads whatever entry is now at index 2.
            if (this.position < owner.entries.size()) {
                int decayingPos = this.position--;
                SmallSortedMap removePositionOwner = this.owner;
                removePositionOwner.removeAt(decayingPos);
                return;
            } else {
                // Past the array part, removal is handed to the overflow iterator.
                Iterator removeIterator = overflowIterator();
                removeIterator.remove();
                return;
            }
        } else {
            throw new java.lang.IllegalStateException("remove() was called before next()");
        }
    }
}
