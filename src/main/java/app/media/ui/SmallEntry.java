/*
 * Holds one key-value pair of a SmallSortedMap, ordered by key and following the Map.Entry rules
 * for equality and hashing. setValue checks the owning map before writing, so entries of a frozen
 * map keep their values.
 */
package app.media.ui;

import java.util.Map;

public final class SmallEntry implements Map.Entry, Comparable {
    public final SmallSortedMap owner;
    public final Comparable key;
    public Object value;

    public SmallEntry(SmallSortedMap owner, Comparable key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    /**
     * Throws ClassCastException if o is not a SmallEntry; only the keys are compared.
     */
    public final int compareTo(Object o) {
        SmallEntry other = (SmallEntry) o;
        return this.key.compareTo(other.key);
    }

    /**
     * Matches any Map.Entry with an equal key and value, with null handled on both sides, so it
     * can equal a java.util entry holding the same pair.
     */
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) o;

        Object k1 = this.key;
        Object k2 = entry.getKey();
        if (k1 == null) {
            if (k2 != null) {
                return false;
            }
        } else if (!k1.equals(k2)) {
            return false;
        }

        Object v1 = this.value;
        Object v2 = entry.getValue();
        if (v1 == null) {
            if (v2 != null) {
                return false;
            }
        } else if (!v1.equals(v2)) {
            return false;
        }

        return true;
    }

    public final Object getKey() {
        return this.key;
    }

    public final Object getValue() {
        return this.value;
    }

    /**
     * XOR of the key and value hashes, with 0 for null, as Map.Entry requires. Example: a key hash
     * of 5 and a value hash of 3 give 6.
     */
    public final int hashCode() {
        Object k = this.key;
        int k1 = k == null ? 0 : k.hashCode();
        Object k2 = this.value;
        int k3 = k2 != null ? k2.hashCode() : 0;
        return k1 ^ k3;
    }

    public final Object setValue(Object value) {
        // The owner is checked before the write, so a frozen map throws and keeps the old value.
        this.owner.throwIfImmutable();
        Object oldValue = this.value;
        this.value = value;
        return oldValue;
    }

    public final String toString() {
        String k = String.valueOf(this.key);
        String v = String.valueOf(this.value);
        // Renders the entry as key=value.
        return unnamed.TextFormatter.join(k, "=", v);
    }
}
