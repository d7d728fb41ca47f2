// Stand-in for the venue-map SDK (not served by the registry): reads a point of interest (its fields by name).
package com.torreria.internal;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.torreria.location.poi.PIPointOfInterest;

import java.lang.reflect.Type;

public class PIPointOfInterestDeserializer implements JsonDeserializer<PIPointOfInterest> {
    private final Gson gson = new Gson();

    @Override
    public PIPointOfInterest deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        return gson.fromJson(json, PIPointOfInterest.class);
    }
}
