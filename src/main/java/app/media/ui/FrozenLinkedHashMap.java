/*
 * Insertion-ordered map with a mutability flag: each mutating method first calls checkMutable,
 * which throws UnsupportedOperationException once the map is frozen. makeImmutable freezes a map,
 * and mutableCopy returns an editable copy. Equality and hashing compare byte-array values by
 * content, so two maps holding equal arrays are equal and hash alike.
 */
package app.media.ui;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import app.media.ui.lc_2;
import app.media.ui.m5_2;

public final class FrozenLinkedHashMap extends LinkedHashMap {
    /**
     * Maps built with the no-argument constructor start as true. Maps built from another map start
     * as false until mutableCopy sets the flag.
     */
    private boolean mutable;

    // Byte arrays hash by content; a zero result is mapped to 1.
    public static int hashCodeOf(Object object) {
        if (object instanceof byte[]) {
            byte[] byArray = (byte[])object;
            Charset charset = lc_2.a;
            int n = byArray.length;
            int n2;
            int n3 = n;
            // The hash starts from the array length and folds in each byte as h*31+b. For {1, 2}
            // it goes 2, then 63, then 1955. An empty array gives 0 and so returns 1. m5_2
            // instances are rejected outright.
            for (n2 = 0; n2 < n; ++n2) {
                n3 = n3 * 31 + byArray[n2];
            }
            n2 = n3 == 0 ? 1 : n3;
            return n2;
        }
        if (object instanceof m5_2) {
            throw new UnsupportedOperationException();
        }
        return object.hashCode();
    }

    public final void checkMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        this.checkMutable();
        super.clear();
    }

    @Override
    public final Set entrySet() {
        // An empty map returns an immutable empty set instead of its own entry view.
        Set set = this.isEmpty() ? Collections.emptySet() : super.entrySet();
        return set;
    }

    @Override
    public final boolean equals(Object object) {
        boolean bl;
        block5: {
            block4: {
                Object value;
                if (!(object instanceof Map)) break block4;
                Map map = (Map)object;
                if (this == map) break block5;
                // Maps of different sizes are unequal. Otherwise each key here must exist in the
                // other map with an equal value, and byte arrays are compared element by element.
                if (this.size() != map.size()) break block4;
                for (Object element : this.entrySet()) {
                    Map.Entry entry = (Map.Entry)element;
                    if (!map.containsKey(entry.getKey())) {
                        return false;
                    }
                    value = entry.getValue();
                    Object otherValue = map.get(entry.getKey());
                    if (value instanceof byte[] && otherValue instanceof byte[]) {
                        if (Arrays.equals((byte[])value, (byte[])otherValue)) continue;
                        return false;
                    }
                    if (value.equals(otherValue)) continue;
                    return false;
                }
                break block5;
            }
            bl = false;
            return bl;
        }
        bl = true;
        return bl;
    }

    @Override
    public final int hashCode() {
        int n = 0;
        for (Object element : this.entrySet()) {
            Map.Entry entry = (Map.Entry)element;
            int n2 = hashCodeOf(entry.getKey());
            int n3 = hashCodeOf(entry.getValue());
            // Adds up key-hash XOR value-hash for each entry, so the result does not depend on
            // iteration order.
            n += (n2 ^ n3);
        }
        return n;
    }

    @Override
    public final Object put(Object object, Object object2) {
        this.checkMutable();
        Charset charset = lc_2.a;
        // Calling getClass() on the key and the value throws NullPointerException for null, so put
        // never stores a null.
        object.getClass();
        object2.getClass();
        return super.put(object, object2);
    }

    @Override
    public final void putAll(Map map) {
        this.checkMutable();
        for (Object key : map.keySet()) {
            Charset charset = lc_2.a;
            // Every key and value is checked for null before any entry is inserted, so a null
            // anywhere leaves this map unchanged.
            key.getClass();
            map.get(key).getClass();
        }
        super.putAll(map);
    }

    @Override
    public final Object remove(Object object) {
        this.checkMutable();
        return super.remove(object);
    }

    public final FrozenLinkedHashMap mutableCopy() {
        FrozenLinkedHashMap copy;
        // An empty source yields a fresh map that is mutable through its constructor. A non-empty
        // source is copied in the same order and then marked mutable.
        if (this.isEmpty()) {
            copy = new FrozenLinkedHashMap();
        } else {
            copy = new FrozenLinkedHashMap(this);
            copy.mutable = true;
        }
        return copy;
    }

    public final void makeImmutable() {
        this.mutable = false;
    }

    public final void mergeFrom(FrozenLinkedHashMap other) {
        // Throws when this map is frozen, even if other is empty.
        this.checkMutable();
        if (!other.isEmpty()) {
            this.putAll(other);
        }
    }

    public final boolean isMutable() {
        return this.mutable;
    }

    public FrozenLinkedHashMap() {
        this.mutable = true;
    }

    public FrozenLinkedHashMap(Map map) {
        super(map);
    }

    static {
        new FrozenLinkedHashMap().mutable = false;
    }
}
