/*
 * Converts a LocalDate to and from a bare yyyyMMdd JSON string, using the same Eastern-zone
 * formatter that DateRange uses.
 */
package com.obdezo.gc1112.free.core.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.obdezo.gc1112.free.core.utils.DateUtil;

import java.io.IOException;

import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class LocalDateTypeAdapter extends TypeAdapter<LocalDate> {

	private static final DateTimeFormatter EAST_COAST_FORMATTER = DateTimeFormat.forPattern("yyyyMMdd").withZone(DateTimeZone.forTimeZone(DateUtil.TIMEZONE_EASTERN));
	
	@Override
	public void write(JsonWriter out, LocalDate value) throws IOException {
		out.value(value.toString(EAST_COAST_FORMATTER));
	}

	@Override
	public LocalDate read(JsonReader in) throws IOException {
		final String dateValue = in.nextString();
		// The string is parsed into a zoned DateTime before it becomes a LocalDate; a malformed
		// string throws from the formatter and is not caught here.
		LocalDate date = new LocalDate(EAST_COAST_FORMATTER.parseDateTime(dateValue));
		return date;
	}

}
