/*
 * Each action builds a request on TicketsApi and runs it asynchronously. On success it updates the
 * barcode status of the affected tickets in CacheManager before calling back. On failure it passes
 * on the request's error and leaves the cache as it was. Sharing is a chain in which only one
 * ticket's success starts the next request, so share requests never overlap.
 */
package com.belrelia.sdk.core.repositories.tickets;

import com.belrelia.sdk.core.entities.network.responses.GsonOrder;
import com.belrelia.sdk.core.entities.network.responses.GsonTicket;
import com.belrelia.sdk.core.enums.BarcodeStatus;
import com.belrelia.sdk.core.http.NetworkCall;
import com.belrelia.sdk.core.managers.CacheManager;
import com.belrelia.sdk.core.models.UserPreference;

import java.util.ArrayList;
import java.util.List;

/**
 * The older screens' ticket actions over {@link TicketsApi}: sharing AXS tickets (one request a
 * ticket, progress told after each), revoking a shared ticket, transferring and recalling Flash
 * Seats seats. The tickets kept in {@link CacheManager} take the status each action gives them.
 * Recipients are named by their email.
 */
public class TicketsRepository {
    private static TicketsRepository instance;

    private final TicketsApi api = new TicketsApi();

    public interface BasicCallback {
        void onSuccess();

        void onError(Throwable throwable);
    }

    public interface TicketSharingCallback {
        void onProgress(boolean wasSuccessful, int numberDone);

        void onFinish();

        void onError(Throwable throwable);
    }

    public static synchronized TicketsRepository getInstance() {
        if (instance == null) {
            instance = new TicketsRepository();
        }
        return instance;
    }

    /** Shares [tickets] of [order] one after the other; an error stops the ones left. */
    public void shareTickets(GsonOrder order, List<GsonTicket> tickets, String firstName, String lastName,
                             String email, TicketSharingCallback callback) {
        // Works on a copy of the list, so a caller changing its own list during the chain does not
        // shift the indexes.
        shareNext(order, new ArrayList<>(tickets), 0, firstName, lastName, email, callback);
    }

    private void shareNext(GsonOrder order, List<GsonTicket> tickets, int done, String firstName, String lastName,
                           String email, TicketSharingCallback callback) {
        // done counts the tickets shared so far and indexes the next one. With an empty list,
        // onFinish fires at once and no request is sent. For three tickets, the successes report
        // 1, 2 and 3, then onFinish.
        if (done == tickets.size()) {
            callback.onFinish();
            return;
        }
        GsonTicket ticket = tickets.get(done);
        api.share(order, ticket, email, firstName, lastName, email).executeAsync(response -> {
            if (response.isSuccessful()) {
                // Marks the shared ticket Forwarded in the cache before reporting progress, so a
                // listener that reads the cache sees the new status.
                CacheManager.getInstance().setTicketBarcodeStatus(ticket, BarcodeStatus.Forwarded);
                callback.onProgress(true, done + 1);
                shareNext(order, tickets, done + 1, firstName, lastName, email, callback);
            } else {
                // A failure is reported first as unsuccessful progress that counts the failed
                // ticket, then as an error. The tickets after it are never sent, and the earlier
                // ones stay Forwarded.
                callback.onProgress(false, done + 1);
                callback.onError(response.getError());
            }
        });
    }

    public void revokeTicket(GsonOrder order, GsonTicket ticket, BasicCallback callback) {
        call(api.revoke(order, ticket, UserPreference.getInstance().getUserId()), single(ticket), BarcodeStatus.Available, callback);
    }

    /** Sends the seats [ticketIds] of the order [orderId] to [email]. */
    public void transferTickets(String orderId, List<String> ticketIds, String firstName, String lastName, String email,
                                String message, BasicCallback callback) {
        GsonOrder order = CacheManager.getInstance().getOrder(orderId);
        // The tickets to update are those CacheManager returns for these ids at the moment the
        // request is built, not when it finishes; on success they become FSForwarded.
        call(api.transfer(order, ticketIds, email, firstName, lastName, email, message),
                CacheManager.getInstance().getTickets(new ArrayList<>(ticketIds)), BarcodeStatus.FSForwarded, callback);
    }

    /** Takes back [tickets] of the order [orderNumber] (their transfers: [actionIds]). */
    public void recallTicket(String orderNumber, List<String> actionIds, List<GsonTicket> tickets, BasicCallback callback) {
        GsonOrder order = CacheManager.getInstance().getOrder(orderNumber);
        call(api.recall(order, actionIds, UserPreference.getInstance().getUserId()), tickets, BarcodeStatus.Available, callback);
    }

    /**
     * The common ending of the single-request actions. On success every ticket in the list gets
     * newStatus in the cache, then onSuccess runs. On failure the cache is untouched and onError
     * gets the error.
     */
    private void call(NetworkCall<Void> request, List<GsonTicket> tickets, BarcodeStatus newStatus, BasicCallback callback) {
        request.executeAsync(response -> {
            if (response.isSuccessful()) {
                for (GsonTicket ticket : tickets) {
                    CacheManager.getInstance().setTicketBarcodeStatus(ticket, newStatus);
                }
                callback.onSuccess();
            } else {
                callback.onError(response.getError());
            }
        });
    }

    /**
     * Builds a mutable one-element list, so revoke can use the same list-based path as transfer
     * and recall.
     */
    private static List<GsonTicket> single(GsonTicket ticket) {
        List<GsonTicket> list = new ArrayList<>();
        list.add(ticket);
        return list;
    }
}
