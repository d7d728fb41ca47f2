/*
 * Builds one fixed sample MediaInfo through the base class builder. It is a buffered, non-live
 * stream with a title, a subtitle, two images and custom language data.
 */
package com.calvetra.chromecast;

import com.google.android.gms.cast.MediaInfo;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * This Factory provides a hardcoded example of what the MediaInfo of your
 * Chromecast should look like.
 *
 */
@Singleton
public class SampleMediaInfoFactory extends AbstractMediaInfoFactory {
    @Inject
    public SampleMediaInfoFactory(AudioAndSubtitlesLanguageProvider provider) {
        super(provider);
    }

    public MediaInfo newMediaInfo() {
        final String url = "https://commondatastorage.googleapis.com/gtv-videos-bucket/CastVideos/hls/TearsOfSteel.m3u8";
        final String title = "Tears of Steel";
        final String subtitle = "Blender Foundation";
        final String imageUrl = "https://commondatastorage.googleapis.com/gtv-videos-bucket/CastVideos/images/480x270/TearsOfSteel.jpg";
        final String backgroundUrl = "https://commondatastorage.googleapis.com/gtv-videos-bucket/CastVideos/images/780x1200/TearsOfSteel-780x1200.jpg";
        final boolean isLive = false;

        // customData() reads the provider on each call, so the audio and caption values match the
        // provider at that moment. build() turns the returned builder into the final MediaInfo.
        return super.builder(url, title, subtitle, imageUrl, backgroundUrl, isLive, super.customData())
                .build();
    }
}
