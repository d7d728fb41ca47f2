/*
 * Read-only map over a root and a stored size. containsKey, get and remove hash the key, with null
 * hashing to 0, and pass that hash and 0 to the root. Removal gives back either this instance or a
 * new map built from the root's result. The key, value and entry views wrap this map and are
 * created fresh on every call.
 */
package app.collections.persistent;

import kotlin.PublishedApi;

public class PersistentHashMap<K, V> extends kotlin.collections.AbstractMap<K, V> implements e1.d_2<K, V> {
    public final g1.t_2<K, V> root;
    public final int size;
    /**
     * Shared instance with size 0, built from g1.t_2.e.
     */
    public static final app.collections.persistent.PersistentHashMap EMPTY = new app.collections.persistent.PersistentHashMap(g1.t_2.e, 0);

    public PersistentHashMap(g1.t_2 root, int size) {
        this.root = root;
        this.size = size;
    }

    @Override
    public final int getSize() {
        return size;
    }

    @Override
    public g1.f_2<K, V> b() {
        // A new g1.f_2 wrapping this map is created on every call.
        return new g1.f_2<>(this);
    }

    @Override
    public boolean containsKey(Object key) {
        // Null keys take hash 0, so they can be looked up like any other key.
        int hash = 0;
        if (key != null) {
            hash = key.hashCode();
        }
        return root.d(hash, 0, key);
    }

    public final app.collections.persistent.PersistentHashMap remove(Object key, h1.a_2 mutator) {
        int hash = 0;
        if (key != null) {
            hash = key.hashCode();
        }
        g1.t_2.a_2 result = root.u(key, hash, 0, mutator);
        // A null result from the root leaves nothing to change, so this same instance is returned
        // without allocating.
        if (result == null) {
            return this;
        }
        // result.b is added to the current size, so it carries the size change; for example, b of
        // -1 turns a map of size 5 into one of size 4.
        return new app.collections.persistent.PersistentHashMap(result.a, this.size() + result.b);
    }

    @Override
    public V get(Object key) {
        int hash = 0;
        if (key != null) {
            hash = key.hashCode();
        }
        return (V) root.g(hash, 0, key);
    }

    @Override
    @PublishedApi
    public final java.util.Set<java.util.Map.Entry<K, V>> getEntries() {
        return new g1.n_2<>(this);
    }

    @Override
    public final java.util.Set getKeys() {
        // The view stores only a reference to this map and reads through it, so no keys are
        // copied.
        return new app.collections.persistent.PersistentHashMapKeyView<>(this);
    }

    @Override
    public final java.util.Collection getValues() {
        return new app.collections.persistent.PersistentHashMapValueView<>(this);
    }
}
