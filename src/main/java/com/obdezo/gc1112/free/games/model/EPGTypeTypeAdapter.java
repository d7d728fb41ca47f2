/*
 * Lets Gson read and write EPGType as its title string instead of the constant name, so "Extended
 * Highlights" round-trips to EXTENDEDHIGHLIGHTS and back, and unknown titles read as UNKNOWN.
 */
package com.obdezo.gc1112.free.games.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class EPGTypeTypeAdapter extends TypeAdapter<EPGType> {
    @Override
    public void write(final JsonWriter out, final EPGType value) throws IOException {
        out.value(value.getTitle());
    }

    @Override
    public EPGType read(final JsonReader in) throws IOException {
        final EPGType type = EPGType.fromTitle(in.nextString());
        return type;
    }
}
