package com.dranotix.tickets.resale;

import cm.a_2;

import com.dranotix.tickets.eventlist.EventSource;
import com.dranotix.tickets.util.Log;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import vl.i_2;
import vl.w_2;

import wl.c_2;

/**
 * Parsing entry point and data model for a list of resale postings. Each field's annotation string
 * names its snake_case JSON key, so renaming a Java field leaves the annotation as the link to the
 * payload.
 */
public final class TmxPostingDetailsResponseBody
{

    /**
     * Parses a JSON array of postings. When w_2 is thrown it logs the message and returns null, so
     * callers must handle a null list. Any other exception reaches the caller unchanged.
     */
    public static List<TmxPostingItem> fromJson(String json)
    {
        // The empty anonymous subclass keeps the List<TmxPostingItem> type argument in its generic
        // superclass. A plain class literal would lose the element type.
        Type postingDetailsType = new a_2<List<TmxPostingItem>>(){}.getType();
        // A new instance is made on every call, so calls share no parser state.
        final i_2 gson = new i_2();
        try
        {
            return gson.e(json, postingDetailsType);
        }
        catch (w_2 e)
        {
            Log.e(TmxPostingDetailsResponseBody.class.getName(), "fromJson: " + e.getMessage());
        }
        // Reached only through the catch above.
        return null;
    }

    /**
     * A single posting. Prices and the nested event are held as object references, and the lists
     * may be null or empty depending on how the item was built.
     */
    public static final class TmxPostingItem implements Serializable
    {
        /**
         * A fixed value keeps earlier serialized instances readable after compatible field
         * changes.
         */
        private static final long serialVersionUID = -4997877566111155431L;

        @c_2("event")
        private Event event;

        @c_2("expiration_offset")
        private String expirationOffset;

        @c_2("is_allow_splits")
        boolean isAllowSplits;

        @c_2("payout_price")
        private Price payoutPrice;

        @c_2("fee_price")
        private Price feePrice;

        @c_2("ticket_price")
        private Price ticketPrice;

        @c_2("buyer_price")
        private Price buyerPrice;

        @c_2("pricing_model")
        private String pricingModel;

        @c_2("posting_id")
        private String postingId;

        @c_2("payout_method")
        private String payoutMethod;

        /**
         * Defaults to null, unlike tickets. getSeatDescriptions and getSections can therefore
         * return null unless the copy constructor built the item.
         */
        @c_2("seat_descriptions")
        private List<SeatDescription> seatDescriptions = null;

        @c_2("sections")
        private List<Section> sections = null;

        /**
         * Starts as an empty list, but setTickets can replace it with any list, null included.
         */
        @c_2("tickets")
        private List<Ticket> tickets = new ArrayList<>();

        @c_2("status")
        String status;

        @c_2("add_datetime")
        String addDatetime;

        public static final class SeatDescription implements Serializable
        {
            @c_2("description")
            public String description;

            @c_2("is_required")
            public boolean isRequired;
        }

        public static final class Price implements Serializable
        {
            /**
             * The amount is kept as text, not a number, so callers must parse it before doing
             * arithmetic.
             */
            @c_2("amount")
            public String amount;

            @c_2("currency")
            public String currency;
        }

        public static final class Ticket implements Serializable
        {
            @c_2("barcode_url")
            public String barcodeUrl;

            @c_2("section_label")
            public String sectionLabel;

            @c_2("row_label")
            public String rowLabel;

            @c_2("seat_label")
            public String seatLabel;

            @c_2("entry_gate")
            public String entryGate;

            @c_2("ticket_id")
            public String ticketId;

            @c_2("seat_posting_id")
            public String seatPostingId;

            @c_2("posting_id")
            public String postingId;

            @c_2("order_id")
            public String orderId;

            @c_2("barcode")
            public String barcode;

            @c_2("ticket_price")
            public float ticketPrice;

            @c_2("event_name")
            public String eventName;

            @c_2("event_code")
            public String eventCode;

            @c_2("event_id")
            public String eventId;

            @c_2("ticket_source")
            public EventSource mSource;

