package com.obdezo.gc1112.free.pushnotification.interactors;

import com.obdezo.core.model.pushNotifications.PushNotificationCommand;
import com.obdezo.core.model.pushNotifications.PushNotificationKeyCreator;
import com.obdezo.core.model.pushNotifications.PushNotificationSettings;

import javax.inject.Inject;

import unnamed.MessageResultListener;
import unnamed.PushNotificationAPI;

/**
 * Runs the push service's queued commands against the push subscription service: the loaded app
 * config (the splash's command) makes the push config's league and team keys and marks the push
 * settings ready (the preference screens wait for that), snoozing sets the spoiler-free silence
 * until the configured time, unsnoozing clears it; each command but a snooze or unsnooze then
 * sends the device's current subscriptions. How a snooze or unsnooze went is shown (0: done).
 */
public class PushNotificationInteractor {

    private final PushNotificationSettings pushNotificationSettings;
    private final PushNotificationAPI pushNotificationApi;
    private final MessageResultListener resultListener;
    private final PushNotificationKeyCreator keyCreator;

    @Inject
    public PushNotificationInteractor(PushNotificationSettings pushNotificationSettings, PushNotificationAPI pushNotificationApi,
                                      MessageResultListener resultListener, PushNotificationKeyCreator keyCreator) {
        this.pushNotificationSettings = pushNotificationSettings;
        this.pushNotificationApi = pushNotificationApi;
        this.resultListener = resultListener;
        this.keyCreator = keyCreator;
    }

    /**
     * A null command does nothing.
     */
    public void processCommand(PushNotificationCommand command) {
        if (command == null) {
            return;
        }
        switch (command.getCommand()) {
            case PushNotificationCommand.MSG_APP_CONFIG_LOADED:
                keyCreator.createPushNotificationKeys().blockingFirst();
                pushNotificationSettings.setPushNotificationReady(true);
                pushNotificationApi.syncSubscriptions();
                break;
            case PushNotificationCommand.MSG_SNOOZE_NOTIFICATION:
                resultListener.showMessageForResult(pushNotificationApi.silenceUntilScheduled() ? 0 : 1);
                break;
            case PushNotificationCommand.MSG_UNSNOOZE_NOTIFICATION:
                resultListener.showMessageForResult(pushNotificationApi.clearSilence() ? 0 : 1);
                break;
            default:
                pushNotificationApi.syncSubscriptions();
                break;
        }
    }
}
