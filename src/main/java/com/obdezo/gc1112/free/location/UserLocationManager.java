/*
 * Gets one device location fix through the Play services fused location API. It stores the fix on
 * the shared User, together with geocoded postal and country codes and a timestamp.
 * getUserLocation checks Play services and location permission, then builds the GoogleApiClient
 * once and connects it. Either onConnected or an already connected client leads to getLocation,
 * which requires GPS or network to be enabled before it requests high-accuracy updates. The first
 * onLocationChanged handles the fix and removes the update request. Outcomes reach the caller
 * through one listener field, which each new request replaces and cancelLocationRequest clears.
 */
package com.obdezo.gc1112.free.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.pushnotification.model.helpers.GCMHelper;
import com.obdezo.gc1112.free.tracking.AdobeTracker;

import java.util.Date;
import java.util.List;

import unnamed.LocationRequestView;

public class UserLocationManager implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {

    private static final String TAG = UserLocationManager.class.getSimpleName();

    private Context context;
    private User user;
    private AdobeTracker adobeTracker;
    private GoogleApiClient googleApiClient;
    private GCMHelper gcmHelper;
    /**
     * In milliseconds, used as both the regular and the fastest interval of the request: 10000 =
     * 10 s.
     */
    private long UPDATE_INTERVAL = 10000;
    /**
     * The listener of the latest request. Every use checks for null, and a null listener only
     * silences notifications.
     */
    private LocationRequestListener listener;

    public UserLocationManager(Context context, User user, AdobeTracker adobeTracker) {
        this.context = context;
        this.user = user;
        this.adobeTracker = adobeTracker;
        gcmHelper = new GCMHelper(context);
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        LogHelper.d(TAG, "Google API Client connected");
        // A finished connection goes on to the provider check and the update request.
        getLocation();
    }

    @Override
    public void onConnectionSuspended(int i) {
        if(listener != null) {
            listener.notifyConnectionSuspended();
        }
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        if(listener != null) {
            listener.notifyConnectionFailed();
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        handleLocation(location);

        // Removing the updates after the first fix gives one location per request. The client
        // stays connected until stop().
        if (googleApiClient != null && googleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
        }
    }

    public void getUserLocation(@Nullable LocationRequestListener listener) {
        // Replaces any earlier listener, so a previous caller stops receiving events for its
        // request.
        this.listener = listener;
        if(gcmHelper.isGooglePlayServicesAvailable()) {
            if (hasLocationPermissions()) {
                // The first call builds the client, with this object as both connection and
                // failure callback. Later calls reuse it: a connected client goes straight to
                // getLocation, and a disconnected one, such as after stop(), is connected again.
                if (googleApiClient == null) {
                    googleApiClient = new GoogleApiClient.Builder(context)
                            .addApi(LocationServices.API)
                            .addConnectionCallbacks(this)
                            .addOnConnectionFailedListener(this)
                            .build();
                    googleApiClient.connect();

                } else if (googleApiClient.isConnected()) {
                    getLocation();

                } else {
                    LogHelper.d(TAG, "Connecting GoogleApiClient");
                    googleApiClient.connect();
                }
            } else if(listener != null) {
                listener.notifyRequestPermissions();
            }
        } else if(listener != null) {
            listener.notifyGoogleServicesRequired();
        }
    }

    /**
     * Runs a request whose outcome the location dialog shows: locating (with its timeout), the
     * permission screen, no location service, or the end of the request.
     */
    public void requestLocation(final LocationRequestView view) {
        // Maps each listener event to dialog actions. A mocked location adds nothing; the dialog
        // still completes through notifyUserLocationUpdated(true). Disabled location services only
        // show a message and make no completion call.
        getUserLocation(new LocationRequestListener() {
            @Override
            public void notifyRequestPermissions() {
                view.showPermissionMessage();
                view.startPermissionRequest();
            }

            @Override
            public void notifyLocationServiceDisabled() {
                view.showNoServiceMessage();
            }

            @Override
            public void notifyConnectionSuspended() {
                view.onLocationRequestCompleted(false);
            }

            @Override
            public void notifyConnectionFailed() {
                view.onLocationRequestCompleted(false);
            }

            @Override
            public void notifyUserLocationUpdated(boolean success) {
                view.onLocationRequestCompleted(success);
            }

            @Override
            public void notifyLocationIsMocked() {
            }

            @Override
            public void notifyGoogleServicesRequired() {
                view.onLocationRequestCompleted(false);
            }

            @Override
            public void notifyConnectionRequestStarted() {
                // Sent from startLocationUpdates just before updates are requested, so the timeout
                // starts when locating really begins.
                view.showLocatingMessage();
                view.startTimeout();
            }
        });
    }

    /**
     * Drops the listener of the running request and stops its updates.
     */
    public void cancelLocationRequest() {
        // With the listener cleared, a fix that still arrives is stored on User, but no one is
        // notified.
        listener = null;
        stop();
    }

    public void stop() {
        // Only a connected client is touched. The client object is kept, so getUserLocation can
        // connect it again later.
        if (googleApiClient != null && googleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
            googleApiClient.disconnect();
        }
    }

    private boolean isLocationServiceDisabled() {
        // Each provider is checked in its own try, so a throw from one leaves the other's result
        // intact; a throw counts as disabled. The method returns true only when both are off. For
        // example, GPS off and network on gives false.
        boolean gps_enabled = false, network_enabled = false;

        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        try {
            gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
            LogHelper.d(TAG, "GPS disabled");
        }

        try {
            network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex) {
            LogHelper.d(TAG, "Network disabled");
        }

        return !gps_enabled && !network_enabled;
    }

    private void getLocation() {
        if (isLocationServiceDisabled()) {
            LogHelper.d(TAG, "Location Services Disabled");
            if(listener != null) {
                listener.notifyLocationServiceDisabled();
            }

        } else {

            try {
                // A SecurityException here, when permission was lost after the earlier check, is
                // reported as a permission request rather than a failure.
                startLocationUpdates();
            } catch (SecurityException e) {
                LogHelper.e(TAG, e.getLocalizedMessage(), e);
                if(listener != null) {
                    listener.notifyRequestPermissions();
                }
            }
        }
    }

    private void startLocationUpdates() throws SecurityException {
        LogHelper.d(TAG, "Reguesting location updates from Google Api client");
        if(listener != null) {
            listener.notifyConnectionRequestStarted();
        }
        // Asks for high-accuracy fixes, with both intervals set from UPDATE_INTERVAL.
        LocationRequest request = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(UPDATE_INTERVAL)
                .setFastestInterval(UPDATE_INTERVAL);

        LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, request, this);
    }

