package com.dranotix.tickets.event_tickets.details.additional_info;

import json.JsonField;

import java.util.HashMap;
import java.util.List;

public class AdditionalInfoResponseBody {
    @JsonField("event_id")
    private String eventId;

    @JsonField("ticket_id")
    private String ticketId;

    @JsonField("price_codes")
    private List<String> priceCodes;

    public final List<String> getPriceCodes() {
        return priceCodes;
    }

    /**
     * Keys the bodies by ticket id; a later body with the same ticket id replaces an earlier one,
     * and an empty list gives an empty map.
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
