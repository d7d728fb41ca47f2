/*
 * Holds five message fields and converts them to and from an Integer-keyed HashMap through
 * SerializableHolder. The string constructor decodes such a map, and getHashMap builds one with
 * the same keys: 0 type2, 1 timestamp, 2 title, 3 body, 4 extra.
 */
package app.ads2;

import app.media.ui.SerializableHolder;

import java.util.HashMap;

public final class StoredMessageState extends SerializableHolder {
    public String body;
    public String extra;
    public long timestamp;
    public String title;
    public String type2;

    /**
     * Defaults are "E" for every string and -1 for timestamp; the decoding constructor starts from
     * the same values.
     */
    public StoredMessageState() {
        super(8);
        this.type2 = "E";
        this.timestamp = -1L;
        this.title = "E";
        this.body = "E";
        this.extra = "E";
    }

    public StoredMessageState(String in) {
        super(8);
        this.type2 = "E";
        this.timestamp = -1L;
        this.title = "E";
        this.body = "E";
        this.extra = "E";
        HashMap<Integer, Object> state = SerializableHolder.decodeHashMap(in);
        // A null decode result leaves every default in place, and a missing or null key leaves
        // only that field at its default. For example, a map holding only key 2 sets title, while
        // type2, body and extra stay "E" and timestamp stays -1.
        if (state != null) {
            this.type2 = state.get(0) == null ? "E" : (String) state.get(0);
            // Key 1 is cast to Long, matching the boxed long that getHashMap stores.
            this.timestamp = state.get(1) != null ? ((Long) state.get(1)).longValue() : -1L;
            this.title = state.get(2) == null ? "E" : (String) state.get(2);
            this.body = state.get(3) == null ? "E" : (String) state.get(3);
            this.extra = state.get(4) != null ? (String) state.get(4) : "E";
        }
    }

    @Override
    public final HashMap getHashMap() {
        HashMap<Integer, Object> state = new HashMap<>();
        state.put(0, this.type2);
        state.put(4, this.extra);
        state.put(3, this.body);
        state.put(2, this.title);
        state.put(1, this.timestamp);
        return state;
    }
}
