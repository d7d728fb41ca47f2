/*
 * Converts the club page's itemsList JSON array into ClubPageContent.Sections, building one
 * ClubPageSection subclass for each entry according to its type string. Gson fills each subclass
 * from the entry object. The section type is then set explicitly, and for sponsorship and venue
 * entries an image URL is resolved through the injected ImageLoader. Entries with no type are
 * skipped, and an entry whose parsing throws is logged and left out while the rest carry on. The
 * returned Sections gets its list only when json is non-null and itemsList could be read.
 */
package com.obdezo.core.model.club.pageSections;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.jayway.jsonpath.JsonPath;
import com.obdezo.core.model.club.ClubPageContent;
import com.obdezo.gc1112.free.club.model.pageSections.SponsorshipSection;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import unnamed.ImageLoader;
import unnamed.Logger;

public class ClubSectionDeserializer implements JsonDeserializer<ClubPageContent.Sections> {

    /**
     * Turns an entry's image JSON object into the URL string stored on sponsorship and venue
     * sections.
     */
    private ImageLoader imageLoader;

    public ClubSectionDeserializer(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    @Override
    public ClubPageContent.Sections deserialize(JsonElement json, Type typeOf, JsonDeserializationContext context) throws JsonParseException {

        ClubPageContent.Sections content = new ClubPageContent.Sections();


        if (json != null) {
            JsonArray array = JsonPath.parse(json).read("itemsList", JsonArray.class);

            if (array != null) {

                List<ClubPageSection> items = new ArrayList<>();

                for (int i = 0; i < array.size(); i++) {
                    JsonObject obj = array.get(i).getAsJsonObject();

                    if (obj.has("type")) {

                        try {
                            // The string must equal a SectionType constant name, such as
                            // "schedule". Anything else throws IllegalArgumentException and ends
                            // up in the catch below.
                            ClubPageSection.SectionType type = ClubPageSection.SectionType.valueOf(obj.get("type").getAsString());

                            // Each case sets the type after Gson deserialization, so the section
                            // carries the matched constant. ClubPageSection.writeToParcel depends
                            // on this because it writes type.toString().
                            switch (type) {
                                case sponsorship:
                                    SponsorshipSection sponsorship = context.deserialize(obj, SponsorshipSection.class);
                                    sponsorship.setSectionType(type);
                                    // A sponsorship with no image object keeps its image source
                                    // unset.
                                    if (obj.has("image")) {
                                        sponsorship.setImageSrc(imageLoader.getImageUrl(obj.get("image").getAsJsonObject()));
                                    }
                                    items.add(sponsorship);
                                    break;
                                case schedule:
                                    ScheduleSection schedule = context.deserialize(obj, ScheduleSection.class);
                                    schedule.setSectionType(type);
                                    items.add(schedule);
                                    break;
                                case stats:
                                    StatsSection stats = context.deserialize(obj, StatsSection.class);
                                    stats.setSectionType(type);
                                    items.add(stats);
                                    break;
                                case article:
                                    ArticleSection articles = context.deserialize(obj, ArticleSection.class);
                                    articles.setSectionType(type);
                                    items.add(articles);
                                    break;
                                case video:
                                    VideoSection videos = context.deserialize(obj, VideoSection.class);
                                    videos.setSectionType(type);
                                    items.add(videos);
                                    break;
                                case insider:
                                // insider and more share one class; the only difference between
                                // them is the stored section type.
                                case more:
                                    InsiderMoreSection more = context.deserialize(obj, InsiderMoreSection.class);
                                    more.setSectionType(type);
                                    items.add(more);
                                    break;
                                case venue:
                                    items.add(buildArenaSection(context, obj));
                                    break;
                            }
                        } catch (Exception e) {
                            // Logs the raw type element and the whole entry, then moves on to the
                            // next entry.
                            Logger.error(e, "FAILED TO DESERIALIZE SECTION " + obj.get("type") + " from " + obj.toString());
                        }
                    }
                }

                content.setItemsList(items);
            }
        }

        return content;
    }

    /**
     * Unlike sponsorship, a venue entry needs an image object. If image is missing, the image
     * lookup throws, and the catch in deserialize drops the entry.
     */
    private ArenaVenueListingSection buildArenaSection(JsonDeserializationContext context, JsonObject obj) {
        ArenaVenueListingSection res = context.deserialize(obj, ArenaVenueListingSection.class);
        res.setSectionType(ClubPageSection.SectionType.venue);
        res.setImageUrl(imageLoader.getImageUrl(obj.get("image").getAsJsonObject()));
        return res;
    }
}
