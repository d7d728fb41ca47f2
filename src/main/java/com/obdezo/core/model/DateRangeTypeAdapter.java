/*
 * Converts a DateRange to and from a JSON object with two yyyyMMdd string members, onStart and
 * end.
 */
package com.obdezo.core.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.SimpleDateFormat;

import org.joda.time.DateTimeZone;

import unnamed.DateFormatter;

public class DateRangeTypeAdapter extends TypeAdapter<DateRange> {

    @Override
    public DateRange read(final JsonReader reader) throws IOException {
        // Member names are skipped, not checked: the first value is always taken as the start and
        // the second as the end. Bad strings surface as IllegalArgumentException from the
        // DateRange constructor.
        reader.beginObject();
        reader.nextName();
        final String onStartDate = reader.nextString();
        reader.nextName();
        final String endDate = reader.nextString();
        reader.endObject();
        return new DateRange(onStartDate, endDate);
    }

    @Override
    public void write(final JsonWriter writer, final DateRange dateRange) throws IOException {
        final SimpleDateFormat sdf = DateFormatter.simpleDateFormat("yyyyMMdd");
        // Each LocalDate is turned into midnight in the formatter's own zone so that formatting
        // prints the same calendar day.
        final DateTimeZone zone = DateTimeZone.forTimeZone(sdf.getTimeZone());
        final String onStartDate = sdf.format(dateRange.getStartDate().toDateTimeAtStartOfDay(zone).toDate());
        final String endDate = sdf.format(dateRange.getEndDate().toDateTimeAtStartOfDay(zone).toDate());
        writer.beginObject();
        writer.name("onStart");
        writer.value(onStartDate);
        writer.name("end");
        writer.value(endDate);
        writer.endObject();
        writer.flush();
    }
}
