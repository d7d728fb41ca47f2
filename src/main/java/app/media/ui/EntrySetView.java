/*
 * Presents the entries of a be_2 map as a Set and turns each set operation into a lookup, insert
 * or removal on that map, so changes made through either one show in both. An entry counts as
 * present only when its key maps to an equal value; a null value matches only null.
 */
package app.media.ui;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

import app.media.ui.be_2;
import app.media.ui.zd_2;

public final class EntrySetView extends AbstractSet {
    public final be_2 backingMap;

    public EntrySetView(be_2 map) {
        this.backingMap = map;
    }

    @Override
    public final boolean add(Object object) {
        // Adding an entry whose key already maps to an equal value changes nothing and returns
        // false. The key must be Comparable, or the cast throws.
        Map.Entry entry = (Map.Entry)object;
        if (!this.contains(entry)) {
            Comparable comparable = (Comparable)entry.getKey();
            Object value = entry.getValue();
            this.backingMap.c(comparable, value);
            return true;
        }
        return false;
    }

    @Override
    public final void clear() {
        this.backingMap.clear();
    }

    @Override
    public final boolean contains(Object object) {
        boolean bl;
        Map.Entry entry = (Map.Entry)object;
        Object key = entry.getKey();
        Object stored = this.backingMap.get(key);
        Object value = entry.getValue();
        if (stored == value || stored != null && stored.equals(value)) {
            bl = true;
            return bl;
        }
        bl = false;
        return bl;
    }

    @Override
    public final Iterator iterator() {
        return new zd_2(this.backingMap);
    }

    @Override
    public final boolean remove(Object object) {
        Map.Entry entry = (Map.Entry)object;
        // Removes the key only while its current value still equals the entry's value, so a stale
        // entry leaves the map unchanged.
        if (this.contains(entry)) {
            this.backingMap.remove(entry.getKey());
            return true;
        }
        return false;
    }

    @Override
    public final int size() {
        return this.backingMap.size();
    }
}
