package com.obdezo.gc1112.free.settings.model;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.content.Context;
import android.content.Intent;
import android.preference.Preference;
import android.provider.Settings;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.gc1112.free.R;

import unnamed.TextHelper;

/**
 * The notice at the top of the push notification settings when the app's notification channel (or
 * all its notifications) is switched off in the system: a tap opens the channel's system settings.
 */
@TargetApi(26)
public class NotificationChannelDisabledPreference extends Preference {

    private final NotificationChannel notificationChannel;

    public NotificationChannelDisabledPreference(Context context, NotificationChannel notificationChannel,
                                                 StringProvider overrideStrings, TextHelper textHelper) {
        super(context);
        this.notificationChannel = notificationChannel;
        setTitle(textHelper.formatText(overrideStrings.getString(R.string.notification_channel_disabled_title)));
        setSummary(textHelper.formatText(overrideStrings.getString(R.string.notification_channel_disabled_message)));
    }

    @Override
    protected void onClick() {
        final Intent intent = new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, getContext().getPackageName());
        intent.putExtra(Settings.EXTRA_CHANNEL_ID, notificationChannel.getId());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(intent);
    }
}
