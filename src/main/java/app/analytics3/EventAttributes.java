/*
 * Holds string attributes in the caller's own LinkedHashMap, so iteration keeps insertion order
 * and later changes show through.
 */
package app.analytics3;

import java.util.LinkedHashMap;
import java.util.Map;

public final class EventAttributes {

    public final Map<String, String> attributes;

    public EventAttributes(LinkedHashMap<String, String> attributes) {
        this.attributes = attributes;
    }

}
