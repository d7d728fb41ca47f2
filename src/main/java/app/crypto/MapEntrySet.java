/*
 * Entry-set view backed by a SimpleMap: every query and change goes straight to the map, and an
 * entry counts as present only when its key maps to an equal value.
 */
package app.crypto;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class MapEntrySet extends AbstractSet<Map.Entry<Comparable, Object>> {
    public final SimpleMap map;

    @Override
    public final boolean add(Map.Entry<Comparable, Object> obj) {
        Map.Entry entry = (Map.Entry) obj;
        // Adding a pair that is already present returns false; otherwise put may replace an
        // existing value for that key.
        if (!contains(entry)) {
            this.map.put((Comparable) entry.getKey(), entry.getValue());
            return true;
        }
        return false;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        Object obj2 = this.map.get(entry.getKey());
        Object value = entry.getValue();
        return obj2 == value || (obj2 != null && obj2.equals(value));
    }

    @Override
    public final Iterator<Map.Entry<Comparable, Object>> iterator() {
        return new EntryIterator(this.map);
    }

    @Override
    public final boolean remove(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        // Removes by key only when the stored value matches as well.
        if (!contains(entry)) {
            return false;
        }
        this.map.remove(entry.getKey());
        return true;
    }

    @Override
    public final int size() {
        return this.map.size();
    }

    public MapEntrySet(SimpleMap simpleMap) {
        this.map = simpleMap;
    }
}
