/*
 * Builds a ContentEditorial from a JSON object by reading only the nested "items" arrays under the
 * "recap" and "preview" keys and ignoring any other key.
 */
package com.obdezo.gc1112.free.games.model;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ContentEditorialDeserializer implements JsonDeserializer<ContentEditorial> {

    private static final String RECAP = "recap";
    private static final String ITEMS = "items";
    private static final String PREVIEW = "preview";

    @Override
    public ContentEditorial deserialize(final JsonElement json, final Type typeOfT,
            final JsonDeserializationContext context) throws JsonParseException {

        final JsonObject jsonRoot = json.getAsJsonObject();

        final ContentEditorial editorial = new ContentEditorial();

        // One type token serves both lists, which gives Gson the generic element type that a raw
        // List class would lose.
        final TypeToken<ArrayList<EditorialItem>> token = new TypeToken<ArrayList<EditorialItem>>() { };
        JsonObject jsonData;

        // When a key or its "items" array is absent, the matching list stays null rather than
        // empty; a "recap" value that is not an object makes getAsJsonObject throw.
        if (jsonRoot.has(RECAP)) {
            jsonData = jsonRoot.get(RECAP).getAsJsonObject();
            if (jsonData.has(ITEMS)) {
                editorial.setRecaps(context.<List<EditorialItem>>deserialize(jsonData.get(ITEMS), token.getType()));
            }
        }

        if (jsonRoot.has(PREVIEW)) {
            jsonData = jsonRoot.get(PREVIEW).getAsJsonObject();
            if (jsonData.has(ITEMS)) {
                editorial.setPreviews(context.<List<EditorialItem>>deserialize(jsonData.get(ITEMS), token.getType())
                );
            }
        }

        return editorial;
    }
}
