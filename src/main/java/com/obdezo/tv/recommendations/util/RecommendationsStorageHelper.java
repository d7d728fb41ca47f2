/*
 * Persists one recommendation channel and a recommendation list for each channel in the private
 * SharedPreferences file "recommendations_channel". Every list is stored as a string set, with one
 * Gson JSON string per item. Saving wraps or serialises the items, and reading parses every string
 * back. A nested adapter converts Joda DateTime values to and from date-only ISO text.
 */
package com.obdezo.tv.recommendations.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;
import com.obdezo.tv.recommendations.model.Recommendation;
import com.obdezo.tv.recommendations.model.RecommendationChannel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

import unnamed.Logger;

public class RecommendationsStorageHelper {

    private final Context context;
    /**
     * Shared by every read and write, so every DateTime field goes through DateTimeSerializer.
     */
    private final Gson gson;

    @Inject
    public RecommendationsStorageHelper(Context context) {
        this.context = context;
        gson = new GsonBuilder()
                .registerTypeAdapter(DateTime.class, new DateTimeSerializer())
                .create();
    }

    public RecommendationChannel getChannel() {
        List<RecommendationChannel> result = readList(RecommendationChannel.class, "recommendations_channels");
        // Returns null when nothing has been saved, when the stored set is empty, or when parsing
        // failed.
        return !result.isEmpty() ? result.get(0) : null;
    }

    public List<Recommendation> getRecommendations(long channelId) {
        // The key is built from the channel id, so channel 7 reads
        // "nhl.recommendations.channel_7".
        return readList(Recommendation.class, "nhl.recommendations.channel_" + channelId);
    }

    public void clearRecommendations(long channelId) {
        // Stores an empty set rather than removing the key, and later reads then return an empty
        // list.
        writeList(Collections.emptyList(), "nhl.recommendations.channel_" + channelId);
    }

    public void saveChannel(RecommendationChannel recommendationChannel) {
        // Wrapping the single channel in a list lets the channel share the same set-based storage
        // as recommendations.
        List<RecommendationChannel> list = new ArrayList<>();
        list.add(recommendationChannel);
        writeList(list, "recommendations_channels");
    }

    public void saveRecommendations(long channelId, List<Recommendation> recommendationList) {
        writeList(recommendationList, "nhl.recommendations.channel_" + channelId);
    }

    private <T> List<T> readList(Class<T> clazz, String key) {
        SharedPreferences prefs = context.getSharedPreferences("recommendations_channel", Context.MODE_PRIVATE);
        // A missing key yields an empty default set, which returns an empty list below.
        Set<String> jsonSet = prefs.getStringSet(key, new HashSet<>());

        if (jsonSet.isEmpty()) {
            return new ArrayList<>();
        }

        // Items come out in the iteration order of the set that SharedPreferences returns, which
        // need not match the order they were written in.
        List<T> result = new ArrayList<>(jsonSet.size());
        try {
            for (String json : jsonSet) {
                result.add(gson.fromJson(json, clazz));
            }
        } catch (JsonSyntaxException e) {
            Logger.error(e, "Could not parse json.");
            return Collections.emptyList();
        }
        return result;
    }

    private <T> void writeList(List<T> list, String key) {
        SharedPreferences.Editor editor = context.getSharedPreferences("recommendations_channel", Context.MODE_PRIVATE).edit();

        // Items whose JSON is identical collapse into one entry, so saving two equal
        // recommendations stores only one.
        Set<String> jsonSet = new LinkedHashSet<>(list.size());
        for (T item : list) {
            jsonSet.add(gson.toJson(item));
        }

        editor.putStringSet(key, jsonSet);
        // apply updates the in-memory preferences at once and writes to disk in the background.
        editor.apply();
    }

    private class DateTimeSerializer implements JsonDeserializer<DateTime>, JsonSerializer<DateTime> {

        private final DateTimeFormatter formatter;

        public DateTimeSerializer() {
            // ISODateTimeFormat.date() prints only yyyy-MM-dd, so the time of day and the zone are
            // dropped, and parsing returns the start of that day.
            formatter = ISODateTimeFormat.date();
        }

        @Override
        public DateTime deserialize(JsonElement element, Type type,
                                    JsonDeserializationContext context) throws JsonParseException {
            String dateAsString = element.getAsString();
            // Empty text maps back to null, which matches serialize writing "" for a null date.
            if (dateAsString.length() == 0) {
                return null;
            }
            return formatter.parseDateTime(dateAsString);
        }

        @Override
        public JsonElement serialize(DateTime date, Type type, JsonSerializationContext context) {
            String dateAsString = date == null ? "" : formatter.print(date);
            return new JsonPrimitive(dateAsString);
        }
    }
}
