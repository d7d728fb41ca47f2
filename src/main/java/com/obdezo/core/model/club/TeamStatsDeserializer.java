/*
 * Turns a team stats JSON object into a TeamStats that holds a display name and a list of
 * StatsCategoryItem values, one per stat key. The display name comes from type.displayName. The
 * items come from teamSkaterStats, or from the stat object of the first entry in a splits array; a
 * usable split replaces any teamSkaterStats result. A second split, if there is one, supplies the
 * third StatsCategoryItem argument for each matching key. The method returns null when neither
 * source yields items.
 */
package com.obdezo.core.model.club;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class TeamStatsDeserializer implements JsonDeserializer<TeamStats> {
    @Override
    public TeamStats deserialize(JsonElement json, Type typeOf, JsonDeserializationContext context) throws JsonParseException {
        TeamStats ret = null;
        JsonObject obj = json.getAsJsonObject();

        String displayName = null;
        if(obj.has("type")) {
            displayName = obj.getAsJsonObject("type").get("displayName").getAsString();
        }

        if(obj.has("teamSkaterStats")) {
            Set<Map.Entry<String,JsonElement>> set = obj.getAsJsonObject("teamSkaterStats").entrySet();
            ArrayList<StatsCategoryItem> items = new ArrayList<>();
            for(Map.Entry<String,JsonElement> entry : set) {
                // Every value must parse as a float, because getAsFloat throws on anything else
                // and that ends the whole deserialization. Items built from teamSkaterStats always
                // get an empty extra string.
                items.add(new StatsCategoryItem(entry.getKey(), entry.getValue().getAsFloat(), ""));
            }

            ret = new TeamStats(displayName, items);
        }

        if(obj.has("splits")) {
            JsonArray arr = obj.getAsJsonArray("splits");
            if(arr.size() > 0) {
                obj = arr.get(0).getAsJsonObject();

                // The second split, if present, supplies an extra string value per stat
                Map<String, String> xtraStats = new HashMap<>();
                if(arr.size() > 1) {
                    JsonObject xtraObj = arr.get(1).getAsJsonObject();
                    if(xtraObj.has("stat")) {
                        JsonObject xtraAll = xtraObj.getAsJsonObject("stat");
                        for(Map.Entry<String, JsonElement> entry : xtraAll.entrySet()) {
                            xtraStats.put(entry.getKey(), entry.getValue().getAsString());
                        }
                    }
                }

                if(obj.has("stat")) {
                    obj = obj.getAsJsonObject("stat");
                    Set<Map.Entry<String,JsonElement>> set = obj.entrySet();
                    ArrayList<StatsCategoryItem> items = new ArrayList<>();
                    for(Map.Entry<String,JsonElement> entry : set) {
                        // For example, a first split stat {"wins": 10} and a second split stat
                        // {"wins": "3rd"} give the item ("wins", 10.0, "3rd"). A key that is
                        // missing from the second split gets null as its extra value.
                        items.add(new StatsCategoryItem(entry.getKey(), entry.getValue().getAsFloat(), xtraStats.get(entry.getKey())));
                    }

                    ret = new TeamStats(displayName, items);
                }
            }
        }

        return ret;
    }
}
