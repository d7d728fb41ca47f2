/*
 * Starts a conversion of an order's tickets to Flash Seats tickets, and later reports which of
 * them are converted so far. The ticket ids are copied once at construction. Both calls reuse
 * those ids and the region, and the conversion request also sends the context id. Each call reads
 * the current user id from UserPreference and answers on the listener asynchronously, with either
 * the result or the response's error.
 */
package com.belrelia.sdk.core.convert_tickets;

import com.belrelia.sdk.core.convert_tickets.models.checking.CheckConversionStatusResponse;
import com.belrelia.sdk.core.convert_tickets.models.conversion.ConvertTicketsResponse;
import com.belrelia.sdk.core.entities.network.responses.GsonTicket;
import com.belrelia.sdk.core.events.RequestListener;
import com.belrelia.sdk.core.models.UserPreference;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts an order's tickets to Flash Seats tickets over
 * {@link ConvertTicketsApi}: starts the conversion of the tickets of the event config
 * [contextId], then tells which of them are converted so far.
 */
public class ConvertTicketsManager {
    private final ConvertTicketsApi api = new ConvertTicketsApi();
    /**
     * Filled once in the constructor, so later changes to the caller's ticket list do not change
     * what is sent.
     */
    private final List<String> ticketIds = new ArrayList<>();
    private final String contextId;
    private final String regionId;

    public ConvertTicketsManager(List<GsonTicket> tickets, String contextId, String regionId) {
        for (GsonTicket ticket : tickets) {
            ticketIds.add(ticket.getTicketId());
        }
        this.contextId = contextId;
        this.regionId = regionId;
    }

    public void convertTicketsToFlash(RequestListener<ConvertTicketsResponse.ConversionDetails> listener) {
        // The user id is read at each call rather than stored, so it follows whoever is signed in
        // when the request starts.
        api.convertTickets(UserPreference.getInstance().getUserId(), contextId, ticketIds, regionId).executeAsync(response -> {
            if (response.isSuccessful()) {
                listener.onSuccess(response.getData().getDetails());
            } else {
                listener.onFailure(response.getError());
            }
        });
    }

    /** The ids of the tickets converted so far. */
    public void checkConversionStatus(RequestListener<List<String>> listener) {
        api.checkConversionStatus(UserPreference.getInstance().getUserId(), ticketIds, regionId).executeAsync(response -> {
            // Both the transport and the body's own success flag must hold; a successful HTTP
            // answer whose body says otherwise goes to onFailure.
            if (response.isSuccessful() && response.getData().isSuccess()) {
                List<String> converted = new ArrayList<>();
                // A successful answer without statuses yields an empty list on onSuccess, not a
                // failure.
                if (response.getData().getStatuses() != null) {
                    for (CheckConversionStatusResponse.Status status : response.getData().getStatuses()) {
                        // Tickets not yet converted are left out, so with three tickets and one
                        // converted the listener gets a one-element list.
                        if (status.isConverted()) converted.add(status.getTicketId());
                    }
                }
                listener.onSuccess(converted);
            } else {
                listener.onFailure(response.getError());
            }
        });
    }
}
