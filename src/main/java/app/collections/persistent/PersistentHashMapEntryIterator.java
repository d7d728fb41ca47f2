/*
 * Steps through the array two slots at a time and wraps each key and value pair in a g1.c_2 that
 * also holds the parent iterator.
 */
package app.collections.persistent;

public final class PersistentHashMapEntryIterator<K, V> extends g1.u_2 {
    public final g1.i_2<K, V> parentIterator;

    public PersistentHashMapEntryIterator(g1.i_2<K, V> parentIterator) {
        this.parentIterator = parentIterator;
    }

    @Override
    public final Object next() {
        final int index = this.d;
        this.d = index + 2;
        Object key = this.a[index];
        Object value = this.a[index + 1];
        return new g1.c_2<>(this.parentIterator, key, value);
    }
}
