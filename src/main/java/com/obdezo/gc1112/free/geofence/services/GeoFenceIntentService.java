/*
 * Background job that keeps the device's registered geofences in line with the app's geofence
 * config. Callers queue work with enqueueFenceUpdate, and onHandleWork waits for app startup. It
 * then registers fences when arena alerts and the user's geofence setting are both on; otherwise
 * it removes all fences and unsubscribes the stored geofence topic. Registration re-adds fences
 * only when the config's hashCode differs from the one kept in SharedPreferences, or when forced.
 * Fence transitions go to GeofenceBroadcastReceiver through one shared PendingIntent.
 */
package com.obdezo.gc1112.free.geofence.services;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.JobIntentService;

import com.google.android.gms.location.GeofencingRequest;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.config.GeoFenceConfig;
import com.obdezo.core.model.config.NHLGeofence;
import com.obdezo.core.model.config.PushNotificationsConfig;
import com.obdezo.core.model.pushNotifications.PushNotificationSettings;
import com.obdezo.gc1112.free.pushnotification.helpers.PushTopicHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import dagger.android.AndroidInjection;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.Geofence;
import unnamed.Logger;
import unnamed.StartupManager;

public class GeoFenceIntentService extends JobIntentService {

    private static final String FORCE_FENCES_ADD = "force_fences_add";
    private static final String HASH_KEY = "geofenceHashKey";
    /**
     * JobIntentService needs the same job id for every enqueue to this service class.
     */
    private static final int JOB_ID = 456789;

    @Inject
    SharedPreferences prefs;
    @Inject
    ConfigManager configManager;
    @Inject
    PushNotificationSettings pushSettings;

    @Inject
    PushTopicHelper geoFenceHelper;

    @Inject
    StartupManager startupManager;

    private GeofencingClient geofencingClient;

    /**
     * Request code 0 and the same target intent each time yield a matching PendingIntent, which
     * lets removeGeofences drop the fences added earlier. On API 31 and above the intent must be
     * mutable so location services can attach the event data.
     */
    private PendingIntent createPendingIntent() {
        Intent intent = new Intent(this, GeofenceBroadcastReceiver.class);
        return PendingIntent.getBroadcast(this, 0, intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private GeofencingRequest buildGeofencingRequest(List<Geofence> fences) {
        GeofencingRequest.Builder builder = new GeofencingRequest.Builder();
        // With the dwell initial trigger, a device already inside a fence reports dwell after the
        // loitering delay instead of an immediate enter.
        builder.setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_DWELL);
        builder.addGeofences(fences);
        return builder.build();
    }

    private void registerGeofences(PushNotificationsConfig pushNotificationsConfig, boolean forceFencesAdd) {
        // A missing key reads as 0, so the first run registers fences unless the config's hash
        // happens to be 0.
        int prevHashVal = prefs.getInt(HASH_KEY, 0);
        final GeoFenceConfig geoFenceConfig = pushNotificationsConfig.getGeoFenceConfig();
        final int dwellTimeInSeconds = geoFenceConfig.getDwellSeconds();
        final int hashVal = geoFenceConfig.hashCode();
        final List<Geofence> geoFences = new ArrayList<>();
        // Without fine-location permission nothing changes and the stored hash is left as is, so a
        // later run retries.
        if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        if (hashVal != prevHashVal || forceFencesAdd) {
            // Existing fences are removed first so that fences dropped from the config do not
            // linger.
            geofencingClient.removeGeofences(createPendingIntent());

            for (Map.Entry<String, NHLGeofence> stringNHLGeofenceEntry : geoFenceConfig.getGeoFences().entrySet()) {
                NHLGeofence nhlGeofence = stringNHLGeofenceEntry.getValue();
                //Skip fences without a latitude
                if (nhlGeofence.getLat() != 0) {
                    // The request id is the config map key, which the receiver uses to build the
                    // push topic. Expiration -1 means the fence never expires. The delay converts
                    // seconds to milliseconds, e.g. 300 s becomes 300000 ms.
                    geoFences.add(new Geofence.Builder()
                            .setRequestId(stringNHLGeofenceEntry.getKey())
                            .setCircularRegion(nhlGeofence.getLat(), nhlGeofence.getLng(), nhlGeofence.getMeterRadius())
                            // exit (2) | dwell (4)
                            .setTransitionTypes(6)
                            .setExpirationDuration(-1)
                            .setLoiteringDelay(dwellTimeInSeconds * 1000)
                            .build());
                }
            }
            // The hash is saved only once the add is confirmed to succeed, and cleared if it
            // fails.
            geofencingClient.addGeofences(
                    buildGeofencingRequest(geoFences),
                    createPendingIntent())
                    .addOnSuccessListener(unused -> prefs.edit().putInt(HASH_KEY, hashVal).apply())
                    .addOnFailureListener(e -> {
                        Logger.error(e, "error adding GeoFences ");
                        prefs.edit().remove(HASH_KEY).apply();
                    });
        }
    }

    //the force flag clears out any existing geofences and adds them fresh, even when the config is unchanged
    public static void enqueueFenceUpdate(Context context, boolean forceAdd) {
        // enqueueWork directs this bare Intent to the service, and the extra reaches onHandleWork.
        Intent intent = new Intent();
        intent.putExtra(FORCE_FENCES_ADD, forceAdd);
        enqueueWork(context, GeoFenceIntentService.class, JOB_ID, intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AndroidInjection.inject(this);
        // The client is created once per service instance, before any work runs.
        geofencingClient = com.google.android.gms.location.LocationServices.getGeofencingClient(this);
    }

    @Override
    protected void onHandleWork(Intent intent) {
        try {
            // Blocks the worker thread until startup completes, so the config reads below see
            // loaded data.
            startupManager.getInitialization().await();
            // requireNonNull throws when there is no app config; the catch below logs it and
            // clears the hash.
            if (Objects.requireNonNull(configManager.getAppConfig()).isArenaAlertsEnabled() && pushSettings.isGeoFenceEnabled()) {

                boolean forceFenceAdd = intent.getBooleanExtra(FORCE_FENCES_ADD, false);
                // blockingGet waits on the worker thread for the push config.
                registerGeofences(configManager.getPushNotificationsConfig().blockingGet(), forceFenceAdd);
            } else {
                // When disabled, the fences are removed and the current arena topic, if any, is
                // unsubscribed so its pushes stop.
                geofencingClient.removeGeofences(createPendingIntent());
                if (pushSettings.getGeoFence() != null) {
                    geoFenceHelper.unsubscribe(pushSettings.getGeoFence());
                }
            }
        } catch (Exception e) {
            // Any failure, interruption included, clears the stored hash so that the next run
            // registers fences again.
            Logger.error(e, "error processing GeoFences ");
            prefs.edit().remove(HASH_KEY).apply();
        }
    }
}
