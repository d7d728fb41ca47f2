/*
 * Gson adapter that writes a UserLocationType as its string value and reads it back through
 * UserLocationType.from.
 */
package com.obdezo.gc1112.free.core.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class UserLocationTypeAdapter extends TypeAdapter<UserLocationType> {

    @Override
    public void write(JsonWriter out, UserLocationType type) throws IOException {
        out.value(type.getValue());
    }

    @Override
    public UserLocationType read(JsonReader in) throws IOException {
        // Unrecognized strings become UNKNOWN rather than an error.
        return UserLocationType.from(in.nextString());
    }
}
