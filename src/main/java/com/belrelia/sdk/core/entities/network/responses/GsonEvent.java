package com.belrelia.sdk.core.entities.network.responses;

import com.belrelia.sdk.core.models.AXSTime;
import com.belrelia.sdk.core.models.BaseModel;

import java.util.Date;
import java.util.Map;
import java.util.TimeZone;

/**
 * An order's event (GSON): its title, start (local, with its zone, and UTC), end, venue and image.
 */
public class GsonEvent extends BaseModel {
    private Title title;
    private String eventDateTime;
    private String eventDateTimeZone;
    private String eventDateTimeUTC;
    private String eventEndDateTimeUTC;
    private GsonVenue venue;
    private Map<String, Media> relatedMedia;

    public String getTitle() {
        return title != null ? title.eventTitleText : null;
    }

    /** The start, in UTC. */
    public Date getEventDate() {
        return new AXSTime(eventDateTimeUTC, "UTC").getDate();
    }

    public Date getEventEndDate() {
        return new AXSTime(eventDateTimeUTC == null ? null : eventEndDateTimeUTC, "UTC").getDate();
    }

    /** The short name of the event's time zone at its start (null without one). */
    public String getTimeZoneAbbreviation() {
        if (eventDateTimeZone == null) return null;
        TimeZone zone = TimeZone.getTimeZone(eventDateTimeZone);
        Date start = getEventDate();
        return zone.getDisplayName(start != null && zone.inDaylightTime(start), TimeZone.SHORT);
    }

    public GsonVenue getVenue() {
        return venue != null ? venue : new GsonVenue();
    }

    /** The event's picture (the media entry "17"). */
    public String getImageUrl() {
        Media media = relatedMedia != null ? relatedMedia.get("17") : null;
        return media != null ? media.file_name : null;
    }

    private static class Title implements java.io.Serializable {
        String eventTitleText;
    }

    private static class Media implements java.io.Serializable {
        String file_name;
    }

    /** Where the event takes place. */
    public static class GsonVenue implements java.io.Serializable {
        private String title;
        private String city;
        private String state;

        public String getTitle() {
            return title;
        }

        public String getCity() {
            return city;
        }

        public String getState() {
            return state;
        }
    }
}
