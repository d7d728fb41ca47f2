/*
 * Starts paper-ticket conversions and checks their status for a user through the authorized Web2
 * client. Each method wraps the ticket list in its own payload type, puts the region in the query
 * string and posts to an endpoint built from the userId. convertTickets also sends the event
 * configuration id, while checkConversionStatus sends only the tickets.
 */
package com.belrelia.sdk.core.convert_tickets;

import com.belrelia.sdk.core.convert_tickets.models.checking.CheckConversionStatusPayload;
import com.belrelia.sdk.core.convert_tickets.models.checking.CheckConversionStatusResponse;
import com.belrelia.sdk.core.convert_tickets.models.conversion.ConvertTicketsPayload;
import com.belrelia.sdk.core.convert_tickets.models.conversion.ConvertTicketsResponse;
import com.belrelia.sdk.core.enums.TargetAPIType;
import com.belrelia.sdk.core.http.NetworkCall;
import com.belrelia.sdk.core.http.NetworkClientProvider;
import com.belrelia.sdk.core.http.clients.NetworkClient;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

class ConvertTicketsApi {

    /**
     * %s takes the userId, so user "42" posts to "user/42/paper/tickets/convert".
     */
    private static final String CONVERT_TICKETS_ENDPOINT = "user/%s/paper/tickets/convert";
    private static final String CHECK_STATUS_ENDPOINT = "user/%s/paper/tickets/checkConversion";

    ConvertTicketsApi() {
    }

    /**
     * regionId travels in the query string under "region", while eventConfigId and
     * paperTicketsList travel together in the body.
     */
    NetworkCall<ConvertTicketsResponse> convertTickets(final String userId, final String eventConfigId, final List<String> paperTicketsList, String regionId) {

        final ConvertTicketsPayload payload = new ConvertTicketsPayload(eventConfigId, paperTicketsList);
        final Map<String, Object> queryParams = new HashMap<>();
        // The region is put into the map even when regionId is null, because HashMap accepts null
        // values.
        queryParams.put("region", regionId);


        return NetworkClientProvider.getAuthorizedAxsClient(TargetAPIType.TargetAPITypeWeb2).doCall(NetworkClient.RequestMethod.Post,
                String.format(CONVERT_TICKETS_ENDPOINT, userId),
                queryParams,
                null,
                payload,
                null,
                ConvertTicketsResponse.class);
    }

    /**
     * Unlike convertTickets, this payload carries no event configuration id, only the ticket list.
     */
    NetworkCall<CheckConversionStatusResponse> checkConversionStatus(final String userId, final List<String> paperTicketsList, String regionId) {

        final CheckConversionStatusPayload payload = new CheckConversionStatusPayload(paperTicketsList);
        final Map<String, Object> queryParams = new HashMap<>();
        queryParams.put("region", regionId);


        return NetworkClientProvider.getAuthorizedAxsClient(TargetAPIType.TargetAPITypeWeb2).doCall(NetworkClient.RequestMethod.Post,
                String.format(CHECK_STATUS_ENDPOINT, userId),
                queryParams,
                null,
                payload,
                null,
                CheckConversionStatusResponse.class);
    }
}
