/*
 * Rebuilds a ClockSnapshot from the three Long preferences Uptime, Timestamp and Offset that
 * ResultCallback writes. Entries of other types are ignored. A missing key or an empty store
 * yields null, which SecureEntryClock.syncTime then stores as lastSnapshot.
 */
package app.ntptime;

import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ClockStore {
    public final SharedPreferences prefs;

    public ClockStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public final ClockSnapshot loadSnapshot() {
        Map all = (Map) this.prefs.getAll();
        Map entrySet = all;
        ClockSnapshot snapshot = null;

        // Empty preferences skip all parsing and return null.
        if (entrySet.size() > 0) {
            HashMap map = new HashMap();
            Iterator it = entrySet.entrySet().iterator();

            Map.Entry entry;
            Object value;

           while (true) {
               if (!it.hasNext()) {
                   break;
               }

               entry = (Map.Entry) it.next();
               value = entry.getValue();
               // Only Long values count, so a key stored as an Integer or a String is treated as
               // missing.
               if (value != null && value instanceof Long) {
                   map.put(entry.getKey(), ((Number) value).longValue());
               }
           }

           if(map.containsKey("Uptime") && map.containsKey("Timestamp") && map.containsKey("Offset")) {
               snapshot = new ClockSnapshot(0);
               long offset = (Long) map.get("Offset");
               long timestamp = (Long) map.get("Timestamp");
               long uptime = (Long) map.get("Uptime");
               long sysUp = ClockSnapshot.bootTime();
               long sysTime = SystemTimeSource.currentTimeMillis();

               // Compares the current gap between boot time and wall time with the stored gap. Any
               // difference replaces the stored uptime and timestamp with current readings. The
               // stored offset is kept either way.
               if (Math.round(sysUp - sysTime) - Math.round((uptime - timestamp)) != 0L) {
                   // Stored clock values no longer match the current clocks,
                   // take the current ones instead
                   snapshot.uptime = sysUp;
                   snapshot.timestamp = sysTime;
               } else {
                   snapshot.uptime = uptime;
                   snapshot.timestamp = timestamp;
               }

               snapshot.offset = offset;
           }
        }

        return snapshot;
    }
}
