/*
 * Gson deserializer that fills a WchPageContent from the same "itemsList" layout as the club
 * deserializer, but accepts only schedule, article, video and more sections. It parses each
 * entry's "type" string into a SectionType and delegates the entry to Gson as the matching
 * subclass. Sponsorship, stats, insider and unkown entries are dropped, as are entries lacking
 * "type" or failing to parse. A null input or a missing array gives an empty WchPageContent.
 */
package com.obdezo.gc1112.free.club.model.pageSections;

import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.jayway.jsonpath.DocumentContext;
import com.jayway.jsonpath.JsonPath;
import com.obdezo.gc1112.free.wch.model.WchPageContent;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class WchPageContentDeserializer implements JsonDeserializer<WchPageContent> {
    private static final String TAG = "ClubSectionsDeserializer";

    public WchPageContentDeserializer() {
        super();
    }

    @Override
    public WchPageContent deserialize(final JsonElement json, final Type typeOfT,
                                                final JsonDeserializationContext context) throws
            JsonParseException {

        final WchPageContent sections = new WchPageContent();
        if (json == null) {
            return sections;
        }

        final DocumentContext jsonContext = JsonPath.parse(json);
        // Reads the top-level "itemsList" as a Gson JsonArray; a null result ends the call with
        // the empty content object.
        final JsonArray arr = jsonContext.read("itemsList", JsonArray.class);
        if (arr == null) {
            return sections;
        }


        final List<ClubPageSection> sectionsList = new ArrayList<>();

        for (int i = 0; i < arr.size(); i++) {
            ClubPageSection section = null;
            // This cast is outside the try, so a non-object element aborts the whole call instead
            // of skipping one entry.
            final JsonObject sectionObject = arr.get(i).getAsJsonObject();
            if (sectionObject.has("type")) {
                try {
                    // valueOf is case-sensitive; an unknown string throws
                    // IllegalArgumentException, which the catch logs before moving to the next
                    // entry.
                    final ClubPageSection.SectionType type = ClubPageSection.SectionType.valueOf(sectionObject.get
                            ("type").getAsString());
                    LogHelper.d(TAG, type.toString());

                    switch (type) {
                        case schedule:
                            final ScheduleSection scheduleSection = context.deserialize(sectionObject, ScheduleSection.class);
                            scheduleSection.setSectionType(type);
                            section = scheduleSection;
                            break;
                        case article:
                            final ArticleSection articleSection = context.deserialize(sectionObject, ArticleSection
                                    .class);
                            articleSection.setSectionType(type);
                            section = articleSection;
                            break;
                        case video:
                            final VideoSection videoSection = context.deserialize(sectionObject, VideoSection
                                    .class);
                            videoSection.setSectionType(type);
                            section = videoSection;
                            break;
                        // Unlike ClubSectionDeserializer, insider has no case here and falls to
                        // default.
                        case more:
                            final InsiderMoreSection insiderMoreSection = context.deserialize(sectionObject, InsiderMoreSection.class);
                            insiderMoreSection.setSectionType(type);
                            section = insiderMoreSection;
                            break;
                        // continue skips the add for sponsorship, stats, insider and unkown.
                        default:
                            continue;
                    }

                    if (section != null) {
                        sectionsList.add(section);
                    }

                } catch (Exception e) {
                    // A failure drops only this entry; the loop continues, and the survivors keep
                    // their array order.
                    LogHelper.e(TAG, "FAILED TO DESERIALIZE SECTION " + sectionObject.get("type"), e);
                    LogHelper.d(TAG, sectionObject.toString());
                }
            }
        }
        // Set even when empty, so callers get an empty list rather than null.
        sections.setItemsList(sectionsList);
        return sections;
    }
}
