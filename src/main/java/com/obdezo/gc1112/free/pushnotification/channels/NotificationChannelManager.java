package com.obdezo.gc1112.free.pushnotification.channels;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.obdezo.gc1112.free.R;

import javax.inject.Inject;

/**
 * The app's notification channels: the media playback notification's and the push notifications'
 * default one, each made on first use (Android O on).
 */
public class NotificationChannelManager {

    private static final String MEDIA_CHANNEL_ID = "media_playback";
    private static final String DEFAULT_CHANNEL_ID = "default";

    private final Context context;

    @Inject
    public NotificationChannelManager(Context context) {
        this.context = context;
    }

    public String getMediaChannelId() {
        return channel(MEDIA_CHANNEL_ID, R.string.media_playback_channel, NotificationManager.IMPORTANCE_LOW);
    }

    /** The channel of the push notifications (the preferences screen shows when it is turned off). */
    public String getDefaultChannelId() {
        return channel(DEFAULT_CHANNEL_ID, R.string.default_notification_channel, NotificationManager.IMPORTANCE_DEFAULT);
    }

    private String channel(String id, int nameId, int importance) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            if (manager.getNotificationChannel(id) == null) {
                manager.createNotificationChannel(new NotificationChannel(id, context.getString(nameId), importance));
            }
        }
        return id;
    }
}
