/*
 * Converts a PersonId to and from a bare JSON integer for Gson: it writes the id's int value and
 * rebuilds the id from the next number token.
 */
package com.obdezo.core.model.club;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class PersonIdAdapter extends TypeAdapter<PersonId> {

    @Override public void write(JsonWriter out, PersonId value) throws IOException {
        out.value(value.getValue());
    }

    @Override public PersonId read(JsonReader in) throws IOException {
        return new PersonId(in.nextInt());
    }
}
