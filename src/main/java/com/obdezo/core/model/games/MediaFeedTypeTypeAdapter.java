/*
 * Gson adapter that writes a MediaFeedType as its text value and reads text back through
 * MediaFeedType.from.
 */
package com.obdezo.core.model.games;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class MediaFeedTypeTypeAdapter extends TypeAdapter<MediaFeedType> {
    @Override
    public void write(JsonWriter out, MediaFeedType value) throws IOException {
        out.value(value.getValue());
    }

    @Override
    public MediaFeedType read(JsonReader in) throws IOException {
        // Unrecognised text becomes UNKNOWN instead of failing.
        return MediaFeedType.from(in.nextString());
    }
}
