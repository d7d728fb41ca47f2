/*
 * Stores each LocalDate in JSON as a single yyyyMMdd string, writing and reading it with the same
 * formatter.
 */
package com.obdezo.core.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import unnamed.DateFormatter;

/**
 * Specifies way that {@link org.joda.time.LocalDate} objects are
 * stored in JSON data strings.
 */
public class LocalDateTypeAdapter extends TypeAdapter<LocalDate> {

    /**
     * Parsing in the fixed zone DateFormatter.TIME_ZONE makes a stored string read back as the
     * same day, whatever the device's zone.
     */
    private static final DateTimeFormatter EAST_COAST_FORMATTER =
            DateTimeFormat.forPattern("yyyyMMdd")
                    .withZone(DateTimeZone.forTimeZone(DateFormatter.TIME_ZONE));

    @Override
    public LocalDate read(final JsonReader reader) throws IOException {
        // A string not matching yyyyMMdd makes Joda throw IllegalArgumentException, which is not
        // caught here.
        final String dateString = reader.nextString();
        return new LocalDate(EAST_COAST_FORMATTER.parseDateTime(dateString));
    }

    @Override
    public void write(final JsonWriter writer, final LocalDate localDate) throws IOException {
        final String dateString = localDate.toString(EAST_COAST_FORMATTER);
        writer.value(dateString);
    }
}
