/*
 * Gson-mapped record of additional ticket info (event id, ticket id, price codes), with a helper
 * that indexes a list of such records by ticket id.
 */
package com.dranotix.tickets.event_tickets.details.additional_info;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

public class AdditionalInfoResponseBody {
    @SerializedName("event_id")
    private String eventId;

    @SerializedName("ticket_id")
    private String ticketId;

    @SerializedName("price_codes")
    private List<String> priceCodes;

    public final List<String> getPriceCodes() {
        return priceCodes;
    }

    /**
     * Later records replace earlier ones with the same ticket id: two records for ticket T keep
     * only the second. A null list throws NullPointerException in the loop.
     */
    public static HashMap<String, AdditionalInfoResponseBody> mapByTicketId(
            List<AdditionalInfoResponseBody> responseBodies) {
        HashMap<String, AdditionalInfoResponseBody> bodies = new HashMap<>();
        for (AdditionalInfoResponseBody body : responseBodies) {
            bodies.put(body.ticketId, body);
        }
        return bodies;
    }
}
