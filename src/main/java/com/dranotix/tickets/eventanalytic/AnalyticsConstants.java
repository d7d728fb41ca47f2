package com.dranotix.tickets.eventanalytic;

/**
 * Kinds and payloads of the analytics events the SDK tracks.
 */
public final class AnalyticsConstants {

    private AnalyticsConstants() {
    }

    /** How a ticket is presented for entry. */
    public enum EntryType {
        BARCODE, CREDIT_CARD, PDF, PICK_UP_INFO, PRESENCE, PRINT_AT_HOME, SENT_BY_MAIL
    }

    /** The event whose tickets are shown. */
    public static class EventDetails {
    }

    /** The signed-in member's tickets. */
    public static class AccountDetails {
        public int eventCount;
        public int archticsEventCount;
        public int hostEventCount;
        public int mfxEventCount;
        public int thirdPartyEventCount;
        public int postedTicketCount;
        public int soldTicketCount;
        public int transferredTicketCount;
        public int claimedTicketCount;
        public int vipTicketCount;
        public int ticketCount;
        public int orderCount;
    }

    /** A resale posting. */
    public static class PostingDetails {
    }
}
