/*
 * Serializable command carrying one int code. It is built through Builder and passed either
 * directly or inside an Intent extra keyed by TAG, then read back with getPushNotificaitonCommand.
 */
package com.obdezo.gc1112.free.pushnotification.model;

import android.content.Context;
import android.content.Intent;

import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;

import java.io.Serializable;

/*
    Command sent to the push notification interactor
 */
public class PushNotificationCommand implements Serializable {

    public static final int MSG_APP_CONFIG_LOADED = 0;
    public static final int MSG_REFRESH_TOKEN = 1;
    public static final int MSG_RETRIEVE_SUBSCRIPTIONS = 2;
    public static final int MSG_ACTIVATE_SUBSCRIPTION = 3;
    public static final int MSG_DEACTIVATE_SUBSCRIPTION = 4;
    public static final int MSG_REGISTER_SUBSCRIPTIONS = 5;

    /**
     * Also used as the Intent extra key, so the writer and the reader agree on it.
     */
    public static final String TAG = PushNotificationCommand.class.getSimpleName();
    /**
     * Fixed id so serialized commands stay readable by this class across builds.
     */
    private static final long serialVersionUID = 6616107069218659868L;
    private final int command;

    public PushNotificationCommand(int command) {
        this.command = command;
    }

    public int getCommand() {
        return command;
    }

    public static class Builder {
        /**
         * Defaults to 0, which is MSG_APP_CONFIG_LOADED, when setCommand is never called.
         */
        private int command;

        public Builder setCommand(int command) {
            this.command = command;
            return this;
        }

        public PushNotificationCommand createPushNotificationCommand() {
            return new PushNotificationCommand(command);
        }

        public Intent createPushNotificationIntent(final Context context, final Class classToInitiate) {
            Intent pushNotificationCommandIntent = new Intent(context, classToInitiate);
            pushNotificationCommandIntent.putExtra(TAG, createPushNotificationCommand());
            return pushNotificationCommandIntent;
        }

        /**
         * Returns null when the extra is missing, and processMessage ignores a null command. An
         * extra of another type stored under TAG fails the cast.
         */
        public static PushNotificationCommand getPushNotificaitonCommand(final Intent pushNotificationCommandIntent) {
            PushNotificationCommand pushNotificationCommand = null;

            if(pushNotificationCommandIntent.hasExtra(TAG)) {
                pushNotificationCommand = (PushNotificationCommand) pushNotificationCommandIntent.getSerializableExtra(TAG);
            } else {
                LogHelper.e(TAG, "No PushNotificationCommand found in intent");
            }

            return pushNotificationCommand;
        }
    }
}
