/*
 * Gson deserializer that builds a ClubNewsModel from one JSON object. id, headline and dataURI are
 * read as required strings, while subhead and images are optional. When images is present,
 * NHLImageUtil picks the image URL from it using the screen density of the DisplayMetrics given to
 * the constructor.
 */
package com.obdezo.gc1112.free.club.model;

import android.util.DisplayMetrics;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;

import java.lang.reflect.Type;

public class ClubNewsModelDeserializer implements JsonDeserializer<ClubNewsModel> {

    private static final String IMAGE = "images";
    private DisplayMetrics displayMetrics;
    private NHLImageUtil nhlImageUtil;

    public ClubNewsModelDeserializer(DisplayMetrics displayMetrics, NHLImageUtil nhlImageUtil) {
        this.displayMetrics = displayMetrics;
        this.nhlImageUtil = nhlImageUtil;
    }

    @Override
    public ClubNewsModel deserialize(JsonElement json, Type typeOfT,
            JsonDeserializationContext context) throws JsonParseException {
        final JsonObject jsonObject = json.getAsJsonObject();
        final ClubNewsModel newsItem = new ClubNewsModel();
        // id, headline and dataURI are read without a has-check: for a missing key, get returns
        // null and getAsString then throws a NullPointerException.
        newsItem.setId(jsonObject.get("id").getAsString());
        newsItem.setHeadline(jsonObject.get("headline").getAsString());

        // The subhead is optional: a missing key or a JSON null leaves the subline null.
        if(jsonObject.has("subhead") && !jsonObject.get("subhead").isJsonNull()) {
            newsItem.setSubline(jsonObject.get("subhead").getAsString());
        }
        newsItem.setDataURI(jsonObject.get("dataURI").getAsString());

        // images is optional in the same way, but when present it must be a JSON object, otherwise
        // getAsJsonObject throws an IllegalStateException.
        if (jsonObject.has(IMAGE) && !jsonObject.get(IMAGE).isJsonNull()) {
            final JsonObject imageObj = jsonObject.get(IMAGE).getAsJsonObject();
            newsItem.setImageUrl(nhlImageUtil.deserializeImageUrl(imageObj, displayMetrics.densityDpi));
        }
        return newsItem;
    }
}
