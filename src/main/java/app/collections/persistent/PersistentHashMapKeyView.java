/*
 * Read-only key view over a PersistentHashMap. Size and contains read the map, and each iterator
 * starts a KeyIterator at the map's root with eight fresh KeyStepper objects.
 */
package app.collections.persistent;

public final class PersistentHashMapKeyView<K, V> extends kotlin.collections.AbstractSet<K> implements e1.b_2<K> {

    public final app.collections.persistent.PersistentHashMap<K, V> map;

    public PersistentHashMapKeyView(app.collections.persistent.PersistentHashMap<K, V> map) {
        this.map = map;
    }

    @Override
    public final int getSize() {
        return this.map.size();
    }

    @Override
    public final boolean contains(Object element) {
        // Goes through the map's hashed key lookup rather than iterating the view.
        return this.map.containsKey(element);
    }

    @Override
    public final java.util.Iterator<K> iterator() {
        g1.u_2[] steppers = new g1.u_2[8];

        for (int index = 0; index < 8; index++) {
            steppers[index] = new app.collections.persistent.KeyStepper<>();
        }

        return new app.collections.persistent.KeyIterator<>(this.map.root, steppers);
    }
}
