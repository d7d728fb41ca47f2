// Stand-in for Play services location's GeofencingClient (not served): keeps the regions
// registered for each pending intent; with no location provider here it never fires them.
package com.google.android.gms.location;

import android.app.PendingIntent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GeofencingClient {

    private final Map<PendingIntent, List<Geofence>> registered = new HashMap<>();

    public Task<Void> addGeofences(GeofencingRequest request, PendingIntent pendingIntent) {
        List<Geofence> fences = registered.get(pendingIntent);
        if (fences == null) {
            fences = new ArrayList<>();
            registered.put(pendingIntent, fences);
        }
        fences.addAll(request.getGeofences());
        return Tasks.forResult(null);
    }

    public void removeGeofences(PendingIntent pendingIntent) {
        registered.remove(pendingIntent);
    }
}
