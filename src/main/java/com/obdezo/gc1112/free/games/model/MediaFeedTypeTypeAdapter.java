/*
 * Gson adapter that writes a MediaFeedType as its string value and reads through
 * MediaFeedType.from, so an unrecognized feed string becomes UNKNOWN instead of failing the parse.
 */
package com.obdezo.gc1112.free.games.model;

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
        return MediaFeedType.from(in.nextString());
    }
}
