package com.obdezo.gc1112.free.pushnotification.interactors;

import com.obdezo.core.model.pushNotifications.PushNotificationCommand;

import javax.inject.Inject;

import unnamed.MessageResultListener;
import unnamed.PushNotificationAPI;

/**
 * Runs the push service's queued commands against the push subscription service: snoozing sets
 * the spoiler-free silence until the configured time, unsnoozing clears it, every other command
 * sends the device's current subscriptions. How a snooze or unsnooze went is shown (0: done).
 */
public class PushNotificationInteractor {

    private final PushNotificationAPI pushNotificationApi;
    private final MessageResultListener resultListener;

    @Inject
    public PushNotificationInteractor(PushNotificationAPI pushNotificationApi, MessageResultListener resultListener) {
        this.pushNotificationApi = pushNotificationApi;
        this.resultListener = resultListener;
    }

    /**
     * A null command does nothing.
     */
    public void processCommand(PushNotificationCommand command) {
        if (command == null) {
            return;
        }
        switch (command.getCommand()) {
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
