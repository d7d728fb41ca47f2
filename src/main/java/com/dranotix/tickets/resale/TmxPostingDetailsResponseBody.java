/*
 * Turns a JSON array of postings into TmxPostingItem objects with Gson, matching each field to the
 * key in its @SerializedName annotation. fromJson is the entry point. The nested classes hold the
 * event with its venue, date and image, four prices, seat descriptions, a section, row and seat
 * tree, and a flat ticket list. All of them are Serializable, so a whole item can be written with
 * Java serialization. The copy constructor and setTickets let an item with its own ticket list be
 * built from another item, while the other nested objects stay shared.
 */
package com.dranotix.tickets.resale;

import com.google.gson.reflect.TypeToken;

import com.dranotix.tickets.eventlist.EventSource;
import com.dranotix.tickets.util.Log;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import com.google.gson.annotations.SerializedName;

public final class TmxPostingDetailsResponseBody
{

    /**
     * Parses a JSON array of postings. When JsonSyntaxException is thrown it logs the message and returns null, so
     * callers must handle a null list. Any other exception reaches the caller unchanged.
     */
    public static List<TmxPostingItem> fromJson(String json)
    {
        // The anonymous TypeToken subclass keeps the generic type List<TmxPostingItem> at runtime.
        // With a raw List type, Gson would build maps instead of TmxPostingItem objects.
        Type postingDetailsType = new TypeToken<List<TmxPostingItem>>(){}.getType();
        final Gson gson = new Gson();
        try
        {
            // Gson also returns null when json is null or empty, so a null result does not always
            // mean a syntax error was logged. Keys absent from the JSON leave fields at their
            // initial values, and unknown keys are ignored.
            return gson.fromJson(json, postingDetailsType);
        }
        catch (JsonSyntaxException e)
        {
            Log.e(TmxPostingDetailsResponseBody.class.getName(), "fromJson: " + e.getMessage());
        }
        return null;
    }

    public static final class TmxPostingItem implements Serializable
    {
        /**
         * Fixed stream version, so a stored item stays readable as long as its fields stay
         * compatible. The nested classes declare none and get a computed one.
         */
        private static final long serialVersionUID = -4997877566111155431L;

        @SerializedName("event")
        private Event event;

        @SerializedName("expiration_offset")
        private String expirationOffset;

        /**
         * Package-private, like status and addDatetime, and read through allowSplits(). A missing
         * key leaves it false.
         */
        @SerializedName("is_allow_splits")
        boolean isAllowSplits;

        /**
         * Amounts in each Price are kept as the strings the server sent. Nothing here parses them
         * into numbers.
         */
        @SerializedName("payout_price")
        private Price payoutPrice;

        @SerializedName("fee_price")
        private Price feePrice;

        @SerializedName("ticket_price")
        private Price ticketPrice;

        @SerializedName("buyer_price")
        private Price buyerPrice;

        @SerializedName("pricing_model")
        private String pricingModel;

        @SerializedName("posting_id")
        private String postingId;

        @SerializedName("payout_method")
        private String payoutMethod;

        /**
         * Stays null when the key is absent, and so does sections. Only the copy constructor turns
         * a null list into an empty one.
         */
        @SerializedName("seat_descriptions")
        private List<SeatDescription> seatDescriptions = null;

        @SerializedName("sections")
        private List<Section> sections = null;

        /**
         * Unlike the two lists above, this starts as an empty list. An item parsed without a
         * tickets key therefore returns an empty list from getTickets, not null.
         */
        @SerializedName("tickets")
        private List<Ticket> tickets = new ArrayList<>();

        @SerializedName("status")
        String status;

        @SerializedName("add_datetime")
        String addDatetime;

        public static final class SeatDescription implements Serializable
        {
            @SerializedName("description")
            public String description;

            @SerializedName("is_required")
            public boolean isRequired;
        }

        public static final class Price implements Serializable
        {
            @SerializedName("amount")
            public String amount;

            @SerializedName("currency")
            public String currency;
        }

