/*
 * Set of a map's keys, using the map to answer membership and size and the key list to supply
 * iteration order and array copies.
 */
package app.crypto;

import java.util.Iterator;

// Key set view backed by a map and the list of its keys.
public final class ImmutableKeySet extends ImmutableSet {
    public final transient ImmutableList keys;
    public final transient ImmutableMap map;

    public ImmutableKeySet(ImmutableMap immutableMap, ImmutableList immutableList) {
        this.map = immutableMap;
        this.keys = immutableList;
    }

    @Override
    public final boolean contains(Object obj) {
        // A key counts as present only when the map returns a non-null value for it.
        return this.map.get(obj) != null;
    }

    @Override
    public final Iterator iterator() {
        return this.keys.listIterator(0);
    }

    @Override
    public final int size() {
        // Size comes from the map, so it matches iteration only while the key list holds exactly
        // the map's keys.
        return this.map.size();
    }

    @Override
    public final int copyIntoArray(Object[] array, int offset) {
        return this.keys.copyIntoArray(array, offset);
    }

    @Override
    public final ImmutableListIterator asImmutableList() {
        return this.keys.listIterator(0);
    }
}
