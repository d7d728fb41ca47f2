/*
 * Reads a map stored as a Serializable under the given Bundle key and returns a read-only copy
 * with Integer keys and values, or EmptyMaps.empty() when the key holds nothing.
 */
package app.media.ui;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class BundleUtils {
    public static Map readIntegerMap(Bundle bundle, String str) {
        Map map = (Map) bundle.getSerializable(str);
        if (map == null) {
            return EmptyMaps.empty();
        }
        Map hashMap = new HashMap();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // Null entries, keys or values are dropped. A non-Integer key or value makes the cast
            // throw ClassCastException.
            if (!(entry == null || entry.getKey() == null || entry.getValue() == null)) {
                hashMap.put((Integer) entry.getKey(), (Integer) entry.getValue());
            }
        }
        return Collections.unmodifiableMap(hashMap);
    }
}
