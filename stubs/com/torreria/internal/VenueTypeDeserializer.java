// Stand-in for the venue-map SDK (not served by the registry): reads a venue's type by name (any case); a name it
// doesn't know is UNKNOWN.
package com.torreria.internal;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.torreria.feeds.VenueEntity;

import java.lang.reflect.Type;
import java.util.Locale;

public class VenueTypeDeserializer implements JsonDeserializer<VenueEntity.VenueType> {
    @Override
    public VenueEntity.VenueType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        try {
            return VenueEntity.VenueType.valueOf(json.getAsString().toUpperCase(Locale.US));
        } catch (IllegalArgumentException e) {
            return VenueEntity.VenueType.UNKNOWN;
        }
    }
}
