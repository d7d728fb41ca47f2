// Stand-in for Play services location's LocationServices (not served): hands out the geofencing
// client (one for the process).
package com.google.android.gms.location;

import android.content.Context;

public final class LocationServices {

    private static final GeofencingClient GEOFENCING_CLIENT = new GeofencingClient();

    private LocationServices() {
    }

    public static GeofencingClient getGeofencingClient(Context context) {
        return GEOFENCING_CLIENT;
    }
}
