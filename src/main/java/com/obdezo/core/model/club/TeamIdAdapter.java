/*
 * A Gson adapter that writes a TeamId as its bare int and reads one back from the next number, so
 * an id appears as, for example, 10 rather than as an object.
 */
package com.obdezo.core.model.club;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class TeamIdAdapter extends TypeAdapter<TeamId> {

    @Override public void write(JsonWriter out, TeamId value) throws IOException {
        out.value(value.getValue());
    }

    @Override public TeamId read(JsonReader in) throws IOException {
        return new TeamId(in.nextInt());
    }
}
