/*
 * Builds the requests that change a ticket's barcode status. Sharing and transferring set
 * Forwarded, while revoking and recalling set Revoked. The Axs payloads describe one ticket of an
 * order and are filled by fillBasicAxsPayload. The Fs payloads describe a list of seat ids and are
 * filled by fillBasicFsPayload. Each public method fills the common fields, adds its own, and
 * returns a NetworkCall for the caller to execute. That call POSTs the payload to the shared
 * status path, with the order's region as a query parameter.
 */
package com.belrelia.sdk.core.repositories.tickets;

import com.belrelia.sdk.core.entities.network.payloads.BaseAxsTicketPayload;
import com.belrelia.sdk.core.entities.network.payloads.BaseFsTicketPayload;
import com.belrelia.sdk.core.entities.network.payloads.RecallFsTicketPayload;
import com.belrelia.sdk.core.entities.network.payloads.RevokeAxsTicketPayload;
import com.belrelia.sdk.core.entities.network.payloads.ShareAxsTicketPayload;
import com.belrelia.sdk.core.entities.network.payloads.TransferFsTicketPayload;
import com.belrelia.sdk.core.entities.network.responses.GsonOrder;
import com.belrelia.sdk.core.entities.network.responses.GsonTicket;
import com.belrelia.sdk.core.enums.BarcodeStatus;
import com.belrelia.sdk.core.enums.TargetAPIType;
import com.belrelia.sdk.core.http.NetworkCall;
import com.belrelia.sdk.core.http.NetworkClientProvider;
import com.belrelia.sdk.core.http.clients.NetworkClient;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Provides API for managing tickets
 */
class TicketsApi {
    /**
     * Formatted with the user id first and the order segment second; for example user "u1" and
     * order "A1" give "users/u1/barcodes/A1/status".
     */
    private static final String CHANGE_TICKETS_STATUS_ENDPOINT = "users/%s/barcodes/%s/status";

    /**
     * Copies the order and ticket identity used by share and revoke; the event code is read from
     * the order's first product, so that product must be present.
     */
    private void fillBasicAxsPayload(BaseAxsTicketPayload payload, GsonOrder order, GsonTicket ticket) {
        payload.setOrderNumber(order.getOrderNumber())
                .setTicketingSystem(order.getTicketingSystem())
                .setEventCode(order.getFirstProduct().getEventCode())
                .setTicketName(ticket.getName())
                .setItemNumber(ticket.getItemNumber());
    }

    /**
     * Fills the fields used by transfer and recall; member and mobile ids are sent as text through
     * String.valueOf.
     */
    private void fillBasicFsPayload(BaseFsTicketPayload payload, GsonOrder order, List<String> seatsId) {
        payload.setSeats(seatsId)
                .setEventCode(order.getOrderNumber())
                .setSystem(order.getTicketingSystem())
                .setMemberId(String.valueOf(order.getMemberId()))
                .setMobileId(String.valueOf(order.getMobileId()));
    }

    /**
     * Forwards one ticket to receiverId; the receiver's id, not the sender's, forms the user part
     * of the path, and the ticket's fulfillment id goes in the body.
     */
    NetworkCall<Void> share(GsonOrder order, GsonTicket ticket, String receiverId,
                            String firstName, String lastName, String email) {
        ShareAxsTicketPayload payload = new ShareAxsTicketPayload();
        fillBasicAxsPayload(payload, order, ticket);

        Map<String, Object> queryParams = new HashMap<>();
        queryParams.put("region", order.getRegionId());

        payload.setForwardUserId(receiverId)
                .setReceiverFirstName(firstName)
                .setReceiverLastName(lastName)
                .setReceiverEmail(email)
                .setFulfillmentId(ticket.getFulfillmentId())
                .setNewStatus(BarcodeStatus.Forwarded.toString());
        // The order segment is read back from the already filled payload, so this line must follow
        // fillBasicAxsPayload.
        String url = String.format(CHANGE_TICKETS_STATUS_ENDPOINT, receiverId, payload.getUrlSafeOrderNumber());
        // Posts the payload as the request body with the region map as query; Void.class means no
        // response data is expected.
        return NetworkClientProvider.getAuthorizedAxsClient(TargetAPIType.TargetAPITypeWeb).
                doCall(NetworkClient.RequestMethod.Post, url, queryParams, null, payload, null, Void.class);
    }

    /**
     * Reverses a share on the same endpoint with the same base fields, but with status Revoked and
     * the given userId as the path's user.
     */
    NetworkCall<Void> revoke(GsonOrder order, GsonTicket ticket, String userId) {
        BaseAxsTicketPayload payload = new RevokeAxsTicketPayload();
        fillBasicAxsPayload(payload, order, ticket);

        payload.setNewStatus(BarcodeStatus.Revoked.toString());

        Map<String, Object> query = new HashMap<>();
        query.put("region", order.getRegionId());

        String url = String.format(CHANGE_TICKETS_STATUS_ENDPOINT, userId, payload.getUrlSafeOrderNumber());
        return NetworkClientProvider.getAuthorizedAxsClient(TargetAPIType.TargetAPITypeWeb).
                doCall(NetworkClient.RequestMethod.Post, url, query, null, payload, null, Void.class);
    }

    /**
     * Seat-based counterpart of share: the seat id list goes into the payload along with the
     * receiver's details and a message.
     */
    NetworkCall<Void> transfer(GsonOrder order, List<String> seats, String receiverId,
                           String firstName, String lastName, String email, String message) {
        TransferFsTicketPayload payload = new TransferFsTicketPayload();
        fillBasicFsPayload(payload, order, seats);

        payload.setForwardUserId(receiverId)
                .setCustomerFirstName(firstName)
                .setCustomerLastName(lastName)
                .setCustomerEmail(email)
                .setMessage(message)
                .setStatus(BarcodeStatus.Forwarded.toString());
        Map<String, Object> query = new HashMap<>();
        query.put("region", order.getRegionId());
        // Here the order segment comes from the payload's order id rather than the URL-safe order
        // number used by share and revoke.
        String url = String.format(CHANGE_TICKETS_STATUS_ENDPOINT, receiverId, payload.getOrderId());
        return NetworkClientProvider.getAuthorizedAxsClient(TargetAPIType.TargetAPITypeWeb).
                doCall(NetworkClient.RequestMethod.Post, url, query, null, payload, null, Void.class);
    }

    /**
     * Seat-based counterpart of revoke, setting status Revoked for the given seats under userId.
     */
    NetworkCall<Void> recall(GsonOrder order, List<String> seats, String userId) {
        BaseFsTicketPayload payload = new RecallFsTicketPayload();
        fillBasicFsPayload(payload, order, seats);
        payload.setStatus(BarcodeStatus.Revoked.toString());

        Map<String, Object> query = new HashMap<>();
        query.put("region", order.getRegionId());

        String url = String.format(CHANGE_TICKETS_STATUS_ENDPOINT, userId, payload.getOrderId());
        return NetworkClientProvider.getAuthorizedAxsClient(TargetAPIType.TargetAPITypeWeb).
                doCall(NetworkClient.RequestMethod.Post, url, query, null, payload, null, Void.class);
    }
}