    private void handleLocation(Location location) {
        LogHelper.d(TAG, "Received " + location);
        // The location is stored before geocoding, so a geocoder failure still leaves it set. In
        // that case the postal and country codes keep their earlier values.
        user.setLocation(location);

        // get country and postal code for the users location
        try {
            // Asks for at most one address and uses the first; a null or empty result leaves the
            // codes unchanged.
            List<Address> addresses = new Geocoder(context).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && addresses.size() > 0) {
                Address address = addresses.get(0);
                if (address != null) {
                    user.setPostalCode(address.getPostalCode());
                    user.setCountryCode(address.getCountryCode());
                    LogHelper.d(TAG, "Setting country and postal code for user");
                }
            }
        } catch(Exception e) {
            LogHelper.e(TAG, "Failed to determine country and postal code for user", e);
        }

        // Epoch milliseconds, set whether or not geocoding worked.
        user.setLastLocationTimestamp(new Date().getTime());

        adobeTracker.trackLocation();

        if(listener != null) {
            // A mocked fix sends notifyLocationIsMocked first and then the normal success
            // notification. It is not rejected.
            if (isMockLocation(location)) {
                listener.notifyLocationIsMocked();
            }

            LogHelper.d(TAG, "Notify listener of location update");
            listener.notifyUserLocationUpdated(true);
        }
    }

    private boolean hasLocationPermissions() {
        // Either coarse or fine permission is enough.
        return selfPermissionGranted(Manifest.permission.ACCESS_COARSE_LOCATION) || selfPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private boolean selfPermissionGranted(String permission) {
        // Below API 23 (M), permissions are granted at install time, so every permission counts as
        // granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }

        //noinspection Annotator
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean isMockLocation(Location location) {
        // API 18 and up read the per-location mock flag. Older versions read the global allow-mock
        // setting, where "1" means enabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2)
            return location.isFromMockProvider();
        else {
            String mockLocation = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ALLOW_MOCK_LOCATION);
            return "1".equals(mockLocation);
        }
    }

    /**
     * Outcome callbacks for one request; getUserLocation, getLocation, startLocationUpdates,
     * handleLocation and the connection callbacks each invoke some of them.
     */
    public interface LocationRequestListener {
        void notifyRequestPermissions();
        void notifyLocationServiceDisabled();
        void notifyConnectionSuspended();
        void notifyConnectionFailed();
        void notifyUserLocationUpdated(boolean success);
        void notifyLocationIsMocked();
        void notifyGoogleServicesRequired();
        void notifyConnectionRequestStarted();
    }
}
