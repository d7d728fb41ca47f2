/*
 * Key-value entry owned by a FieldMap. Entries are ordered by their Comparable key and are equal
 * to any Map.Entry with an equal key and value. setValue asks the owner to ensureMutable before
 * replacing the value.
 */
package analytics.internal;

import java.util.Map;

public final class MapEntry implements Comparable, Map.Entry {
    public final Comparable key;
    public final FieldMap owner;
    public Object value;

    public MapEntry(FieldMap fieldMap, Comparable comparable, Object obj) {
        this.owner = fieldMap;
        this.key = comparable;
        this.value = obj;
    }

    /**
     * Orders by key alone, so two entries with the same key and different values compare as 0
     * while equals returns false.
     */
    @Override
    public final int compareTo(Object obj) {
        return this.key.compareTo(((MapEntry) obj).key);
    }

    /**
     * Keys and values are compared with equals, and null matches only null.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) o;
        Object obj = this.key;
        Object key2 = entry.getKey();
        if (obj == null) {
            if (key2 != null) {
                return false;
            }
        } else if (!obj.equals(key2)) {
            return false;
        }
        Object obj2 = this.value;
        Object value2 = entry.getValue();
        if (obj2 == null) {
            if (value2 != null) {
                return false;
            }
            return true;
        } else if (obj2.equals(value2)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    /**
     * XOR of the key and value hashes, with null counting as 0. Example: a key hash of 5 and a
     * value hash of 5 give 0.
     */
    @Override
    public final int hashCode() {
        int i;
        Comparable comparable = this.key;
        int i2 = 0;
        if (comparable == null) {
            i = 0;
        } else {
            i = comparable.hashCode();
        }
        Object obj = this.value;
        if (obj != null) {
            i2 = obj.hashCode();
        }
        return i ^ i2;
    }

    /**
     * ensureMutable runs before the write, so if it throws, the old value stays in place. The
     * replaced value is returned.
     */
    @Override
    public final Object setValue(Object obj) {
        int modCount = FieldMap.modCount;
        owner.ensureMutable();
        Object previous = this.value;
        this.value = obj;
        return previous;
    }

    /**
     * Renders as key=value through String.valueOf, so null parts print as "null".
     */
    @Override
    public final String toString() {
        return unnamed.TextFormatter.join(String.valueOf(this.key), "=", String.valueOf(this.value));
    }
}
