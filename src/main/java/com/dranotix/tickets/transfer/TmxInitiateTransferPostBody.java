/*
 * Holds the body of an initiate transfer request, with Gson keys given by @SerializedName. Its
 * fields are package-private, so only code in this package fills them; code elsewhere sees only
 * the getters.
 */
package com.dranotix.tickets.transfer;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class TmxInitiateTransferPostBody {

    @SerializedName("event_id")
    String eventId;

    @SerializedName("note")
    String note;

    @SerializedName("recipient")
    TransferRecipient recipient;

    @SerializedName("seat_transfer_ids")
    List<String> seatTransferIds;

    @SerializedName("ticket_ids")
    List<String> ticketIds;

    /**
     * This is a boxed Boolean, so it can stay null; Gson omits null fields when serializing by
     * default.
     */
    @SerializedName("is_display_price")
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
     * Recipient details. email and phone are public, while the two name fields can be set only
     * within this package.
     */
    public static class TransferRecipient {
        @SerializedName("email")
        public String email;

        @SerializedName("first_name")
        String firstName;

        @SerializedName("last_name")
        String lastName;

        @SerializedName("phone")
        public String phone;
    }
}
