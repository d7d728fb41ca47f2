/*
 * Static helpers for MapField values: an initialized check that treats an immutable field as
 * initialized, and merges of one field into another.
 */
package app.crypto;

import java.util.Iterator;
import java.util.Map;

public final class MapFieldUtil {
    public static final void mergeMap(Object obj, Object obj2) {
        MapField mapField = (MapField) obj;
        SeekPoint seekPoint = (SeekPoint) obj2;
        if (!mapField.isEmpty()) {
            Iterator it = mapField.entrySet().iterator();
            if (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                entry.getKey();
                entry.getValue();
                throw null;
            }
        }
    }

    public static final boolean isMapInitialized(Object obj) {
        return !((MapField) obj).isMutable();
    }

    public static final MapField mergeMapCopy(Object obj, Object obj2) {
        MapField mapField = (MapField) obj;
        MapField mapField2 = (MapField) obj2;
        if (!mapField2.isEmpty()) {
            // A frozen target is copied before merging, so the result may be a new object and
            // callers must keep the returned field; an empty source returns the target untouched.
            if (!mapField.isMutable()) {
                mapField = mapField.mutableCopy();
            }
            mapField.mergeAll(mapField2);
        }
        return mapField;
    }
}
