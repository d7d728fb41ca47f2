/*
 * Values view over a g1.f_2 map. add throws UnsupportedOperationException, contains asks the map
 * for the value, and iteration builds a BuilderValueIterator from eight fresh ValueStepper
 * objects.
 */
package app.collections.persistent;

public final class PersistentHashMapValues<K, V> extends kotlin.collections.AbstractMutableCollection<V> {
    public final g1.f_2<K, V> map;

    public PersistentHashMapValues(g1.f_2<K, V> map) {
        this.map = map;
    }

    @Override
    public final int getSize() {
        return this.map.size();
    }

    @Override
    public final boolean add(V element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        // Clearing this view clears the backing map itself, so every key is removed along with its
        // value.
        this.map.clear();
    }

    @Override
    public final boolean contains(Object element) {
        return this.map.containsValue(element);
    }

    @Override
    public final java.util.Iterator<V> iterator() {
        final g1.u_2[] steppers =
                new g1.u_2[8];
        for (int index = 0; index < 8; index++) {
            steppers[index] = new app.collections.persistent.ValueStepper<>();
        }
        return new BuilderValueIterator<>(this.map, steppers);
    }
}
