/*
 * Receives geofence transitions through the PendingIntent registered by GeoFenceIntentService. A
 * dwell, when the geofence setting is on, subscribes to a push topic built from the fence's
 * request id and stores it in the settings. An exit unsubscribes the stored topic and clears it.
 * Each of these enqueues command 5 to the push notification service. Only the first triggering
 * fence of an event is handled.
 */
package com.obdezo.gc1112.free.geofence.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.obdezo.core.model.pushNotifications.PushNotificationCommand;
import com.obdezo.core.model.pushNotifications.PushNotificationSettings;
import com.obdezo.gc1112.free.pushnotification.helpers.PushTopicHelper;
import com.obdezo.gc1112.free.pushnotification.services.PushNotificationIntentService;

import javax.inject.Inject;

import dagger.android.AndroidInjection;
import com.google.android.gms.location.GeofenceStatusCodes;
import com.google.android.gms.location.GeofencingEvent;
import com.google.android.gms.location.Geofence;
import unnamed.Logger;

public class GeofenceBroadcastReceiver extends BroadcastReceiver {

    @Inject
    PushTopicHelper pushHelper;

    @Inject
    PushNotificationSettings pushSettings;

    private void handleDwellEvent(Geofence geofence, Context context) {
        Logger.info("Handle dwelling event : %s", geofence.getRequestId());
        if (pushSettings.isGeoFenceEnabled()) {
            // The request id is the config map key, so a key "12" gives
            // "nhlus.venue_id12.event.arena".
            String topic = String.format("nhlus.venue_id%s.event.arena", geofence.getRequestId());
            pushHelper.subscribe(topic);
            pushSettings.addGeoFence(topic);
            sendGeofenceCommand(context);
        }
    }

    private void handleExitEvent(Geofence geofence, Context context) {
        Logger.info("Handle exit event : %s", geofence.getRequestId());
        // Exit is not gated on the setting, and it unsubscribes the stored topic rather than one
        // built from the exiting fence.
        pushHelper.unsubscribe(pushSettings.getGeoFence());
        pushSettings.removeGeoFence();
        sendGeofenceCommand(context);
    }

    private void sendGeofenceCommand(Context context) {
        PushNotificationIntentService.enqueueCommand(context, new PushNotificationCommand.Builder()
                .setCommand(5)
                .build());
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.info("Geofence broadcast received");
        // Must run before the injected fields are used by the handlers below.
        AndroidInjection.inject(this, context);
        GeofencingEvent geoFenceEvent = GeofencingEvent.fromIntent(intent);

        // Error events are logged by their readable status name and otherwise ignored.
        if (geoFenceEvent.hasError()) {
            Logger.error(GeofenceStatusCodes.getStatusCodeString(geoFenceEvent.getErrorCode()));
            return;
        }

        if (geoFenceEvent.getTriggeringGeofences() != null && geoFenceEvent.getTriggeringGeofences().size() > 0) {
            // 4 = dwell, 2 = exit
            if (4 == geoFenceEvent.getGeofenceTransition()) {
                // When several fences trigger at once, only the first is acted on.
                handleDwellEvent(geoFenceEvent.getTriggeringGeofences().get(0), context);

            } else if (2 == geoFenceEvent.getGeofenceTransition()) {
                handleExitEvent(geoFenceEvent.getTriggeringGeofences().get(0), context);
            }

        } else {
            Logger.error("Error retrieving geofences");
        }
    }
}
