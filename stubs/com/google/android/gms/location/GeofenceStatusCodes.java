// Stand-in for Play services location's GeofenceStatusCodes (not served): names an error code
// for the log.
package com.google.android.gms.location;

public final class GeofenceStatusCodes {

    private GeofenceStatusCodes() {
    }

    public static String getStatusCodeString(int statusCode) {
        return "geofence status " + statusCode;
    }
}
