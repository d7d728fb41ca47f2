/*
 * Turns a Gson JSON tree into a WchPageContent whose items list holds typed page sections. The
 * tree is queried with JsonPath for its "itemsList" array. Each entry's "type" string selects a
 * SectionType, and that value picks the ClubPageSection subclass the Gson context deserializes the
 * entry into. The enum value is then set on the built section, and sections are collected in input
 * order. A bad entry is logged and dropped rather than failing the whole page.
 */
package com.obdezo.core.model.club.pageSections;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.jayway.jsonpath.DocumentContext;
import com.jayway.jsonpath.JsonPath;
import com.obdezo.core.model.wch.WchPageContent;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import unnamed.Logger;

public class WchPageContentDeserializer implements JsonDeserializer<WchPageContent> {

    @Override
    public WchPageContent deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        // Built before any checks, so a null tree, or one whose list reads as null, still returns
        // an empty content object with its items list left unset instead of null.
        WchPageContent pageContent = new WchPageContent();


        if (json != null) {
            JsonArray allSections = null;
            DocumentContext doc = null;
            doc = JsonPath.parse(json);
            allSections = doc.read("itemsList", JsonArray.class);

            if (allSections != null) {
                List<ClubPageSection> sectionsList = new ArrayList<>();
                // Output order follows the array. An entry without a "type" member is skipped and
                // nothing is logged.
                for (int i = 0; i < allSections.size(); i++) {

                    JsonObject sectionObject = allSections.get(i).getAsJsonObject();
                    if (sectionObject.has("type")) {
                        try {
                            // valueOf matches the exact constant name, so a "type" of "Video"
                            // would not match video. It would throw IllegalArgumentException,
                            // which the catch below turns into a log line and a skipped entry.
                            ClubPageSection.SectionType switchType = ClubPageSection.SectionType.valueOf(sectionObject.get("type").getAsString());

                            new StringBuilder().append("switchType = ").append(switchType.toString());


                            // Each case names the concrete class for the context to build, then
                            // stamps the enum on the result so readers can tell the kind without
                            // instanceof. A SectionType with no case here adds nothing to the
                            // list.
                            switch (switchType) {
                                case video: {
                                    ClubPageSection section = context.deserialize(sectionObject, VideoSection.class);
                                    ((ClubPageSection) section).setSectionType(switchType);
                                    sectionsList.add(section);
                                    break;
                                }
                                case article: {
                                    ClubPageSection section = context.deserialize(sectionObject, ArticleSection.class);
                                    ((ClubPageSection) section).setSectionType(switchType);
                                    sectionsList.add(section);
                                    break;
                                }
                                case schedule: {
                                    ClubPageSection section = context.deserialize(sectionObject, ScheduleSection.class);
                                    ((ClubPageSection) section).setSectionType(switchType);
                                    sectionsList.add(section);
                                    break;
                                }
                                case more: {
                                    ClubPageSection section = context.deserialize(sectionObject, InsiderMoreSection.class);
                                    ((ClubPageSection) section).setSectionType(switchType);
                                    sectionsList.add(section);
                                    break;
                                }
                            }
                        } catch (Exception e) {
                            // A failure inside one entry, from the enum lookup or from a subclass
                            // deserialization, costs only that entry. The raw type and the full
                            // object are logged, and the loop goes on.
                            Logger.e(e, "FAILED TO DESERIALIZE SECTION " + sectionObject.get("type") + " from " + sectionObject.toString());
                        }
                    }
                }

                // Set even when every entry was dropped, in which case the page gets an empty
                // list.
                pageContent.setItemsList(sectionsList);
            }
        }

        return pageContent;
    }
}
