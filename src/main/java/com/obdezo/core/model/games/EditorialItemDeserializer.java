/*
 * Builds an EditorialItem from a JSON object. It copies four required string fields, parses an
 * optional "date" into a Joda DateTime, and turns an optional "images" object into a single URL
 * through the ImageLoader given to the constructor.
 */
package com.obdezo.core.model.games;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import org.joda.time.DateTime;

import unnamed.Logger;
import unnamed.ImageLoader;

public class EditorialItemDeserializer implements JsonDeserializer<EditorialItem> {
    private ImageLoader nhlImageUtil;

    public EditorialItemDeserializer(ImageLoader nhlImageUtil) {
        this.nhlImageUtil = nhlImageUtil;
    }

    @Override
    public EditorialItem deserialize(final JsonElement jsonElement, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
        EditorialItem editorialItem = new EditorialItem();

        final JsonObject jsonObject = jsonElement.getAsJsonObject();
        // The keys id, headline, subhead and dataURI are required. If one is missing, get returns
        // null and the call throws.
        editorialItem.setId(jsonObject.get("id").getAsString());
        editorialItem.setHeadline(jsonObject.get("headline").getAsString());
        editorialItem.setSubhead(jsonObject.get("subhead").getAsString());
        editorialItem.setDataUri(jsonObject.get("dataURI").getAsString());
        if(jsonObject.has("date")) {
            // A date that cannot be parsed is logged, and the publish date is left unset instead
            // of failing the whole item.
            try {
                // Joda reads the string in ISO-8601 form, for example "2019-04-10T23:00:00Z".
                editorialItem.setPublishDate(new DateTime(jsonObject.get("date").getAsString()));
            } catch (Exception ex) {
                Logger.logError(ex, "FAILED TO PARSE DATE TIME");
            }

        }
        if (jsonObject.has("images")) {
            // "images" must be a JSON object, and the ImageLoader chooses which URL to return.
            editorialItem.setImageUrl(nhlImageUtil.getImageUrl(jsonObject.get("images").getAsJsonObject()));
        }

        return editorialItem;
    }
}