        /**
         * Flat view of one seat in the posting. Section, row and seat labels are repeated on every
         * ticket instead of being nested as they are under Section.
         */
        public static final class Ticket implements Serializable
        {
            @SerializedName("barcode_url")
            public String barcodeUrl;

            @SerializedName("section_label")
            public String sectionLabel;

            @SerializedName("row_label")
            public String rowLabel;

            @SerializedName("seat_label")
            public String seatLabel;

            @SerializedName("entry_gate")
            public String entryGate;

            @SerializedName("ticket_id")
            public String ticketId;

            @SerializedName("seat_posting_id")
            public String seatPostingId;

            @SerializedName("posting_id")
            public String postingId;

            @SerializedName("order_id")
            public String orderId;

            @SerializedName("barcode")
            public String barcode;

            /**
             * Held as a float here, as an int in SectionTicket and as a string in Price. Any
             * conversion between them is left to callers.
             */
            @SerializedName("ticket_price")
            public float ticketPrice;

            @SerializedName("event_name")
            public String eventName;

            @SerializedName("event_code")
            public String eventCode;

            @SerializedName("event_id")
            public String eventId;

            @SerializedName("ticket_source")
            public EventSource mSource;

            @SerializedName("ticket_type")
            public String ticketType;

            @SerializedName("posting_status")
            public String postingStatus;

            @SerializedName("transfer_status")
            public String transferStatus;

            @SerializedName("render_status")
            public String renderStatus;
        }

        /**
         * Seats are grouped as section, then rows, then tickets. Rows and tickets stay null when
         * their keys are absent, so code walking the tree must check each level.
         */
        public static final class Section implements Serializable
        {
            @SerializedName("section_name")
            public String sectionName;

            @SerializedName("formatted_section_name")
            public String formattedSectionName;

            @SerializedName("section_label")
            public String sectionLabel;

            @SerializedName("rows")
            public List<Row> rows = null;

            public static final class Row implements Serializable
            {
                @SerializedName("row_name")
                public String rowName;

                @SerializedName("formatted_row_name")
                public String formattedRowName;

                @SerializedName("row_label")
                public String rowLabel;

                @SerializedName("tickets")
                public List<SectionTicket> tickets = null;

                public static final class SectionTicket implements Serializable
                {
                    @SerializedName("entry_gate")
                    public String entryGate;

                    @SerializedName("ticket_id")
                    public String ticketId;

                    /**
                     * An int, so a fractional price in the JSON makes Gson throw
                     * JsonSyntaxException, which fromJson turns into a null result.
                     */
                    @SerializedName("ticket_price")
                    public int ticketPrice;

                    @SerializedName("seat_label")
                    public String seatLabel;

                    public EventSource mSource;
                }
            }
        }

        public static final class Event implements Serializable
        {
            @SerializedName("host_event")
            public boolean hostEvent;

            @SerializedName("name")
            public String name;

            @SerializedName("archtics_event_id")
            public String archticsEventId;

            @SerializedName("archtics_event_code")
            public String archticsEventCode;

            /**
             * Read as an int from ticket_count and never checked against the size of the tickets
             * list.
             */
            @SerializedName("ticket_count")
            public int ticketCount;

            @SerializedName("_large")
            public boolean large;

            @SerializedName("description")
            public String description;

            @SerializedName("event_type_name")
            public String eventTypeName;

            @SerializedName("event_date")
            public EventDate eventDate;

            @SerializedName("event_image")
            public EventImage eventImage;

            @SerializedName("venue")
            public Venue venue;

            public static final class Venue implements Serializable
            {
                @SerializedName("address")
                public Address address;

                @SerializedName("name")
                public String name;

                @SerializedName("venue_id")
                public String venueId;

                @SerializedName("timezone")
                public String timezone;

                @SerializedName("geolocation")
                public Geolocation geolocation;

                public static final class Address implements Serializable
                {
                    @SerializedName("region")
                    public String region;

                    @SerializedName("city")
                    public String city;

                    @SerializedName("country")
                    public String country;

                    @SerializedName("line_1")
                    public String line1;

                    @SerializedName("postal_code")
                    public String postalCode;
                }

