/*
 * Gson adapter that converts between a JSON string and a MediaState, delegating parsing to
 * MediaState.from so that unrecognised text becomes MEDIA_OFF.
 */
package com.obdezo.core.model.games;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class MediaStateTypeAdapter extends TypeAdapter<MediaState> {

    @Override
    public MediaState read(JsonReader reader) throws IOException {
        return MediaState.from(reader.nextString());
    }

    @Override
    public void write(JsonWriter out, MediaState value) throws IOException {
        // Writes the same mediaState text that from matches, so a written value reads back as the
        // same constant.
        out.value(value.mediaState);
    }
}
