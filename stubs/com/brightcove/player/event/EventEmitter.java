// Stand-in for the video player SDK's event emitter (com.brightcove.player, not served): listeners
// by event name ("*" hears every event), called at once on emit; respond hands an event back to
// the listeners of its name.
package com.brightcove.player.event;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EventEmitter {
    private final List<String> types = new ArrayList<>();
    private final List<EventListener> listeners = new ArrayList<>();

    public int on(String type, EventListener listener) {
        types.add(type);
        listeners.add(listener);
        return listeners.size() - 1;
    }

    public void emit(String type) {
        respond(new Event(type));
    }

    public void emit(String type, Map<String, Object> properties) {
        Event event = new Event(type);
        event.properties.putAll(properties);
        respond(event);
    }

    public void respond(Event event) {
        for (int i = 0; i < listeners.size(); i++) {
            String type = types.get(i);
            if (type.equals("*") || type.equals(event.getType())) {
                listeners.get(i).processEvent(event);
            }
        }
    }
}
