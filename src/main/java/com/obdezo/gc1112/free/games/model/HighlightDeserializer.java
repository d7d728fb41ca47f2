/*
 * Gson deserializer that builds a Highlight from one JSON object. The id and type keys are
 * required, while each optional text key is copied only when present, so absent ones stay unset.
 * The image object is passed to NHLImageUtil together with the density given at construction, so
 * the stored image URL depends on the device screen.
 */
package com.obdezo.gc1112.free.games.model;

import android.util.DisplayMetrics;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;

import java.lang.reflect.Type;

import org.joda.time.DateTime;

public class HighlightDeserializer implements JsonDeserializer<Highlight> {
    private DisplayMetrics displayMetrics;
    private NHLImageUtil nhlImageUtil;

    public HighlightDeserializer(final DisplayMetrics displayMetrics,
            final NHLImageUtil nhlImageUtil) {
        this.displayMetrics = displayMetrics;
        this.nhlImageUtil = nhlImageUtil;
    }

    @Override
    public Highlight deserialize(final JsonElement jsonElement, final Type type,
            final JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {

        // getAsJsonObject throws when the element is not an object, so arrays or primitives fail
        // here.
        JsonObject featuredObject = jsonElement.getAsJsonObject();

        Highlight h = new Highlight();
        // These two keys have no has check: a missing id or type makes get return null, and
        // getAsString then throws NullPointerException.
        h.setId(featuredObject.get("id").getAsString());
        h.setType(featuredObject.get("type").getAsString());

        if (featuredObject.has("date")) {
            // Joda parses the ISO 8601 text and toDate converts it to java.util.Date; a malformed
            // date throws.
            h.setDate(DateTime.parse(featuredObject.get("date").getAsString()).toDate());
        }
        if (featuredObject.has("headline")) {
            h.setHeadline(featuredObject.get("headline").getAsString());
        }
        if (featuredObject.has("blurb")) {
            h.setBlurb(featuredObject.get("blurb").getAsString());
        }
        if (featuredObject.has("eventId")) {
            h.setEventId(featuredObject.get("eventId").getAsString());
        }
        if (featuredObject.has("duration")) {
            h.setDuration(featuredObject.get("duration").getAsString());
        }

        if (featuredObject.has("mediaPlaybackURL")) {
            h.setMediaPlaybackURL(featuredObject.get("mediaPlaybackURL").getAsString());
        }

        if (featuredObject.has("image")) {
            h.setImgUrl(nhlImageUtil.deserializeImageUrl(
                    featuredObject.get("image").getAsJsonObject(), displayMetrics.densityDpi));
        }
        return h;
    }
}
