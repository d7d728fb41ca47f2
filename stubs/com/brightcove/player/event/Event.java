// Stand-in for the video player SDK's event (com.brightcove.player, not served): only the members
// the app calls.
package com.brightcove.player.event;

import java.util.HashMap;
import java.util.Map;

public class Event {
    public final Map<String, Object> properties = new HashMap<>();
    private final String type;

    public Event(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
