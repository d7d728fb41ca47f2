/*
 * Builds a ContentMedia from a JSON object using Gson, reading two optional sections. Each entry
 * of the "epg" array is routed by its "title" through EPGType.from. Audio, NHLTV and power-play
 * entries become ElectronicProgramGuide objects added to the result, while extended-highlight and
 * recap entries have their "items" array turned into Highlight lists. A "milestones" section that
 * holds "items" yields the milestone item list plus two views over the attached highlights: a map
 * keyed by numeric event id, and a list of goal highlights.
 */
package com.obdezo.core.model.games;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContentMediaDeserializer implements JsonDeserializer<ContentMedia> {
    private static final String ITEMS = "items";
    private static final String TITLE = "title";
    private static final String EPG = "epg";
    private static final String MILESTONES = "milestones";
    private static final String HIGHLIGHT = "highlight";
    private static final String TYPE = "type";

    @Override
    public ContentMedia deserialize(final JsonElement jsonElement, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {

        final JsonObject jsonObject = jsonElement.getAsJsonObject();
        ContentMedia result = new ContentMedia();

        if (jsonObject.has(EPG)) {
            JsonArray jEpg = jsonObject.get(EPG).getAsJsonArray();
            for (int i = 0; i < jEpg.size(); i++) {
                JsonElement jsonEPGElement = jEpg.get(i);
                // An entry without a title fails here, because get returns null. A title matching
                // no key becomes UNKNOWN and falls to the default branch, so it is dropped.
                EPGType possibleType = EPGType.from(jsonEPGElement.getAsJsonObject().get(TITLE).getAsString());
                switch (possibleType) {
                    case AUDIO:
                    case NHLTV:
                    case POWER_PLAY:
                        ElectronicProgramGuide deserializedEPG = context.deserialize(jsonEPGElement, ElectronicProgramGuide.class);
                        result.addEPG(deserializedEPG);
                        break;
                    case CONDENSEDGAME:
                        // The anonymous TypeToken subclass keeps the generic element type, so Gson
                        // builds Highlight objects instead of untyped maps.
                        Type highlightsType = new TypeToken<ArrayList<Highlight>>() {
                        }.getType();
                        ArrayList<Highlight> highlights = context.deserialize(jsonEPGElement.getAsJsonObject().get(ITEMS), highlightsType);
                        result.setExtendedHighlights(highlights);
                        break;
                    case RECAP:
                        Type recapType = new TypeToken<List<Highlight>>() {
                        }.getType();
                        List<Highlight> recaps = context.deserialize(jsonEPGElement.getAsJsonObject().get(ITEMS), recapType);
                        result.setRecaps(recaps);
                        break;
                    default:
                        break;
                }
            }
        }

        if (jsonObject.has(MILESTONES)) {
            JsonObject jMileStones = jsonObject.get(MILESTONES).getAsJsonObject();
            if (jMileStones.has(ITEMS)) {
                MileStones milestones = new MileStones();
                List<Highlight> goalHighlights = new ArrayList<>();
                // Keys are parsed event ids, so a repeated id keeps only the highlight seen last.
                Map<Integer, Highlight> allHighlights = new HashMap<>();

                List<MileStones.Item> mileStonesItemList = new ArrayList<>();
                JsonArray jItems = jMileStones.get(ITEMS).getAsJsonArray();
                for (int i = 0; i < jItems.size(); ++i) {
                    JsonObject jsonHighlightItem = jItems.get(i).getAsJsonObject();
                    // Every item is kept in the milestone list, including items that carry no
                    // highlight.
                    MileStones.Item mileStonesItem = context.deserialize(jsonHighlightItem, MileStones.Item.class);
                    mileStonesItemList.add(mileStonesItem);

                    Highlight highlight = null;
                    // A highlight is built only when its object has an "id". A "highlight" value
                    // that is not a JSON object throws.
                    if (jsonHighlightItem.has(HIGHLIGHT) && jsonHighlightItem.get(HIGHLIGHT).getAsJsonObject().has("id")) {
                        highlight = context.deserialize(jsonHighlightItem.get(HIGHLIGHT), Highlight.class);
                    }
                    if (highlight != null) {
                        String id = highlight.getEventId();
                        // Only non-empty, all-digit ids are indexed. For example, "12345" becomes
                        // key 12345, while "ev-1" is skipped. A digit string beyond the int range
                        // makes parseInt throw.
                        if (!TextUtils.isEmpty(id) && TextUtils.isDigitsOnly(id)) {
                            allHighlights.put(Integer.parseInt(id), highlight);
                        }
                        // The match ignores case, so "goal" also counts. A goal highlight also
                        // stays in the id map. This line needs the item to have a "type" value
                        // once a highlight exists.
                        if ("GOAL".equalsIgnoreCase(jsonHighlightItem.get(TYPE).getAsString())) {
                            goalHighlights.add(highlight);
                        }
                    }
                }
                // These setters run only when "items" exists, so without it the result's milestone
                // fields keep their defaults.
                milestones.setItems(mileStonesItemList);
                result.setMilestones(milestones);
                result.setScoringPlays(goalHighlights);
                result.setAllHighlights(allHighlights);
            }
        }
        return result;
    }
}
