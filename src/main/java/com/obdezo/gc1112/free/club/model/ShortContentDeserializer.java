/*
 * Gson deserializer that maps one JSON object to a ShortContent. id, type, title, timestamp,
 * description, url and image are required, while launchExternal, intent and androidPackage are
 * optional. The timestamp text is parsed with Joda's DateTime.parse. NHLImageUtil picks the image
 * URL from the image object using the screen density of the DisplayMetrics given to the
 * constructor.
 */
package com.obdezo.gc1112.free.club.model;

import android.util.DisplayMetrics;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.obdezo.core.model.club.ShortContent;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;

import java.lang.reflect.Type;

import org.joda.time.DateTime;

public class ShortContentDeserializer implements JsonDeserializer<ShortContent> {
    private static final String TAG = "ShortContent";
    private final DisplayMetrics displayMetrics;
    private final NHLImageUtil nhlImageUtil;

    public ShortContentDeserializer(DisplayMetrics displayMetrics, NHLImageUtil nhlImageUtil) {
        this.displayMetrics = displayMetrics;
        this.nhlImageUtil = nhlImageUtil;
    }

    @Override
    public ShortContent deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        // getAsJsonObject throws an IllegalStateException when the element is not a JSON object.
        JsonObject jsonObject = json.getAsJsonObject();
        if (jsonObject != null) {
            ShortContent content = new ShortContent();
            // Required keys are read without has-checks: a missing key makes get return null and
            // the next call throw a NullPointerException.
            content.setId(jsonObject.get("id").getAsString());
            content.setType(jsonObject.get("type").getAsString());
            content.setTitle(jsonObject.get("title").getAsString());
            // DateTime.parse expects ISO-8601 text, and text in another format throws an
            // IllegalArgumentException.
            content.setTimestamp(DateTime.parse(jsonObject.get("timestamp").getAsString()));
            content.setDescription(jsonObject.get("description").getAsString());
            content.setUrl(jsonObject.get("url").getAsString());
            // image must be present and must be a JSON object, otherwise reading it throws before
            // the image URL is chosen.
            JsonObject imageObj = jsonObject.get("image").getAsJsonObject();
            content.setImageUrl(nhlImageUtil.deserializeImageUrl(imageObj, displayMetrics.densityDpi));
            // The optional keys check only that the key is present, so a key holding a JSON null
            // still reaches getAsBoolean or getAsString. An absent key leaves ShortContent's own
            // default for that field.
            if (jsonObject.has("launchExternal")) {
                content.setLaunchExternal(jsonObject.get("launchExternal").getAsBoolean());
            }
            if (jsonObject.has("intent")) {
                content.setIntent(jsonObject.get("intent").getAsString());
            }
            if (jsonObject.has("androidPackage")) {
                content.setAndroidPackage(jsonObject.get("androidPackage").getAsString());
            }

            return content;
        } else {
            return null;

        }
    }
}
