/*
 * Builds a Highlight from one JSON object for Gson, copying the text fields that are present and
 * choosing an image URL according to the device. id and type are read unconditionally, while the
 * other fields are read only when their keys exist, so absent keys leave those Highlight fields
 * null. The Platform decides whether the image URL comes from a fixed-size cut picked here or from
 * the ImageLoader.
 */
package com.obdezo.core.model.games;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.Map;

import org.joda.time.DateTime;

import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import unnamed.ImageLoader;

public class HighlightDeserializer implements JsonDeserializer<Highlight> {

    private Platform platform;
    private ImageLoader nhlImageUtil;

    /**
     * The Platform is checked for each image during deserialize. The ImageLoader turns an image
     * object into a URL wherever this class does not pick a cut itself.
     */
    public HighlightDeserializer(Platform deviceType, ImageLoader nhlImageUtil) {
        this.platform = deviceType;
        this.nhlImageUtil = nhlImageUtil;
    }

    @Override
    public Highlight deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        JsonObject highlightJson = json.getAsJsonObject();
        Highlight highlight = new Highlight();

        highlight.setId(highlightJson.get("id").getAsString());
        highlight.setType(highlightJson.get("type").getAsString());

        if (highlightJson.has("date")) {
            // DateTime.parse expects an ISO-8601 string and throws IllegalArgumentException
            // otherwise; the Joda value is then stored as a plain Date.
            DateTime dateTime = DateTime.parse(highlightJson.get("date").getAsString());
            highlight.setDate(dateTime.toDate());
        }

        // headline wins over title when both exist, and if neither is present the headline stays
        // null.
        if (highlightJson.has("headline")) {
            highlight.setHeadline(highlightJson.get("headline").getAsString());
        } else if (highlightJson.has("title")) {
            highlight.setHeadline(highlightJson.get("title").getAsString());
        }

        if (highlightJson.has("blurb")) {
            highlight.setBlurb(highlightJson.get("blurb").getAsString());
        }

        if (highlightJson.has("eventId")) {
            highlight.setEventId(highlightJson.get("eventId").getAsString());
        }

        if (highlightJson.has("duration")) {
            highlight.setDuration(highlightJson.get("duration").getAsString());
        }

        if (highlightJson.has("mediaPlaybackURL")) {
            highlight.setMediaPlaybackURL(highlightJson.get("mediaPlaybackURL").getAsString());
        }

        if (highlightJson.has("image")) {
            // On TV devices a 768x432 cut is preferred, so cuts {"1136x640": {...}, "768x432":
            // {"src": "b"}} give "b". Without that size, the first cut in the JSON object's order
            // is used, and an empty cuts object leaves the URL null. Images without cuts, and
            // every image on other devices, go to the ImageLoader instead.
            if (platform.isTvDevice()) {
                JsonObject image = highlightJson.getAsJsonObject("image");
                if (image.has("cuts")) {
                    JsonObject cuts = image.getAsJsonObject("cuts");
                    if (cuts.has("768x432")) {
                        highlight.setImgUrl(cuts.getAsJsonObject("768x432").get("src").getAsString());
                    } else {
                        // Fall back to the first available cut
                        Iterator<Map.Entry<String, JsonElement>> iterator = cuts.entrySet().iterator();
                        if (iterator.hasNext()) {
                            highlight.setImgUrl(iterator.next().getValue().getAsJsonObject().get("src").getAsString());
                        }
                    }
                } else {
                    highlight.setImgUrl(nhlImageUtil.getImageUrl(highlightJson.get("image").getAsJsonObject()));
                }
            } else {
                highlight.setImgUrl(nhlImageUtil.getImageUrl(highlightJson.get("image").getAsJsonObject()));
            }
        }
        return highlight;
    }
}
