/*
 * Builds a ShortContent by hand from a JSON object. Seven keys are read unconditionally, the
 * timestamp text is parsed into a Joda DateTime, and the image object is turned into a URL by the
 * injected ImageLoader. Three optional keys are copied only when they are present.
 */
package com.obdezo.core.model.club;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import org.joda.time.DateTime;

import unnamed.ImageLoader;

public class ShortContentDeserializer implements JsonDeserializer<ShortContent> {

    private final ImageLoader nhlImageUtil;

    public ShortContentDeserializer(ImageLoader nhlImageUtil) {
        this.nhlImageUtil = nhlImageUtil;
    }

    @Override
    public ShortContent deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();
        if (jsonObject != null) {
            ShortContent shortContent = new ShortContent();
            // The keys id, type, title, timestamp, description, url and image must all be present;
            // Gson's get returns null for an absent key, so the chained accessor fails rather than
            // leaving the field empty.
            shortContent.setId(jsonObject.get("id").getAsString());
            shortContent.setType(jsonObject.get("type").getAsString());
            shortContent.setTitle(jsonObject.get("title").getAsString());
            // DateTime.parse reads ISO-8601 text and keeps the offset written in it.
            shortContent.setTimestamp(DateTime.parse(jsonObject.get("timestamp").getAsString()));
            shortContent.setDescription(jsonObject.get("description").getAsString());
            shortContent.setUrl(jsonObject.get("url").getAsString());
            // The image value must be a JSON object; the ImageLoader derives the stored image URL
            // from it.
            shortContent.setImageUrl(nhlImageUtil.getImageUrl(jsonObject.get("image").getAsJsonObject()));
            // When launchExternal, intent or androidPackage is absent, its setter is skipped and
            // ShortContent keeps its own default for that field.
            if (jsonObject.has("launchExternal")) {
                shortContent.setLaunchExternal(jsonObject.get("launchExternal").getAsBoolean());
            }
            if (jsonObject.has("intent")) {
                shortContent.setIntent(jsonObject.get("intent").getAsString());
            }
            if (jsonObject.has("androidPackage")) {
                shortContent.setAndroidPackage(jsonObject.get("androidPackage").getAsString());
            }
            return shortContent;
        }
        return null;
    }
}
