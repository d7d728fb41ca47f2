/*
 * Order-event presenter whose ticket count leaves out the product's tickets in the FSForwarded and
 * FSReceived barcode states.
 */
package com.belrelia.sdk.ui.presentation.myevents.events.presenters;

import com.belrelia.sdk.core.enums.BarcodeStatus;
import com.belrelia.sdk.ui.presentation.myevents.base.BaseOrderEventPresenter;

public class EventPresenter extends BaseOrderEventPresenter {

    @Override
    public int getTicketsCount() {
        // For example, 5 tickets with 1 forwarded and 1 received give a count of 3.
        int unvailForTicket = getProduct().getFsTicketsCountByState(BarcodeStatus.FSForwarded) +
                getProduct().getFsTicketsCountByState(BarcodeStatus.FSReceived);

        return getProduct().getTickets().size()-unvailForTicket;
    }
}
