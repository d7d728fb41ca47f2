/*
 * Carries the mutable state of one ticket transfer flow: recipient, ids, ticket lists, the
 * initiate response and helper objects, all in public fields set by callers. Instances come from
 * the package-private constructor, since the public no-argument one throws a NullPointerException.
 */
package com.dranotix.tickets.transfer;

import android.content.Context;

import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody;
import com.dranotix.tickets.eventlist.EventSource;
import com.dranotix.tickets.login.ConfigManager;
import com.dranotix.tickets.login.UserInfoManager;
import com.dranotix.tickets.network.TmxNetworkRequestQueue;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public final class TransferFlowState {
    public Context context;
    public TmxNetworkRequestQueue requestQueue;
    public TmxTransferDetailsRepo detailsRepo;
    public Pattern pattern;
    public TmxInitiateTransferPostBody.TransferRecipient recipient;

    public String transferId;
    public String orderId;
    public String eventId;
    public boolean isArchtics;
    public String ticketId;

    public List<TmxEventTicketsResponseBody.EventTicket> eventTickets;
    public List<TmxEventTicketsResponseBody.EventTicket> ticketList;
    public ArrayList<TmxEventTicketsResponseBody.EventTicket> selectedTickets;
    public TmxInitiateTransferResponseBody initiateResponse;
    public UserInfoManager userInfoManager;

    public TransferRecipientType recipientType;
    public String email;
    public String phone;

    public TransferFlowState() {
        throw null;
    }

    TransferFlowState(int ignored) {
    }

    /**
     * Picks the MFA flag that matches the flow's backend: the Archtics flag when isArchtics is
     * true, otherwise the host flag. For example, isArchtics true with only host MFA enabled gives
     * false.
     */
    public final boolean isMfaRequired() {
        return (ConfigManager.getInstance(context).mMfaHostEnabled && !isArchtics)
                || (ConfigManager.getInstance(context).mMfaArchticsEnabled && isArchtics);
    }

    public final EventSource getEventSource() {

        // The first ticket's source stands for the whole list; a null or empty list gives null.
        if (eventTickets != null && !eventTickets.isEmpty()) {
            return eventTickets.get(0).getSource();
        }
        return null;
    }
}
