/*
 * Carries one numbered push-notification command with an optional Bundle of arguments, and makes
 * it Parcelable so it can be passed between Android components. It can be created with the public
 * int constructor, rebuilt from a Parcel, or put together with the nested Builder, which fills
 * fields through the static assign methods.
 */
package com.obdezo.core.model.pushNotifications;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class PushNotificationCommand implements Parcelable {

    public static final String TAG = PushNotificationCommand.class.getSimpleName();

    public static final Creator<PushNotificationCommand> CREATOR = new Creator<PushNotificationCommand>() {
        public PushNotificationCommand createFromParcel(Parcel in) {
            return new PushNotificationCommand(in);
        }

        public PushNotificationCommand[] newArray(int size) {
            return new PushNotificationCommand[size];
        }
    };

    /**
     * The command codes are 0, 1 and 5 to 10; the codes 2 to 4 are not defined here.
     */
    public static final int MSG_REFRESH_TOKEN = 1;

    public static final int MSG_SUBSCRIBE_TOPIC = 8;

    public static final int MSG_UNSNOOZE_NOTIFICATION = 10;

    public static final int MSG_APP_CONFIG_LOADED = 0;

    public static final int MSG_REGISTER_ACTIVE_LEAGUE_SUBSCRIPTIONS = 7;

    public static final int MSG_SNOOZE_NOTIFICATION = 9;

    public static final int MSG_REGISTER_SUBSCRIPTIONS = 5;

    public static final int MSG_HARD_RESET = 6;

    private int command;

    private Bundle data;

    private PushNotificationCommand() {
    }

    public int getCommand() {
        return command;
    }

    public Bundle getData() {
        return data;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    /**
     * The command int is written before the bundle, and the Parcel constructor reads them back in
     * the same order; changing one order without the other would mix up the values.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(command);
        parcel.writeBundle(data);
    }

    /**
     * Leaves data null, so getData returns null for commands built this way.
     */
    public PushNotificationCommand(int command) {
        this.command = command;
    }

    protected PushNotificationCommand(Parcel in) {
        this.command = in.readInt();
        // Passing this class's loader lets Parcelable values stored in the bundle be unmarshalled.
        this.data = in.readBundle(getClass().getClassLoader());
    }

    public static class Builder {

        /**
         * The Builder wraps one instance created up front, so build returns that same object on
         * every call, and setter calls made after build change the object that was already
         * returned.
         */
        private final PushNotificationCommand pushNotificationCommand = new PushNotificationCommand();

        public PushNotificationCommand build() {
            return pushNotificationCommand;
        }

        public Builder setCommand(final int command) {
            assignCommand(pushNotificationCommand, command);
            return this;
        }

        public Builder setData(final Bundle data) {
            PushNotificationCommand.assignData(pushNotificationCommand, data);
            return this;
        }
    }

    static void assignCommand(PushNotificationCommand command, int value) {
        command.command = value;
    }

    static void assignData(PushNotificationCommand command, Bundle value) {
        command.data = value;
    }
}
