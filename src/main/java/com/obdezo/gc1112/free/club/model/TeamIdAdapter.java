/*
 * Gson adapter that stores a TeamId as a bare JSON integer: write emits getValue() and read wraps
 * the next integer token, so 12 round-trips as 12.
 */
package com.obdezo.gc1112.free.club.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class TeamIdAdapter extends TypeAdapter<TeamId> {

    @Override
    public void write(JsonWriter out, TeamId value) throws IOException {
        out.value(value.getValue());
    }

    @Override
    public TeamId read(JsonReader in) throws IOException {
        return new TeamId(in.nextInt());
    }
}
