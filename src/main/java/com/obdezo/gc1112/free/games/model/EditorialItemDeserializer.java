/*
 * Builds an EditorialItem from a JSON object. It copies four text fields, converts an optional
 * date to a calendar date, and picks an image URL for the screen density supplied at construction.
 * The display metrics and the image helper are kept for the deserializer's lifetime and used on
 * each call.
 */
package com.obdezo.gc1112.free.games.model;

import android.util.DisplayMetrics;

import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;

import java.lang.reflect.Type;

import org.joda.time.DateTime;

public class EditorialItemDeserializer implements JsonDeserializer<EditorialItem> {

    private static final String TAG = "EditorialItemDeserializer";

    private DisplayMetrics displayMetrics;
    private NHLImageUtil nhlImageUtil;

    public EditorialItemDeserializer(final DisplayMetrics displayMetrics, final NHLImageUtil nhlImageUtil) {
        this.displayMetrics = displayMetrics;
        this.nhlImageUtil = nhlImageUtil;
    }

    @Override
    public EditorialItem deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext
            context) throws JsonParseException {
        final EditorialItem item = new EditorialItem();

        final JsonObject jsonData = json.getAsJsonObject();

        // These four fields are read without a has() check, so the object must contain id,
        // headline, subhead and dataURI; if one is missing, get returns null and the call fails.
        item.setId(jsonData.get("id").getAsString());
        item.setHeadline(jsonData.get("headline").getAsString());
        item.setSubhead(jsonData.get("subhead").getAsString());
        item.setDataUri(jsonData.get("dataURI").getAsString());

        if (jsonData.has("date")) {
            try {
                // Joda parses the string as a full date-time and keeps only its calendar date; a
                // malformed date is only logged, and the item is still returned without a publish
                // date.
                item.setPublishDate(new DateTime(jsonData.get("date").getAsString()).toLocalDate());
            } catch (Exception e) {
                LogHelper.e(TAG, "FAILED TO PARSE DATE TIME", e);
            }
        }

        if (jsonData.has("images")) {
            item.setImageUrl(nhlImageUtil.deserializeImageUrl(jsonData.get("images").getAsJsonObject(), displayMetrics
                    .densityDpi));
        }

        return item;
    }
}
