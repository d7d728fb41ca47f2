/*
 * Builds a MediaItem from a Gson JSON object, copying each recognised key only when it is present,
 * so absent keys leave the item's defaults. The image object goes to the injected ImageLoader to
 * produce one URL, and the flags array is decoded through the Gson context as a list of strings.
 * No exception escapes: image failures are logged and skipped, and any other exception stops
 * filling and returns the item as built so far.
 */
package com.obdezo.core.model.news;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import unnamed.DensityProvider;
import unnamed.ImageLoader;
import unnamed.Logger;

public class MediaItemDeserializer implements JsonDeserializer<MediaItem> {

    private final String TYPE = "type";
    private final String HEADLINE = "headline";
    private final String BLURB = "blurb";
    private final String DURATION = "duration";
    private final String IMAGE = "image";
    private final String MEDIA_PLAYBACK_URL = "mediaPlaybackURL";
    private final String ID = "id";
    private final String FLAGS = "flags";

    private ImageLoader nhlImageUtil;
    private int densityDpi;

    public MediaItemDeserializer(DensityProvider densityProvider, ImageLoader nhlImageUtil) {
        this.densityDpi = densityProvider.getDensityDpi();
        this.nhlImageUtil = nhlImageUtil;
    }

    @Override
    public MediaItem deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
        final MediaItem mediaItem = new MediaItem();
        final JsonObject jsonObject = json.getAsJsonObject();
        // The outer catch logs any exception and falls through to the return. A bad value, such as
        // a JSON null or a non-numeric id, therefore leaves every later field unset instead of
        // failing the whole parse.
        try{
            if (jsonObject.has(TYPE)) {
                mediaItem.setType(jsonObject.get(TYPE).getAsString());
            }

            if (jsonObject.has(HEADLINE)) {
                mediaItem.setHeadline(jsonObject.get(HEADLINE).getAsString());
            }

            if (jsonObject.has(BLURB)) {
                mediaItem.setBlurb(jsonObject.get(BLURB).getAsString());
            }

            if (jsonObject.has(DURATION)) {
                mediaItem.setDuration(jsonObject.get(DURATION).getAsString());
            }


            // A separate try handles a malformed image, such as a non-object value that makes
            // getAsJsonObject throw IllegalStateException. That failure is logged, and parsing
            // continues with the playback URL, id and flags.
            try {
                if (json.getAsJsonObject().has(IMAGE)) {
                    final JsonObject imageObject = json.getAsJsonObject().get(IMAGE).getAsJsonObject();
                    if (imageObject != null) {
                        mediaItem.setImage(nhlImageUtil.getImageUrl(imageObject));
                    }
                }
            } catch (final JsonParseException e) {
                Logger.error(e, "Failed to deserialize image url");
            } catch (final NullPointerException e) {
                Logger.error(e, "Failed to deserialize image url");
            } catch (final IllegalStateException e) {
                Logger.error(e, "Failed to deserialize image url");
            }

            if (jsonObject.has(MEDIA_PLAYBACK_URL)) {
                mediaItem.setMediaPlaybackUrl(jsonObject.get(MEDIA_PLAYBACK_URL).getAsString());
            }

            if (jsonObject.has(ID)) {
                mediaItem.setId(jsonObject.get(ID).getAsLong());
            }

            if (jsonObject.has(FLAGS)) {
                // The TypeToken subclass keeps the List<String> generic type at runtime, so Gson
                // decodes each array element as a string.
                Type listType = new TypeToken<List<String>>(){}.getType();
                List<String> flags = context.deserialize(jsonObject.get(FLAGS), listType);
                mediaItem.setFlags(flags);
            }

        } catch (Exception e){
            Logger.error(e, "FAILED TO DESERIALIZE MEDIA ITEM");
        }
        return mediaItem;
    }
}
