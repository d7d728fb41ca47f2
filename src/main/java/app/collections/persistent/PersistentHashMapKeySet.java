/*
 * Key-set view over a g1.f_2 map. Size, contains, clear and remove all go through to the map, so
 * changes made here change the map. add always throws.
 */
package app.collections.persistent;

public final class PersistentHashMapKeySet<K, V> extends kotlin.collections.AbstractMutableSet<K> {
    public final g1.f_2<K, V> map;

    public PersistentHashMapKeySet(g1.f_2<K, V> map) {
        this.map = map;
    }

    @Override
    public final int getSize() {
        return this.map.size();
    }

    @Override
    public final boolean add(K element) {
        throw new UnsupportedOperationException();
        // not supported
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object element) {
        return this.map.containsKey(element);
    }

    @Override
    public final java.util.Iterator<K> iterator() {
        // Eight KeyStepper instances are made up front, one for each array slot, and handed to
        // BuilderKeyIterator together with the map.
        final g1.u_2[] steppers = new g1.u_2[8];
        for (int index = 0; index < 8; index++) {
            steppers[index] = new app.collections.persistent.KeyStepper<>();
        }
        return new app.collections.persistent.BuilderKeyIterator<>(this.map, steppers);
    }

    @Override
    public final boolean remove(Object element) {
        // Checking membership first lets the return value report whether a key was really removed,
        // as Set.remove requires; an absent key leaves the map untouched and returns false.
        final boolean b = this.map.containsKey(element);
        if (b) {
            this.map.remove(element);
            return true;
        }
        return false;
    }
}
