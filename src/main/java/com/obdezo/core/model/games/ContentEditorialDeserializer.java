/*
 * Converts a JSON object with "recap" and "preview" sections, each holding an "items" array, into
 * a ContentEditorial's recaps and previews. A missing section or item array leaves the matching
 * list null. Articles are never set here.
 */
package com.obdezo.core.model.games;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class ContentEditorialDeserializer implements JsonDeserializer<ContentEditorial> {

    private static final String RECAP = "recap";
    private static final String PREVIEW = "preview";
    private static final String ITEMS = "items";

    @Override
    public ContentEditorial deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject object = json.getAsJsonObject();

        ContentEditorial normalizedObject = new ContentEditorial();

        // Built once and reused for both sections, so each array becomes an ArrayList of
        // EditorialItem rather than generic maps.
        Type articleListType = new TypeToken<ArrayList<EditorialItem>>() {
        }.getType();
        JsonObject subObject;

        if (object.has(RECAP)) {
            // A section that is present but not a JSON object makes getAsJsonObject throw, which
            // fails the whole parse.
            subObject =  object.get(RECAP).getAsJsonObject();
            if (subObject.has(ITEMS)) {
                normalizedObject.setRecaps(context.deserialize(subObject.get(ITEMS), articleListType));
            }
        }

        if (object.has(PREVIEW)) {
            subObject =  object.get(PREVIEW).getAsJsonObject();
            if (subObject.has(ITEMS)) {
                normalizedObject.setPreviews(context.deserialize(subObject.get(ITEMS),articleListType));
            }
        }

        return normalizedObject;
    }
}
