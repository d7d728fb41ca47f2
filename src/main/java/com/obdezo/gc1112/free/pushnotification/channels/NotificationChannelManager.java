package com.obdezo.gc1112.free.pushnotification.channels;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.obdezo.gc1112.free.R;

import javax.inject.Inject;

/**
 * The app's notification channels: the channel of the media playback notification, made on first
 * use (Android O on).
 */
public class NotificationChannelManager {

    private static final String MEDIA_CHANNEL_ID = "media_playback";

    private final Context context;

    @Inject
    public NotificationChannelManager(Context context) {
        this.context = context;
    }

    public String getMediaChannelId() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            if (manager.getNotificationChannel(MEDIA_CHANNEL_ID) == null) {
                manager.createNotificationChannel(new NotificationChannel(MEDIA_CHANNEL_ID,
                        context.getString(R.string.media_playback_channel), NotificationManager.IMPORTANCE_LOW));
            }
        }
        return MEDIA_CHANNEL_ID;
    }
}
