/*
 * Gson adapter that writes a GamePk as a bare JSON string and reads it back, mapping JSON null to
 * a null key in both directions.
 */
package com.obdezo.core.model.games;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class GamePkAdapter extends TypeAdapter<GamePk> {
    @Override
    public void write(JsonWriter out, GamePk value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.value(value.getValue());
    }

    @Override
    public GamePk read(JsonReader in) throws IOException {
        String value;
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        } else {
            // nextString also accepts a JSON number, so a value of 42 becomes GamePk("42").
            value = in.nextString();
        }
        return new GamePk(value);
    }
}
