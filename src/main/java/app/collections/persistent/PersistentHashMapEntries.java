/*
 * Entry-set view over a g1.f_2 map. Size and clear go straight to the map, add always throws
 * UnsupportedOperationException, and iteration uses a g1.i_2 built on the same map.
 */
package app.collections.persistent;

public final class PersistentHashMapEntries<K, V> extends g1.a_2 {
    public final g1.f_2<K, V> map;

    public PersistentHashMapEntries(g1.f_2<K, V> map) {
        this.map = map;
    }

    @Override
    public final int getSize() {
        return this.map.size();
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final java.util.Iterator<java.util.Map.Entry<K, V>> iterator() {
        return new g1.i_2<>(this.map);
    }
}
