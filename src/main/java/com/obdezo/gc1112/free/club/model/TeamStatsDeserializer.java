/*
 * Gson deserializer that builds a TeamStats from a JSON object. The optional "type.displayName"
 * becomes the label, and every key of the first split's "stat" object becomes one category with a
 * float value. It returns null unless "splits" exists, is non-empty and its first entry has
 * "stat".
 */
package com.obdezo.gc1112.free.club.model;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public class TeamStatsDeserializer implements JsonDeserializer<TeamStats> {

    public TeamStatsDeserializer() {
    }

    @Override
    public TeamStats deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
        final JsonObject jsonTeamStats = json.getAsJsonObject();
        // When "type" is present it must contain a "displayName" string; without "type" the label
        // stays null.
        final String typeDisplayName = jsonTeamStats.has("type")
                ? jsonTeamStats.getAsJsonObject("type").get("displayName").getAsString()
                : null;
        TeamStats teamStats = null;
        if (jsonTeamStats.has("splits")) {
            final JsonArray jsonArraySplits = jsonTeamStats.getAsJsonArray("splits");
            if (jsonArraySplits.size() > 0) {
                // Only the first split is read; any later splits are ignored.
                final JsonObject jsonStat = jsonArraySplits.get(0).getAsJsonObject();
                if (jsonStat.has("stat")) {
                    final Set<Map.Entry<String, JsonElement>> stats = jsonStat.getAsJsonObject("stat").entrySet();
                    final ArrayList<StatsCategoryItem> statList = new ArrayList<>();
                    for (final Map.Entry<String, JsonElement> stat : stats) {
                        // Each entry maps a key to a float, so {"wins": 10} gives ("wins", 10.0).
                        // A value that is not a number makes getAsFloat throw, which fails the
                        // whole parse.
                        statList.add(new StatsCategoryItem(stat.getKey(), stat.getValue().getAsFloat()));
                    }
                    teamStats = new TeamStats(typeDisplayName, statList);
                }
            }
        }
        return teamStats;
    }
}
