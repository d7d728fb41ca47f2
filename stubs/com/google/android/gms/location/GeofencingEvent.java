// Stand-in for Play services location's GeofencingEvent (not served): read from the broadcast that
// reports a region transition (transition, error code and the regions' ids as extras).
package com.google.android.gms.location;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public final class GeofencingEvent {

    static final String EXTRA_TRANSITION = "com.google.android.gms.location.EXTRA_TRANSITION";
    static final String EXTRA_ERROR_CODE = "com.google.android.gms.location.EXTRA_ERROR_CODE";
    static final String EXTRA_REQUEST_IDS = "com.google.android.gms.location.EXTRA_REQUEST_IDS";

    private final int transition;
    private final int errorCode;
    private final List<Geofence> triggeringGeofences;

    private GeofencingEvent(int transition, int errorCode, List<Geofence> triggeringGeofences) {
        this.transition = transition;
        this.errorCode = errorCode;
        this.triggeringGeofences = triggeringGeofences;
    }

    /**
     * A null intent throws NullPointerException in this stub, unlike Play services, which returns
     * null; each rebuilt region carries only its request id.
     */
    public static GeofencingEvent fromIntent(Intent intent) {
        List<Geofence> fences = null;
        String[] ids = intent.getStringArrayExtra(EXTRA_REQUEST_IDS);
        if (ids != null) {
            fences = new ArrayList<>();
            for (String id : ids) {
                fences.add(new Geofence.Builder().setRequestId(id).build());
            }
        }
        return new GeofencingEvent(intent.getIntExtra(EXTRA_TRANSITION, -1), intent.getIntExtra(EXTRA_ERROR_CODE, -1), fences);
    }

    public boolean hasError() {
        return errorCode != -1;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public List<Geofence> getTriggeringGeofences() {
        return triggeringGeofences;
    }

    public int getGeofenceTransition() {
        return transition;
    }
}
