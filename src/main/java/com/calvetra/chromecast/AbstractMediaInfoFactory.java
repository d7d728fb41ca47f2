package com.calvetra.chromecast;

import android.net.Uri;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.common.images.WebImage;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public abstract class AbstractMediaInfoFactory {
    private final AudioAndSubtitlesLanguageProvider provider;

    public AbstractMediaInfoFactory(AudioAndSubtitlesLanguageProvider provider) {
        this.provider = provider;
    }

    /**
     * Values the receiver reads to pick audio, captions and UI language; a JSON failure is logged
     * and whatever was added is still returned.
     */
    protected JSONObject customData() {
        JSONObject customData = new JSONObject();

        try {
            customData.put("audioLanguage", provider.getAudioLanguage());

            final boolean captionsEnabled = provider.areSubtitlesEnabled();
            // Captions are sent as the string "true"/"false", not a JSON boolean.
            customData.put("captions", String.valueOf(captionsEnabled));
            if (captionsEnabled) {
                customData.put("subtitlesLanguage", provider.getSubtitlesLanguage());
            }

            customData.put("uiLanguage", Locale.getDefault().getLanguage());
        } catch (JSONException e) {
            Timber.e(e);
        }

        return customData;
    }

    /**
     * Provide a MediaInfo.Builder with pre-configured properties, allowing for further
     * customization to build additional properties into your cast.
     *
     * @param url The URL of the stream you're attempting to cast.
     * @param title A title that might appear in the player's controls.
     * @param subtitle A second description next to the above title.
     * @param imageUrl An image for the player.
     * @param backgroundUrl Another image for the player.
     * @param isLive Is it provided as a live stream or VOD?
     * @param customData Any extra data to provide.
     * @return A builder.  Call .build() to make it into useable media info.
     */
    protected MediaInfo.Builder builder(
            String url,
            String title,
            String subtitle,
            String imageUrl,
            String backgroundUrl,
            boolean isLive,
            JSONObject customData) {

        MediaMetadata movieMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        movieMetadata.putString(MediaMetadata.KEY_TITLE, title);

        if (subtitle != null && !subtitle.isEmpty())
            movieMetadata.putString(MediaMetadata.KEY_SUBTITLE, subtitle);

        // Images are added in order: poster first, then background.
        if (imageUrl != null && !imageUrl.isEmpty())
            movieMetadata.addImage(new WebImage(Uri.parse(imageUrl)));

        if (backgroundUrl != null && !backgroundUrl.isEmpty())
            movieMetadata.addImage(new WebImage(Uri.parse(backgroundUrl)));

        int streamType = isLive ? MediaInfo.STREAM_TYPE_LIVE : MediaInfo.STREAM_TYPE_BUFFERED;

        // Content type is always mp4, whatever the URL points to.
        String mediaType = "video/mp4";
        
        return new MediaInfo.Builder(url)
                .setContentType(mediaType)
                .setStreamType(streamType)
                .setMetadata(movieMetadata)
                .setCustomData(customData);
    }

}
