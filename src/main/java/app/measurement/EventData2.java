/*
 * A mutable copy of an event's name, origin, params and timestamp that converts to and from zzbd.
 * fromRaw copies each field, taking the params Bundle from c's i1().
 */
package app.measurement;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzbc;
import com.google.android.gms.measurement.internal.zzbd;

public final class EventData2 {
    public String name;
    public String origin;
    public Bundle params;
    public long timestamp;

    public static EventData2 fromRaw(zzbd event) {
        String name = event.a;
        Bundle bundle = event.c.i1();
        EventData2 eventData2 = new EventData2();
        eventData2.name = name;
        eventData2.origin = event.d;
        eventData2.params = bundle;
        eventData2.timestamp = event.e;
        return eventData2;
    }

    public final zzbd toRaw() {
        Bundle bundle = this.params;
        // Wraps a new Bundle copy of params, so later changes to this object's map do not reach
        // the returned zzbd.
        return new zzbd(this.name, new zzbc(new Bundle(bundle)), this.origin, this.timestamp);
    }

    @Override
    public final String toString() {
        // The timestamp is left out, and null params print as "null".
        return "origin=" + this.origin + ",name=" + this.name + ",params=" + String.valueOf(this.params);
    }
}
