/*
 * Gson deserializer that turns one media JSON object into a MediaItem, copying each known key only
 * when it is present and leaving absent ones unset. The image object is resolved through
 * NHLImageUtil using the screen density. Any failure while reading the image is logged and
 * skipped, so the rest of the item still parses. Flags are handed back to Gson to be read as a
 * list of strings.
 */
package com.obdezo.gc1112.free.news.models;

import android.util.DisplayMetrics;

import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;

import java.lang.reflect.Type;
import java.util.List;

public class MediaItemDeserializer implements JsonDeserializer<MediaItem> {

    private final String TYPE = "type";
    private final String HEADLINE = "headline";
    private final String BLURB = "blurb";
    private final String DURATION = "duration";
    private final String IMAGE = "image";
    private final String MEDIA_PLAYBACK_URL = "mediaPlaybackURL";
    private final String ID = "id";
    private final String FLAGS = "flags";


    /**
     * Supplies densityDpi, which is passed to NHLImageUtil together with the image object.
     */
    private DisplayMetrics displayMetrics;
    private NHLImageUtil nhlImageUtil;

    public MediaItemDeserializer(DisplayMetrics displayMetrics, NHLImageUtil nhlImageUtil) {
        this.displayMetrics = displayMetrics;
        this.nhlImageUtil = nhlImageUtil;
    }

    @Override
    public MediaItem deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        MediaItem mediaItem = new MediaItem();
        // Throws IllegalStateException if the element is not a JSON object. This call sits outside
        // the try, so that error reaches Gson's caller.
        JsonObject mediaJsonObject = json.getAsJsonObject();
        // Only presence is checked here, not JSON null; image is the one key that is also tested
        // with isJsonNull.
        if (mediaJsonObject.has(TYPE)) {
            mediaItem.setType(mediaJsonObject.get(TYPE).getAsString());
        }
        if (mediaJsonObject.has(HEADLINE)) {
            mediaItem.setHeadline(mediaJsonObject.get(HEADLINE).getAsString());
        }
        if (mediaJsonObject.has(BLURB)) {
            mediaItem.setBlurb(mediaJsonObject.get(BLURB).getAsString());
        }
        if (mediaJsonObject.has(DURATION)) {
            mediaItem.setDuration(mediaJsonObject.get(DURATION).getAsString());
        }
        // The three catches cover an image value that is not an object (IllegalStateException from
        // getAsJsonObject), a parse failure and a null reference. In each case the image stays
        // unset and parsing continues with the next key.
        try {
            if ((json.getAsJsonObject().has(IMAGE)) && !json.getAsJsonObject().get(IMAGE).isJsonNull()) {
                JsonObject imageJsonObject = json.getAsJsonObject().get(IMAGE).getAsJsonObject();
                if (imageJsonObject != null) {
                    mediaItem.setImage(nhlImageUtil.deserializeImageUrl(imageJsonObject, displayMetrics.densityDpi));
                }
            }
        } catch (JsonParseException e) {
            LogHelper.e("VideoModel", "Failed to deserialize image url", e);
        } catch (NullPointerException e) {
            LogHelper.e("VideoModel", "Failed to deserialize image url", e);
        } catch (IllegalStateException e) {
            LogHelper.e("VideoModel", "Failed to deserialize image url", e);
        }
        if (mediaJsonObject.has(MEDIA_PLAYBACK_URL)) {
            mediaItem.setMediaPlaybackUrl(mediaJsonObject.get(MEDIA_PLAYBACK_URL).getAsString());
        }
        if (mediaJsonObject.has(ID)) {
            mediaItem.setId(mediaJsonObject.get(ID).getAsLong());
        }
        if (mediaJsonObject.has(FLAGS)) {
            // The anonymous TypeToken subclass keeps the List<String> type argument at runtime, so
            // context.deserialize can build a list of strings.
            Type type = new TypeToken<List<String>>() {
            }.getType();
            mediaItem.setFlags((List<String>) context.deserialize(mediaJsonObject.get(FLAGS), type));
        }
        return mediaItem;
    }


}
