package com.dranotix.tickets.transfer;

import java.util.List;

import wl.c_2;

/**
 * Request body for starting a transfer. The annotations give the JSON keys.
 */
public final class TmxInitiateTransferPostBody {

    @c_2("event_id")
    String eventId;

    @c_2("note")
    String note;

    @c_2("recipient")
    TransferRecipient recipient;

    @c_2("seat_transfer_ids")
    List<String> seatTransferIds;

    @c_2("ticket_ids")
    List<String> ticketIds;

    /**
     * Boxed Boolean, so a null value can stand for "not set" as distinct from false.
     */
    @c_2("is_display_price")
    Boolean displayPrice;

    public String getEventId() {
        return eventId;
    }

    public String getNote() {
        return note;
    }

    public List<String> getSeatTransferIds() {
        return seatTransferIds;
    }

    public List<String> getTicketIds() {
        return ticketIds;
    }

    public Boolean isDisplayPrice() {
        return displayPrice;
    }

    /**
     * Only email and phone are public; the name fields are visible only inside this package.
     */
    public static class TransferRecipient {
        @c_2("email")
        public String email;

        @c_2("first_name")
        String firstName;

        @c_2("last_name")
        String lastName;

        @c_2("phone")
        public String phone;
    }
}
