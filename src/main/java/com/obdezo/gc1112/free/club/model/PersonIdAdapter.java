/*
 * Gson adapter that writes a PersonId as a bare JSON number and reads one back, so id 42 appears
 * as 42 rather than as an object.
 */
package com.obdezo.gc1112.free.club.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class PersonIdAdapter extends TypeAdapter<PersonId> {

    @Override
    public void write(final JsonWriter out, final PersonId personId) throws IOException {
        out.value(personId.getValue());
    }

    @Override
    public PersonId read(final JsonReader in) throws IOException {
        // JsonReader.nextInt also accepts a string holding an integer, such as "42"; a null or a
        // non-integer token throws.
        return new PersonId(in.nextInt());
    }
}
