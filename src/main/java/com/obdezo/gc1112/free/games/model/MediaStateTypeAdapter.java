/*
 * Gson adapter that writes a MediaState's stored string and reads through MediaState.from, so
 * unknown or differently cased values become MEDIA_OFF.
 */
package com.obdezo.gc1112.free.games.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class MediaStateTypeAdapter extends TypeAdapter<MediaState> {
    @Override
    public void write(JsonWriter out, MediaState value) throws IOException {
        out.value(value.mediaState);
    }

    @Override
    public MediaState read(JsonReader in) throws IOException {
        return MediaState.from(in.nextString());
    }
}
