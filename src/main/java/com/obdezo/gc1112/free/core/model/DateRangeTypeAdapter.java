/*
 * Converts a DateRange to and from a JSON object holding start and end strings in yyyyMMdd form;
 * reading goes through the string constructor, so the same validation and Eastern-zone parsing
 * apply.
 */
package com.obdezo.gc1112.free.core.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class DateRangeTypeAdapter extends TypeAdapter<DateRange> {

	@Override
	public void write(JsonWriter out, DateRange value) throws IOException {
		String startDate = value.getStartDate().toString("yyyyMMdd");
		String endDate = value.getEndDate().toString("yyyyMMdd");
		
		out.beginObject();
		out.name("start");
		out.value(startDate);
		out.name("end");
		out.value(endDate);
		out.endObject();
		out.flush();
	}

	@Override
	public DateRange read(JsonReader in) throws IOException {
		// Field names are read but ignored, so start must come before end in the input.
		in.beginObject();
		in.nextName();
		String startDateString = in.nextString();
		in.nextName();
		String endDateString = in.nextString();
		in.endObject();

		DateRange dateRange = new DateRange(startDateString, endDateString);
		return dateRange;
	}

}
