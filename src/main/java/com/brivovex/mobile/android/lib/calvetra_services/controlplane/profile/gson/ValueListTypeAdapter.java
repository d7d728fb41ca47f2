/*
 * Reads a ValueList of strings from either a JSON array or a single value.
 */
package com.brivovex.mobile.android.lib.calvetra_services.controlplane.profile.gson;

import com.brivovex.mobile.android.lib.calvetra_services.controlplane.profile.ValueList;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * this takes a list of key/value property values and turns them into a ValueList
 */
public class ValueListTypeAdapter implements JsonDeserializer<ValueList> {
    @Override
	public ValueList deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        ValueList retVal = new ValueList();
        // A non-array value becomes a single entry: "a" gives one entry and ["a","b"] gives two.
        // Each value goes through getAsString, so 3 and true become "3" and "true", while a nested
        // object or array throws.
        if (json.isJsonArray()) {
            JsonArray asJsonArray = json.getAsJsonArray();
            for (JsonElement ele : asJsonArray)
                retVal.add(ele.getAsString());
        } else
            retVal.add(json.getAsString());
        return retVal;
	}

}