                /**
                 * Coordinates stay strings and are not parsed into numbers here.
                 */
                public static final class Geolocation implements Serializable
                {
                    @SerializedName("altitude")
                    public String altitude;

                    @SerializedName("latitude")
                    public String latitude;

                    @SerializedName("longitude")
                    public String longitude;
                }
            }

            public static final class EventDate implements Serializable
            {
                @SerializedName("duration")
                public int duration;

                @SerializedName("has_date_override")
                public boolean hasDateOverride;

                @SerializedName("date_override_text")
                public String dateOverrideText;

                @SerializedName("has_time_override")
                public boolean hasTimeOverride;

                @SerializedName("time_override_text")
                public String timeOverrideText;
            }

            public static final class EventImage implements Serializable
            {
                @SerializedName("image_id")
                public String imageId;

                @SerializedName("width")
                public int width;

                @SerializedName("height")
                public int height;

                @SerializedName("name")
                public String name;

                @SerializedName("url")
                public String url;
            }
        }

        /**
         * Gson creates items through this constructor, so field initializers run and tickets
         * starts as an empty list on every parsed item.
         */
        public TmxPostingItem()
        {
        }

        /**
         * Shallow copy. event and the four Price objects are shared with the source, so changing
         * one of them changes both items. seatDescriptions, sections and tickets get fresh
         * ArrayLists holding the same elements, so adding or removing entries in the copy leaves
         * the source's lists untouched. A null list on the source becomes an empty list here.
         */
        public TmxPostingItem(TmxPostingItem postingItem)
        {
            event = postingItem.event;
            expirationOffset = postingItem.expirationOffset;
            isAllowSplits = postingItem.isAllowSplits;
            payoutPrice = postingItem.payoutPrice;
            feePrice = postingItem.feePrice;
            ticketPrice = postingItem.ticketPrice;
            buyerPrice = postingItem.buyerPrice;
            pricingModel = postingItem.pricingModel;
            postingId = postingItem.postingId;
            payoutMethod = postingItem.payoutMethod;
            // New lists are created before copying, so the copy never shares a list object with
            // the source.
            seatDescriptions = new ArrayList<>();
            if (postingItem.seatDescriptions != null)
                seatDescriptions.addAll(postingItem.seatDescriptions);
            sections = new ArrayList<>();
            if (postingItem.sections != null)
                sections.addAll(postingItem.sections);
            // No new list is needed here, because tickets already holds the empty ArrayList from
            // its field initializer, which runs before this body.
            if (postingItem.tickets != null)
                tickets.addAll(postingItem.tickets);
            status = postingItem.status;
            addDatetime = postingItem.addDatetime;
        }

        public boolean allowSplits()
        {
            return isAllowSplits;
        }

        public String getAddDatetime()
        {
            return addDatetime;
        }

        public Price getBuyerPrice()
        {
            return buyerPrice;
        }

        public Event getEvent()
        {
            return event;
        }

        public String getExpirationOffset()
        {
            return expirationOffset;
        }

        public Price getFeePrice()
        {
            return feePrice;
        }

        public String getPayoutMethod()
        {
            return payoutMethod;
        }

        public Price getPayoutPrice()
        {
            return payoutPrice;
        }

        public String getPostingId()
        {
            return postingId;
        }

        public String getPricingModel()
        {
            return pricingModel;
        }

        /**
         * Returns the internal list itself, possibly null, so edits made through it change this
         * item. getSections and getTickets behave the same way.
         */
        public List<SeatDescription> getSeatDescriptions()
        {
            return seatDescriptions;
        }

        public List<Section> getSections()
        {
            return sections;
        }

        public String getStatus()
        {
            return status;
        }

        public Price getTicketPrice()
        {
            return ticketPrice;
        }

        public List<Ticket> getTickets()
        {
            return tickets;
        }

        /**
         * Stores the given list by reference, with no copy and no null check. Passing null makes
         * getTickets return null.
         */
        public void setTickets(List<Ticket> tickets)
        {
            this.tickets = tickets;
        }
    }
}
