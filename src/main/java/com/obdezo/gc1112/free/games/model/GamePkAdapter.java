/*
 * Gson adapter that writes a GamePk as its bare string value and reads one back by wrapping the
 * next JSON string, so keys appear in JSON as plain strings rather than objects.
 */
package com.obdezo.gc1112.free.games.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class GamePkAdapter extends TypeAdapter<GamePk> {
    @Override
    public void write(JsonWriter out, GamePk value) throws IOException {
        out.value(value.getValue());
    }

    @Override
    public GamePk read(JsonReader in) throws IOException {
        return new GamePk(in.nextString());
    }
}
