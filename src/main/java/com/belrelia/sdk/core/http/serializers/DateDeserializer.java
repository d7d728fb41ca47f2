package com.belrelia.sdk.core.http.serializers;

import com.belrelia.sdk.core.models.AXSTime;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;
import java.util.Date;

/**
 * Reads a date the SDK's servers send: a timestamp in milliseconds or a date string in one of the
 * forms {@link AXSTime} reads. An unreadable value gives null.
 */
public class DateDeserializer implements JsonDeserializer<Date> {

    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if (json == null || !json.isJsonPrimitive()) return null;
        JsonPrimitive value = json.getAsJsonPrimitive();
        if (value.isNumber()) return new Date(value.getAsLong());
        return new AXSTime(value.getAsString(), null).getDate();
    }
}
