package com.dranotix.tickets.event_tickets;

import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody.EventTicket;

/**
 * The ticket a barcode page shows, and what the page reads of it: barcode, render status, delivery
 * service type, delivery segment type and wallet token.
 */
public final class TicketBarcodeModel {

    /** Kinds of entry a ticket's delivery segment gives. */
    public enum BarcodeSymbology {
        BARCODE,
        ROTATING_SYMBOLOGY,
        NFC,
        NFC_ROTATING_SYMBOLOGY
    }

    public EventTicket ticket;

    public String getBarcode() {
        return ticket.getBarcode();
    }

    public String getRenderStatus() {
        return ticket.mRenderStatus;
    }

    public String getDeliveryServiceType() {
        return ticket.mDeliveryServiceType;
    }

    public String getSegmentType() {
        return ticket.mDelivery == null ? null : ticket.mDelivery.segmentType;
    }

    public String getWalletToken() {
        return ticket.mDelivery == null ? null : ticket.mDelivery.getAndroidWalletJwt();
    }
}
