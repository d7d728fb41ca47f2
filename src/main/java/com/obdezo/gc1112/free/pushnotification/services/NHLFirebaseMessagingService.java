/*
 * Receives Firebase Cloud Messaging callbacks. The data map of each incoming message goes to the
 * injected PushMessageHandler, a refreshed token enqueues command 1 to
 * PushNotificationIntentService, and send errors are only logged. Injection happens in onCreate,
 * before the service receives messages, so messageHandler is set when onMessageReceived uses it.
 */
package com.obdezo.gc1112.free.pushnotification.services;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.obdezo.core.model.pushNotifications.PushNotificationCommand;
import com.obdezo.gc1112.free.pushnotification.PushMessageHandler;

import java.util.Map;

import javax.inject.Inject;

import dagger.android.AndroidInjection;
import unnamed.Logger;

public class NHLFirebaseMessagingService extends FirebaseMessagingService {

    @Inject PushMessageHandler messageHandler;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        // Only the data payload of the message is needed for processing.
        Map<String, String> data = remoteMessage.getData();

        if (data != null) {
            messageHandler.handleMessage(data);
        }
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);

        //When the token refreshes, an extra sync should be made
        PushNotificationIntentService.enqueueCommand(this,
                new PushNotificationCommand.Builder()
                        .setCommand(1)
                        .build());
    }

    @Override
    public void onSendError(String msgId, Exception exception) {
        // Only the message ID and the exception are logged; nothing is retried.
        Logger.error(exception, "FirebaseMessagingService Send Error: "+" msgId=%s", msgId);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection follows super.onCreate so the Firebase base service is initialised first.
        AndroidInjection.inject(this);
    }
}
