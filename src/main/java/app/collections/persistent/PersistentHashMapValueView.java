/*
 * Read-only value view over a PersistentHashMap. Size reads the map, and each iterator starts a
 * ValueIterator at the map's root with eight fresh ValueStepper objects.
 */
package app.collections.persistent;

public final class PersistentHashMapValueView<K, V> extends kotlin.collections.AbstractCollection<V> {

    public final app.collections.persistent.PersistentHashMap<K, V> map;

    public PersistentHashMapValueView(app.collections.persistent.PersistentHashMap<K, V> map) {
        this.map = map;
    }

    @Override
    public final int getSize() {
        return this.map.size();
    }

    @Override
    public final boolean contains(Object element) {
        // Values have no hash index here; containsValue from Kotlin's AbstractMap checks the
        // entries one by one.
        return this.map.containsValue(element);
    }

    @Override
    public final java.util.Iterator<V> iterator() {
        final g1.u_2[] steppers = new g1.u_2[8];

        for (int index = 0; index < 8; index++) {
            steppers[index] = new app.collections.persistent.ValueStepper<>();
        }

        return new ValueIterator<>(this.map.root, steppers);
    }
}
