/*
 * Holds two long values and, on toMap, returns them boxed in a new HashMap under keys 0 and 1.
 */
package app.crypto;

import java.util.HashMap;

import media.MediaBase;

public final class TwoLongMap extends MediaBase {
    public long firstLongField;
    public long secondLongField;

    public TwoLongMap(int tag) {
        super(tag);
    }

    @Override
    public final HashMap<Integer, Object> toMap() {
        // A new map is built on each call, so changing it does not affect the fields.
        HashMap<Integer, Object> map = new HashMap<>();
        map.put(0, firstLongField);
        map.put(1, secondLongField);
        return map;
    }
}
