/*
 * Handles an instance ID token refresh by starting the push notification intent service with the
 * command extra set to 1.
 */
package com.obdezo.gc1112.free.pushnotification.services;

import android.content.Intent;

import com.google.android.gms.iid.InstanceIDListenerService;
import com.obdezo.core.model.pushNotifications.PushNotificationCommand;

public class NHLInstanceIDListenerService extends InstanceIDListenerService {
    @Override
    public void onTokenRefresh() {
        Intent intent= new Intent(this, PushNotificationIntentService.class);
        intent.putExtra(PushNotificationCommand.TAG, 1);
        startService(intent);
    }
}
