/*
 * Converts EPGType to and from its JSON title string, reading through EPGType.from and writing
 * getKey.
 */
package com.obdezo.core.model.games;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class EPGTypeTypeAdapter extends TypeAdapter<EPGType> {

    @Override
    public EPGType read(JsonReader reader) throws IOException {
        // A string that matches no title maps to UNKNOWN instead of failing. A JSON null token
        // makes nextString throw.
        final String readString = reader.nextString();
        return EPGType.from(readString);
    }

    @Override
    public void write(JsonWriter writer, EPGType value) throws IOException {
        writer.value(value.getKey());
    }
}
