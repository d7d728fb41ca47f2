/*
 * Gson deserializer that turns a club page JSON object into ClubPageContent.Sections. It reads the
 * "itemsList" array, parses each entry's "type" string into a SectionType, and hands the entry
 * back to Gson as the matching section subclass. Sponsorship entries also get an image URL built
 * from their "image" object and the screen density given to the constructor. Entries with no
 * "type", with an unhandled type, or whose parsing throws are left out, and the rest keep their
 * array order. A null input or a missing array yields an empty Sections object.
 */
package com.obdezo.gc1112.free.club.model.pageSections;

import android.util.DisplayMetrics;

import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.jayway.jsonpath.DocumentContext;
import com.jayway.jsonpath.JsonPath;
import com.obdezo.core.model.club.ClubPageContent;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ClubSectionDeserializer implements JsonDeserializer<ClubPageContent.Sections> {
    private static final String TAG = "ClubSectionsDeserializer";
    private DisplayMetrics displayMetrics;
    private NHLImageUtil nhlImageUtil;

    /**
     * Both dependencies serve only sponsorship images: densityDpi is passed with the image JSON to
     * deserializeImageUrl.
     */
    public ClubSectionDeserializer(DisplayMetrics displayMetrics,
                                   NHLImageUtil nhlImageUtil) {
        super();
        this.displayMetrics = displayMetrics;
        this.nhlImageUtil = nhlImageUtil;
    }

    @Override
    public ClubPageContent.Sections deserialize(final JsonElement json, final Type typeOfT,
                                                final JsonDeserializationContext context) throws
            JsonParseException {

        final ClubPageContent.Sections sections = new ClubPageContent.Sections();
        if (json == null) {
            return sections;
        }

        final DocumentContext jsonContext = JsonPath.parse(json);
        // JsonPath reads the top-level "itemsList" field as a Gson JsonArray; the null check
        // covers the case where that read yields null.
        final JsonArray arr = jsonContext.read("itemsList", JsonArray.class);
        if (arr == null) {
            return sections;
        }


        final List<ClubPageSection> sectionsList = new ArrayList<>();

        for (int i = 0; i < arr.size(); i++) {
            ClubPageSection section = null;
            // This cast sits outside the try, so an array element that is not a JSON object aborts
            // the whole call instead of skipping one entry.
            final JsonObject sectionObject = arr.get(i).getAsJsonObject();
            if (sectionObject.has("type")) {
                try {
                    // valueOf is case-sensitive and throws IllegalArgumentException for a string
                    // that names no constant, such as "Video"; the catch below logs it and drops
                    // that entry.
                    final ClubPageSection.SectionType type = ClubPageSection.SectionType.valueOf(sectionObject.get
                            ("type").getAsString());
                    LogHelper.d(TAG, type.toString());
                    switch (type) {
                        case sponsorship:
                            // context.deserialize delegates to Gson's handling for the subclass,
                            // and the enum parsed above is then set on the result.
                            final SponsorshipSection sponsorshipSection = context.deserialize(sectionObject,
                                    SponsorshipSection.class);
                            sponsorshipSection.setSectionType(type);
                            // The image is optional; without it, imageSrc keeps whatever the
                            // delegate produced.
                            if (sectionObject.has("image")) {
                                sponsorshipSection.setImageSrc(nhlImageUtil.deserializeImageUrl(sectionObject.get
                                        ("image").getAsJsonObject(), displayMetrics.densityDpi));
                            }
                            section = sponsorshipSection;
                            break;

                        case schedule:
                            final ScheduleSection scheduleSection = context.deserialize(sectionObject, ScheduleSection.class);
                            scheduleSection.setSectionType(type);
                            section = scheduleSection;
                            break;
                        case stats:
                            final StatsSection statsSection = context.deserialize(sectionObject, StatsSection
                                    .class);
                            statsSection.setSectionType(type);
                            section = statsSection;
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
                        // more and insider share one class and are told apart only by the type set
                        // on it.
                        case more:
                        case insider:
                            final InsiderMoreSection insiderMoreSection = context.deserialize(sectionObject, InsiderMoreSection
                                    .class);
                            insiderMoreSection.setSectionType(type);
                            section = insiderMoreSection;
                            break;
                        // Covers unkown; continue jumps to the next array entry and skips the add
                        // below.
                        default:
                            continue;
                    }

                    if (section != null) {
                        sectionsList.add(section);
                    }

                } catch (Exception e) {
                    // An exception from one entry is logged with its type and raw JSON, and the
                    // loop moves on, so one bad section does not empty the list.
                    LogHelper.e(TAG, "FAILED TO DESERIALIZE SECTION " + sectionObject.get("type"), e);
                    LogHelper.d(TAG, sectionObject.toString());
                }
            }
        }
        // Runs even when no entries survive, which gives an empty list rather than none.
        sections.setItemsList(sectionsList);
        return sections;
    }
}
