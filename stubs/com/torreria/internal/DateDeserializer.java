// Stand-in for the venue-map SDK (not served by the registry): reads the web service's dates, given either as
// epoch milliseconds or in the service's date format.
package com.torreria.internal;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.torreria.internal.utils.StringUtils;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateDeserializer implements JsonDeserializer<Date> {
    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        String value = json.getAsString();
        try {
            return new Date(Long.parseLong(value));
        } catch (NumberFormatException notMillis) {
            try {
                return new SimpleDateFormat(StringUtils.DATE_FORMAT, Locale.US).parse(value);
            } catch (ParseException e) {
                throw new JsonParseException(e);
            }
        }
    }
}
