/*
 * Merge support for MapField values. Merging copies a destination that is not mutable before
 * pulling in entries, new instances are mutable copies of the shared empty map, and immutability
 * is read from and applied to the MapField itself.
 */
package analytics.internal;

import java.util.Iterator;
import java.util.Map;

public final class ValueMerger implements MergeSchema {
    @Override
    public final void requireEmpty(Object obj, Object obj2) {
        MapField m = (MapField) obj;
        MapEntryInfo entryDefaultInstance = (MapEntryInfo) obj2;
        if (!m.isEmpty()) {
            Iterator it = m.entrySet().iterator();
            if (it.hasNext()) {
                Map.Entry next = (Map.Entry) it.next();
                next.getKey();
                next.getValue();
                throw new NoSuchMethodError();
            }
        }
    }

    @Override
    public final MapField merge(Object destBuilder, Object partialMesage) {
        MapField mapField = (MapField) destBuilder;
        MapField mapField2 = (MapField) partialMesage;
        if (!mapField2.isEmpty()) {
            if (!mapField.isMutable()) {
                mapField = mapField.mutableCopy();
            }
            mapField.mergeFrom(mapField2);
        }
        return mapField;
    }

    @Override
    public final MapField asMutable(Object map) {
        return (MapField) map;
    }

    /**
     * Freezes the map in place and returns the same object.
     */
    @Override
    public final Object makeImmutable(Object map) {
        ((MapField) map).makeImmutable();
        return map;
    }

    @Override
    public final MapField asImmutable(Object map) {
        return (MapField) map;
    }

    @Override
    public final void checkMutable(Object map) {
        MapEntryInfo entryInfo = (MapEntryInfo) map;
        throw new NoSuchMethodError();
    }

    @Override
    public final MapField newInstance() {
        return MapField.emptyInstance().mutableCopy();
    }

    @Override
    public final boolean isImmutable(Object map) {
        return !((MapField) map).isMutable();
    }
}
