/*
 * Turns a RawEvent and a session id into an EventEntity. The event's id, time and type, plus a
 * data map built from messagesEvent.c() with a session_id entry, are passed to the builder as one
 * JSON body. That body is serialized once, and the same string yields both the stored JSON value
 * and the byte size. equals, hashCode and toString cover every field except the nested Payload
 * type.
 */
package app.analytics3;

import com.urbanairship.json.JsonValue;

import app.util3.ApiException2;
import app.util3.JsonMap;
import d00.RawEvent;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

public final class EventEntity {

    public String type;

    public String eventId;

    public String time;

    /**
     * Holds the whole re-parsed event body (type, event_id, time and data), not only the inner
     * data map.
     */
    public JsonValue data;

    public String sessionId;

    /**
     * UTF-8 byte length of the serialized body, not its character count.
     */
    public int eventSize;

    public static final class Payload {
        public String name;
        public JsonValue value;
    }

    /**
     * Builds the entity in one pass and mutates nothing on messagesEvent; any ApiException2 raised
     * while building the JSON goes straight to the caller.
     */
    public static EventEntity fromEvent(RawEvent messagesEvent, String session) throws ApiException2 {
        final String eventId = messagesEvent.a;
        final String time = messagesEvent.c;
        final JsonMap data = new JsonMap.Builder()
                .h(messagesEvent.c())
                .f("session_id", session)
                .a();
        final JsonMap eventBody = new JsonMap.Builder()
                .f("type", messagesEvent.e())
                .f("event_id", eventId)
                .f("time", time)
                .e("data", data)
                .a();
        // Serializing once means data and eventSize always describe the same text.
        final String eventBodyString = eventBody.toString();
        final JsonValue dataJson = JsonValue.r(eventBodyString);
        final String type = messagesEvent.e();
        // Multibyte characters count fully here: a body of 98 ASCII characters plus one "é" gives
        // 100 bytes, not 99.
        final int eventSize = eventBodyString.getBytes(StandardCharsets.UTF_8).length;
        final EventEntity entity = new EventEntity();
        entity.type = type;
        entity.eventId = eventId;
        entity.time = time;
        entity.data = dataJson;
        entity.sessionId = session;
        entity.eventSize = eventSize;
        return entity;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || EventEntity.class != o.getClass()) {
            return false;
        }
        EventEntity other = (EventEntity) o;
        // The exact-class check above makes subclasses never equal; the int is compared first
        // because it is cheapest.
        return eventSize == other.eventSize
                && Objects.equals(type, other.type)
                && Objects.equals(eventId, other.eventId)
                && Objects.equals(time, other.time)
                && Objects.equals(data, other.data)
                && Objects.equals(sessionId, other.sessionId);
    }

    @Override
    public int hashCode() {
        // The constant 0 matches the "id=0" that toString prints and does not vary between
        // instances.
        return Objects.hash(0, this.type, this.eventId, this.time, this.data, this.sessionId, this.eventSize);
    }

    @Override
    public String toString() {
        return "EventEntity{id=0, type='" + type + "', eventId='" + eventId + "', time=" + time + ", data='" + data.toString() + "', sessionId='" + sessionId + "', eventSize=" + eventSize + '}';
    }
}
