package com.dranotix.tickets.util;

import android.text.TextUtils;

import com.dranotix.tickets.TmxGlobalConstants;
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.regex.Pattern;

/**
 * URL utils for resale endpoints.
 */
public class ResaleUrlUtils {

    /**
     * Gets the URL for the call to retrieve the posting policy.
     *
     * @param tickets The tickets to be resold.
     * @return The posting policy URL with the ticket data added as query parameters
     */
    public static String getPostingPolicyUrl(boolean resaleTaxChange, List<TmxEventTicketsResponseBody.EventTicket> tickets) {
        // The base URL, config segment and path are fixed; the ticket data goes into the query
        // string in one of two layouts chosen by resaleTaxChange.
        StringBuilder postingPolicyUrl = new StringBuilder().append(TmxGlobalConstants.TMX_BASE_URL)
                .append(TmxGlobalConstants.TMX_URL_CONFIG)
                .append("/postings/policy");

        // A ticket listed more than once expands into consecutive ticket ids, incrementing
        // the sequence number (the last dot separated piece) once per listed ticket.
        if (!resaleTaxChange && tickets != null) {
            ArrayList<String> ticketIds = new ArrayList<>();

            for(TmxEventTicketsResponseBody.EventTicket eventTicket : tickets) {
                int ticketQuantity = eventTicket.mResaleListedCount;

                // If the ticket quantity is more than 1 then add that many ticket ids.
                if(ticketQuantity > 1) {
                    // Parse the ticket id to get the sequence number
                    String[] splitTicketId = (eventTicket.mTicketId == null) ? null : eventTicket.mTicketId.split(Pattern.quote("."));
                    // Make sure the split worked and is the right length
                    if(splitTicketId == null || splitTicketId.length != 4) {
                        // The ticket id is not in the expected format, so the original id is used.
                        ticketIds.add(eventTicket.mTicketId);
                    } else {
                        // Throws NumberFormatException if the fourth piece is not an integer. For
                        // "a.b.c.7" with a count of 3 the ids become "a.b.c.7", "a.b.c.8" and
                        // "a.b.c.9".
                        int sequenceNumber = Integer.parseInt(splitTicketId[3]);
                        for(int i = 0; i < ticketQuantity; i++) {
                            // Keep everything up to and including the last dot
                            String trimmedTicketId = eventTicket.mTicketId.substring(0, eventTicket.mTicketId.lastIndexOf(".") + 1);
                            // Generate the correct ticket id
                            String fixedTicketID = trimmedTicketId + (sequenceNumber+i);
                            ticketIds.add(fixedTicketID);
                        }
                    }
                } else {
                    // A count of 0 or 1 adds the id once, and a null id is added as the text
                    // "null".
                    ticketIds.add(eventTicket.mTicketId);
                }
            }

            // The first id opens the query with '?' and every later one is joined with '&'.
            boolean isFirstQueryParam = true;
            for(String id : ticketIds) {
                if(isFirstQueryParam) {
                    postingPolicyUrl.append('?');
                    isFirstQueryParam = false;
                } else {
                    postingPolicyUrl.append('&');
                }
                postingPolicyUrl.append("ticket_ids[]=" + id);
            }

            // This assumes at least one id was added. With an empty list get(0) throws, and
            // otherwise "&event_id" would follow the path with no '?'.
            postingPolicyUrl.append("&event_id=" + tickets.get(0).mEventId);
            postingPolicyUrl.append("&section=" + tickets.get(0).mSectionLabel);
        } else {
            // This branch also runs when tickets is null, and the get(0) below then throws a
            // NullPointerException. An empty list throws IndexOutOfBoundsException.
            postingPolicyUrl.append("?event_id=");
            postingPolicyUrl.append(tickets.get(0).mEventId);
            // Use a set to keep only the unique values in no particular order.
            HashSet<String> orderIds = new HashSet<>();
            // Tickets from the same order give a single order_id parameter.
            for(int i = 0; i < tickets.size(); i++) {
                orderIds.add(tickets.get(i).mOrderId);
            }
            for(String orderId : orderIds) {
                postingPolicyUrl.append("&order_id=");
                postingPolicyUrl.append(orderId);
            }
            // Unlike order ids, seat posting ids are added once per ticket, in list order, with
            // duplicates kept.
            for(TmxEventTicketsResponseBody.EventTicket ticket : tickets) {
                postingPolicyUrl.append("&seat_posting_ids[]=");
                postingPolicyUrl.append(ticket.mSeatPostingId);
            }
        }

        // The full URL, including all ids, is written to the debug log.
        Log.d("Posting Policy","Url " + postingPolicyUrl.toString());
        return postingPolicyUrl.toString();
    }

    /**
     * Gets the URL for the call to cancel the postings.
     *
     * @param eventTicket The ticket that is currently posted.
     * @return The cancel posting URL with the posting id appended, or an empty string if the posting id is missing
     */
    public static String getCancelPostingsUrl(TmxEventTicketsResponseBody.EventTicket eventTicket) {
        StringBuilder cancelPostingsUrl = new StringBuilder().append(TmxGlobalConstants.TMX_BASE_URL)
                .append(TmxGlobalConstants.TMX_URL_CONFIG)
                .append("/postings/");

        // A null or empty posting id would give a URL ending in "/postings/", so an empty string
        // is returned and callers must check for it.
        if(!TextUtils.isEmpty(eventTicket.mPostingId)) {
            cancelPostingsUrl.append(eventTicket.mPostingId);
        } else {
            Log.e("ResaleUrlUtils", "Posting id is missing for a cancel posting endpoint call.");
            return "";
        }
        return cancelPostingsUrl.toString();
    }

    /**
     * The card number is placed into the path as is, and null becomes "null".
     */
    public static String getEditCreditCardUrl(String cardNumber) {
        return TmxGlobalConstants.TMX_BASE_URL
                + TmxGlobalConstants.TMX_URL_CONFIG
                + "/member/wallet/creditCards/"
                + cardNumber
                + ".json";
    }

    public static String getFanWalletTokenUrl() {
        return TmxGlobalConstants.TMX_BASE_URL
                + TmxGlobalConstants.TMX_URL_CONFIG
                + "/member/wallet/token.json";
    }

    public static String getSellerProfileInfoUrl() {
        return TmxGlobalConstants.TMX_BASE_URL
                + TmxGlobalConstants.TMX_URL_CONFIG
                + "/postings/profile";
    }
}
