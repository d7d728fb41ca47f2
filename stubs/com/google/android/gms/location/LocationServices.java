// Stand-in for Play services location's LocationServices (not served): hands out the geofencing
// client (one for the process), the fused provider and the API key for a GoogleApiClient (the
// served play-services-base builds no client for it: Play services is not on this device).
package com.google.android.gms.location;

import android.content.Context;

import com.google.android.gms.common.api.Api;

public final class LocationServices {

    private static final GeofencingClient GEOFENCING_CLIENT = new GeofencingClient();

    public static final Api<Api.ApiOptions.NoOptions> API = new Api<>("LocationServices.API",
            new Api.AbstractClientBuilder<Api.Client, Api.ApiOptions.NoOptions>() {
            }, new Api.ClientKey<>());

    public static final FusedLocationProviderApi FusedLocationApi = new FusedLocationProviderApi();

    private LocationServices() {
    }

    public static GeofencingClient getGeofencingClient(Context context) {
        return GEOFENCING_CLIENT;
    }
}
