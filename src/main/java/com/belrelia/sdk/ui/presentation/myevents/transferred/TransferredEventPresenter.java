/*
 * Order-event presenter for a TransferredOrder. It keeps the wrapper, initialises the base
 * presenter with the wrapped order, and reads the ticket count and the outgoing-tickets flag from
 * the wrapper rather than from the order.
 */
package com.belrelia.sdk.ui.presentation.myevents.transferred;

import com.belrelia.sdk.core.entities.plain.TransferredOrder;
import com.belrelia.sdk.ui.presentation.myevents.base.BaseOrderEventPresenter;

public class TransferredEventPresenter extends BaseOrderEventPresenter {
    private TransferredOrder order;

    public void init(TransferredOrder order) {
        this.order = order;
        // The order must be non-null, since getOrder is called on it straight away.
        super.init(order.getOrder(), false, false);
    }

    @Override
    public int getTicketsCount() {
        return order.getTransferredTicketsCount();
    }

    @Override
    public boolean setupOutcomingTickets() {
        return order.isInPending();
    }
}
