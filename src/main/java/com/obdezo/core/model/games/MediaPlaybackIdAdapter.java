/*
 * Gson adapter that stores a MediaPlaybackId as a bare JSON string: read wraps the next string
 * token in a new MediaPlaybackId, and write emits the wrapped getValue result.
 */
package com.obdezo.core.model.games;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class MediaPlaybackIdAdapter extends TypeAdapter<MediaPlaybackId> {

    @Override
    public MediaPlaybackId read(JsonReader reader) throws IOException {
        // nextString also accepts a JSON number token and returns its text; any other token, such
        // as null or an object, makes it throw.
        return new MediaPlaybackId(reader.nextString());
    }

    @Override
    public void write(JsonWriter out, MediaPlaybackId value) throws IOException {
        out.value(value.getValue());
    }


}
