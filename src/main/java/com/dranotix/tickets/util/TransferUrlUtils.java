/*
 * Builds transfer endpoint URLs by joining the configured base URL and config path with a route
 * and a query string. The two ticket-based URLs share buildOrderQuery, which picks the id sent as
 * orderId and always adds the streaming flag.
 */
package com.dranotix.tickets.util;

import com.dranotix.tickets.TmxGlobalConstants;
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody;
import com.dranotix.tickets.eventlist.EventSource;

public class TransferUrlUtils {

    /**
     * Produces base, config, /transfers/{transferId}.json?orderId={orderId}&streamingEvent=
     * followed by true or false, since the boolean is appended as its text.
     */
    public static String getCancelTransferUrl(String transferId, String orderId, boolean isStreamingEvent) {
        StringBuilder url = new StringBuilder();
        url.append(TmxGlobalConstants.TMX_BASE_URL);
        url.append(TmxGlobalConstants.TMX_URL_CONFIG);
        url.append("/transfers/");
        url.append(transferId);
        url.append(".json?orderId=");
        url.append(orderId);
        url.append("&streamingEvent=");
        url.append(isStreamingEvent);
        return url.toString();
    }

    public static String getTransferUrl(TmxEventTicketsResponseBody.EventTicket eventTicket) {
        StringBuilder url = new StringBuilder().append(TmxGlobalConstants.TMX_BASE_URL)
                .append(TmxGlobalConstants.TMX_URL_CONFIG)
                .append("/transfers.json")
                .append(buildOrderQuery(eventTicket));
        return url.toString();
    }

    /**
     * Uses the same query as getTransferUrl, only under the mfa path.
     */
    public static String getTransferUrlForMfa(TmxEventTicketsResponseBody.EventTicket eventTicket) {
        StringBuilder url = new StringBuilder().append(TmxGlobalConstants.TMX_BASE_URL)
                .append(TmxGlobalConstants.TMX_URL_CONFIG)
                .append("/mfa/transfers.json")
                .append(buildOrderQuery(eventTicket));
        return url.toString();
    }

    /**
     * Queries transfers by event id alone, with no streaming flag.
     */
    public static String createArchticsTransferDetailsUrl(String eventId) {
        StringBuilder archticsTransferUrl = new StringBuilder().append(TmxGlobalConstants.TMX_BASE_URL)
                .append(TmxGlobalConstants.TMX_URL_CONFIG)
                .append("/transfers.json")
                .append("?" + "eventId").append("=").append(eventId);
        return archticsTransferUrl.toString();
    }

    /**
     * Returns a query string that begins with ?, so callers append it directly after the path.
     */
    public static String buildOrderQuery(TmxEventTicketsResponseBody.EventTicket ticket) {
        StringBuilder orderId = new StringBuilder().append("?").append("orderId").append("=");
        // Example: a HOST ticket with order id A1 that is neither streaming nor TMTT gives
        // ?orderId=A1&streamingEvent=false.
        if (ticket.getSource() == EventSource.HOST) {
            // Use the order id only if the ticket is neither a streaming ticket nor a TMTT ticket
            if (!ticket.mStreamingEvent && !ticket.mUseTmtt) {
                orderId.append(ticket.mOrderId);
            } else {
                // Streaming and TMTT tickets use the ref order id.
                orderId.append(ticket.mRefOrderId);
            }
        } else {
            // Tickets from any other source send their event id under the orderId key.
            orderId.append(ticket.mEventId);
        }
        // This is added in every branch, so the flag is always present.
        orderId.append("&").append("streamingEvent").append("=").append(ticket.mStreamingEvent);
        return orderId.toString();
    }
}
