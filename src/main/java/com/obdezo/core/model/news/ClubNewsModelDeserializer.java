/*
 * Builds a ClubNewsModel from a Gson JSON object by copying id, headline, dataURI and an optional
 * subhead. It also reads an optional images object, which the injected ImageLoader turns into a
 * single image URL.
 */
package com.obdezo.core.model.news;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import unnamed.ImageLoader;

public class ClubNewsModelDeserializer implements JsonDeserializer<ClubNewsModel> {

    private static final String IMAGE = "images";
    private ImageLoader nhlImageUtil;

    public ClubNewsModelDeserializer(ImageLoader nhlImageUtil) {
        this.nhlImageUtil = nhlImageUtil;
    }

    @Override
    public ClubNewsModel deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
        final JsonObject jsonObject = json.getAsJsonObject();
        final ClubNewsModel newsItem = new ClubNewsModel();
        // id, headline and dataURI are read without a presence check. The object must carry all
        // three as non-null primitives, or the accessor call throws and the whole deserialization
        // fails.
        newsItem.setId(jsonObject.get("id").getAsString());
        newsItem.setHeadline(jsonObject.get("headline").getAsString());
        if (jsonObject.has("subhead") && !jsonObject.get("subhead").isJsonNull()) {
            newsItem.setSubline(jsonObject.get("subhead").getAsString());
        }
        newsItem.setDataURI(jsonObject.get("dataURI").getAsString());
        // If images is missing or is a JSON null, imageUrl stays null and the ImageLoader is not
        // called.
        if(jsonObject.has(IMAGE)){
            if(!jsonObject.get(IMAGE).isJsonNull()){
                newsItem.setImageUrl(nhlImageUtil.getImageUrl(jsonObject.get(IMAGE).getAsJsonObject()));
            }
        }
        return newsItem;
    }
}
