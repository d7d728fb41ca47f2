/*
 * Read-only list view over the entries of a SeekMapChild. The list reports the map's size, and
 * each element is an immutable key-value pair built on demand from the map's flat entry array.
 */
package app.media.ui;

import java.util.AbstractMap;

public final class MapEntryView extends IndexedListBase {
    final SeekMapChild map;

    public MapEntryView(SeekMapChild map) {
        this.map = map;
    }

    @Override
    public final int size() {
        return SeekMapChild.sizeOf(this.map);
    }

    @Override
    public final Object get(int index) {
        IndexChecks.checkElementIndex(index, SeekMapChild.sizeOf(this.map));
        SeekMapChild owner = this.map;
        // Keys and values alternate in the array, so entry i's key sits at 2i and its value at
        // 2i+1; for example, index 2 reads slots 4 and 5.
        Object key = SeekMapChild.entryArrayOf(owner)[index + index];
        // Calling getClass on a null key or value throws NullPointerException, so an empty slot
        // fails here rather than producing a pair with a null in it.
        key.getClass();
        Object value = SeekMapChild.entryArrayOf(owner)[index + index + 1];
        value.getClass();
        return new AbstractMap.SimpleImmutableEntry<>(key, value);
    }

    @Override
    public final boolean isImmutable() {
        return true;
    }
}