            @c_2("ticket_type")
            public String ticketType;

            @c_2("posting_status")
            public String postingStatus;

            @c_2("transfer_status")
            public String transferStatus;

            @c_2("render_status")
            public String renderStatus;
        }

        public static final class Section implements Serializable
        {
            @c_2("section_name")
            public String sectionName;

            @c_2("formatted_section_name")
            public String formattedSectionName;

            @c_2("section_label")
            public String sectionLabel;

            @c_2("rows")
            public List<Row> rows = null;

            public static final class Row implements Serializable
            {
                @c_2("row_name")
                public String rowName;

                @c_2("formatted_row_name")
                public String formattedRowName;

                @c_2("row_label")
                public String rowLabel;

                @c_2("tickets")
                public List<SectionTicket> tickets = null;

                public static final class SectionTicket implements Serializable
                {
                    @c_2("entry_gate")
                    public String entryGate;

                    @c_2("ticket_id")
                    public String ticketId;

                    @c_2("ticket_price")
                    public int ticketPrice;

                    @c_2("seat_label")
                    public String seatLabel;

                    /**
                     * Carries no key annotation, unlike Ticket.mSource.
                     */
                    public EventSource mSource;
                }
            }
        }

        public static final class Event implements Serializable
        {
            @c_2("host_event")
            public boolean hostEvent;

            @c_2("name")
            public String name;

            @c_2("archtics_event_id")
            public String archticsEventId;

            @c_2("archtics_event_code")
            public String archticsEventCode;

            @c_2("ticket_count")
            public int ticketCount;

            /**
             * The JSON key has a leading underscore.
             */
            @c_2("_large")
            public boolean large;

            @c_2("description")
            public String description;

            @c_2("event_type_name")
            public String eventTypeName;

            @c_2("event_date")
            public EventDate eventDate;

            @c_2("event_image")
            public EventImage eventImage;

            @c_2("venue")
            public Venue venue;

            public static final class Venue implements Serializable
            {
                @c_2("address")
                public Address address;

                @c_2("name")
                public String name;

                @c_2("venue_id")
                public String venueId;

                @c_2("timezone")
                public String timezone;

                @c_2("geolocation")
                public Geolocation geolocation;

                public static final class Address implements Serializable
                {
                    @c_2("region")
                    public String region;

                    @c_2("city")
                    public String city;

                    @c_2("country")
                    public String country;

                    @c_2("line_1")
                    public String line1;

                    @c_2("postal_code")
                    public String postalCode;
                }

                public static final class Geolocation implements Serializable
                {
                    @c_2("altitude")
                    public String altitude;

                    @c_2("latitude")
                    public String latitude;

                    @c_2("longitude")
                    public String longitude;
                }
            }

            public static final class EventDate implements Serializable
            {
                @c_2("duration")
                public int duration;

                @c_2("has_date_override")
                public boolean hasDateOverride;

                @c_2("date_override_text")
                public String dateOverrideText;

                @c_2("has_time_override")
                public boolean hasTimeOverride;

                @c_2("time_override_text")
                public String timeOverrideText;
            }

            public static final class EventImage implements Serializable
            {
                @c_2("image_id")
                public String imageId;

                @c_2("width")
                public int width;

                @c_2("height")
                public int height;

                @c_2("name")
                public String name;

                @c_2("url")
                public String url;
            }
        }

        public TmxPostingItem()
        {
        }

        /**
         * Shallow copy. event and the four Price objects are shared with the source, so changing
         * one of them changes both items. seatDescriptions and sections get fresh ArrayLists
         * holding the same elements, so adding or removing entries in the copy leaves the source's
         * lists untouched. A null list on the source becomes an empty list here.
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
            seatDescriptions = new ArrayList<>();
            if (postingItem.seatDescriptions != null)
                seatDescriptions.addAll(postingItem.seatDescriptions);
            sections = new ArrayList<>();
            if (postingItem.sections != null)
                sections.addAll(postingItem.sections);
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

        public void setTickets(List<Ticket> tickets)
        {
            this.tickets = tickets;
        }
    }
}
