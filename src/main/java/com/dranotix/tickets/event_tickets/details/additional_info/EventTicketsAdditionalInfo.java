/*
 * Merges price codes from additional-info records into the tickets of an event tickets response,
 * then wraps that response. Builder.setPriceCodes indexes the records by ticket id and writes each
 * matching non-empty code list onto its ticket. build then hands the same response object to a new
 * EventTicketsAdditionalInfo.
 */
package com.dranotix.tickets.event_tickets.details.additional_info;

import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody;

import java.util.HashMap;
import java.util.List;

public class EventTicketsAdditionalInfo {
    public TmxEventTicketsResponseBody responseBody;

    public TmxEventTicketsResponseBody getResponseBody() {
        return responseBody;
    }

    public static class Builder {
        public final TmxEventTicketsResponseBody responseBody;

        public Builder(TmxEventTicketsResponseBody responseBody) {
            this.responseBody = responseBody;
        }

        /**
         * Mutates the tickets of the response given to the constructor in place, so the caller's
         * object sees the new codes too.
         */
        public Builder setPriceCodes(List<AdditionalInfoResponseBody> additionalInfoResponseBodies) {
            final HashMap<String, AdditionalInfoResponseBody> responseBodyMap =
                    AdditionalInfoResponseBody.mapByTicketId(additionalInfoResponseBodies);

            if (responseBody.tickets == null || responseBodyMap.size() == 0) {
                // Nothing in the response, bail out
                return this;
            }

            for (TmxEventTicketsResponseBody.EventTicket ticket : responseBody.tickets) {
                // A ticket with no matching record, or whose record has a null or empty code list,
                // keeps the priceCodes it already had rather than having them cleared.
                if (responseBodyMap.get(ticket.mTicketId) == null) continue;
                List<String> priceCodes = responseBodyMap.get(ticket.mTicketId).getPriceCodes();
                if (priceCodes == null || priceCodes.size() == 0) {
                    // Nothing for this ticket, check the next
                    continue;
                }
                ticket.priceCodes = priceCodes;
            }

            return this;
        }

        /**
         * Works with or without setPriceCodes; without it the response is wrapped unchanged.
         */
        public EventTicketsAdditionalInfo build() {
            EventTicketsAdditionalInfo result = new EventTicketsAdditionalInfo();
            result.responseBody = responseBody;

            return result;
        }
    }
}
