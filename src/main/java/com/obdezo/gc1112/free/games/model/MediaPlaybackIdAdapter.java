/*
 * Gson adapter that serializes a MediaPlaybackId as its plain string value and reads the next JSON
 * string back into a new id; a JSON null makes nextString throw.
 */
package com.obdezo.gc1112.free.games.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class MediaPlaybackIdAdapter extends TypeAdapter<MediaPlaybackId> {
    @Override
    public void write(final JsonWriter out, final MediaPlaybackId value) throws IOException {
        out.value(value.getValue());
    }

    @Override
    public MediaPlaybackId read(final JsonReader in) throws IOException {
        return new MediaPlaybackId(in.nextString());
    }
}
