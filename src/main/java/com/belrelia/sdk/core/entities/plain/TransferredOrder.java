/*
 * Groups an order's tickets sent to one email address, keeping a running count of them. The count
 * starts at zero and grows only through addTransferredTicket. Pending means the recipient has not
 * accepted yet.
 */
package com.belrelia.sdk.core.entities.plain;

import com.belrelia.sdk.core.entities.network.responses.GsonOrder;
import com.belrelia.sdk.core.entities.network.responses.GsonProduct;
import com.belrelia.sdk.core.enums.flashseats.FSTicketState;

/**
 * The tickets of an order sent to one email: how many, and whether the recipient has not accepted
 * them yet (pending).
 */
public class TransferredOrder {
    private final GsonOrder order;
    private final String forwardedEmail;
    private final FSTicketState state;
    /**
     * Zero at construction; the owner must call addTransferredTicket once per ticket sent to this
     * email.
     */
    private int transferredTicketsCount;

    public TransferredOrder(GsonOrder order, String forwardedEmail, FSTicketState state) {
        this.order = order;
        this.forwardedEmail = forwardedEmail;
        this.state = state;
    }

    public GsonOrder getOrder() {
        return order;
    }

    public GsonProduct getFirstProduct() {
        // Delegates to the order, so the result is null when the order has no products.
        return order.getFirstProduct();
    }

    public String getForwardedEmail() {
        return forwardedEmail;
    }

    public boolean isInPending() {
        // Only the Forwarded state counts as pending; Received, meaning accepted, and every other
        // state return false.
        return state == FSTicketState.Forwarded;
    }

    public void addTransferredTicket() {
        transferredTicketsCount++;
    }

    public int getTransferredTicketsCount() {
        return transferredTicketsCount;
    }
}
