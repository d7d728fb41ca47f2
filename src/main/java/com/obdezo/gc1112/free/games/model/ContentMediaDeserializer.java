/*
 * Turns a game media JSON object into ContentMedia in two passes. The "epg" array is walked
 * element by element and routed by its "title": stream-type guides become ElectronicProgramGuide
 * objects, while highlight-type titles supply "items" lists of highlights. The "milestones" items
 * are then filtered down to goals that carry a highlight with an id, and these form the scoring
 * plays.
 */
package com.obdezo.gc1112.free.games.model;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ContentMediaDeserializer implements JsonDeserializer<ContentMedia> {
    private static final String EPG = "epg";
    private static final String MILESTONES = "milestones";
    private static final String ITEMS = "items";
    private static final String TITLE = "title";
    private static final String TYPE = "type";
    private static final String TYPE_GOAL = "GOAL";
    private static final String HIGHLIGHT = "highlight";

    @Override
    public ContentMedia deserialize(final JsonElement json, final Type typeOfT,
            final JsonDeserializationContext context) throws JsonParseException {

        final JsonObject jsonRoot = json.getAsJsonObject();

        final ContentMedia media = new ContentMedia();

        if (jsonRoot.has(EPG)) {
            final JsonArray epgList = jsonRoot.get(EPG).getAsJsonArray();
            JsonElement currentElement;
            EPGType epgType;

            for (int index = 0; index < epgList.size(); index++) {
                currentElement = epgList.get(index);
                // fromTitle never returns null, so the switch is safe; an unrecognised title
                // yields UNKNOWN, and the default branch skips that element.
                epgType = EPGType.fromTitle(currentElement.getAsJsonObject().get(TITLE).getAsString());

                switch (epgType) {
                case NHLTV:
                case AUDIO:
                case POWER_PLAY:
                    // NHLTV, AUDIO and POWER_PLAY guides are all kept and appended in array order,
                    // so getEpgFromType later finds the first guide of each type.
                    final ElectronicProgramGuide epg = context.deserialize(currentElement, ElectronicProgramGuide.class);
                    media.addEPG(epg);
                    break;
                case EXTENDEDHIGHLIGHTS:
                    // Extended highlights and recaps replace rather than append, so if two "Recap"
                    // elements appear, only the items of the last one remain.
                    media.setExtendedHighlights(context.<List<Highlight>>deserialize(
                            currentElement.getAsJsonObject().get(ITEMS),
                            new TypeToken<ArrayList<Highlight>>() { }.getType()));
                    break;
                case RECAP:
                    media.setRecaps(context.<List<Highlight>>deserialize(
                            currentElement.getAsJsonObject().get(ITEMS),
                            new TypeToken<ArrayList<Highlight>>() { }.getType()));
                    break;
                default:
                    break;
                }
            }
        }

        // Scoring plays end up null when "milestones" or its "items" is missing, but as an empty
        // list when items exist and none qualify.
        if (jsonRoot.has(MILESTONES)) {
            final JsonObject milestonesObject = jsonRoot.get(MILESTONES).getAsJsonObject();
            if (milestonesObject.has(ITEMS)) {
                final List<Highlight> scoringPlays = new ArrayList<>();
                JsonArray milestones = milestonesObject.get(ITEMS).getAsJsonArray();
                JsonObject currentMilestone;

                for (int index = 0; index < milestones.size(); index++) {
                    currentMilestone = milestones.get(index).getAsJsonObject();
                    // A milestone counts only if its type equals "GOAL" ignoring case, so "goal"
                    // matches, and its highlight object has an "id". For example, a GOAL without a
                    // highlight is dropped, and so is a "PENALTY" with one.
                    if (TYPE_GOAL.equalsIgnoreCase(currentMilestone.get(TYPE).getAsString())
                            && currentMilestone.has(HIGHLIGHT)
                            && currentMilestone.get(HIGHLIGHT).getAsJsonObject().has("id")) {
                        final Highlight highlight = context.deserialize(currentMilestone.get(HIGHLIGHT), Highlight.class);
                        scoringPlays.add(highlight);
                    }
                }
                media.setScoringPlays(scoringPlays);
            }
        }

        return media;
    }
}
