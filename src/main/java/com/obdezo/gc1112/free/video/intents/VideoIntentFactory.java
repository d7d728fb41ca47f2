package com.obdezo.gc1112.free.video.intents;

import android.content.Context;
import android.content.Intent;

import com.obdezo.core.model.video.MediaData;

import javax.inject.Inject;

import org.joda.time.LocalDate;

/**
 * The intent that plays a game's media from outside a screen (a push notification, a deep link):
 * the media loading screen for that media, reached from the given paywall source.
 */
public class VideoIntentFactory {

    private final PaywallIntentBuilder intents;

    @Inject
    public VideoIntentFactory(Context context) {
        intents = new PaywallIntentBuilder(context);
    }

    public Intent createIntent(MediaData mediaData, String paywallSource, LocalDate scoreboardDate) {
        return intents.forSource(paywallSource).withMedia(mediaData).withDate(scoreboardDate).build();
    }
}
