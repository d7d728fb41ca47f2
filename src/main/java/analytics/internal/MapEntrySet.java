/*
 * Set view of a FieldMap's entries. Membership, add and remove become key lookups and writes on
 * the backing map, and size, clear and iteration are handed straight to it.
 */
package analytics.internal;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class MapEntrySet extends AbstractSet {
    public final FieldMap backingMap;

    public MapEntrySet(FieldMap fieldMap) {
        this.backingMap = fieldMap;
    }

    /**
     * Puts the pair unless the map already holds this key with an equal value, replacing any other
     * value for the key. Example: with {a=1}, add(a=1) returns false, while add(a=2) replaces 1
     * and returns true.
     */
    @Override
    public final boolean add(Object o) {
        Map.Entry entry = (Map.Entry) o;
        if (contains(entry)) {
            return false;
        }
        Comparable comparable = (Comparable) entry.getKey();
        Object value = entry.getValue();
        this.backingMap.put(comparable, value);
        return true;
    }

    @Override
    public final void clear() {
        this.backingMap.clear();
    }

    /**
     * Matches when the value stored for the key is the same reference as the entry's value, or
     * equals it.
     */
    @Override
    public final boolean contains(Object o) {
        Map.Entry entry = (Map.Entry) o;
        Object obj = this.backingMap.get(entry.getKey());
        Object value = entry.getValue();
        if (obj != value) {
            return obj != null && obj.equals(value);
        }
        return true;
    }

    @Override
    public Iterator iterator() {
        return new MapEntryIterator(this.backingMap);
    }

    /**
     * Removes the key only when its current value matches the entry's value.
     */
    @Override
    public final boolean remove(Object o) {
        Map.Entry entry = (Map.Entry) o;
        if (!contains(entry)) {
            return false;
        }
        this.backingMap.remove(entry.getKey());
        return true;
    }

    @Override
    public final int size() {
        return this.backingMap.size();
    }
}
