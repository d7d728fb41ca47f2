/*
 * Wraps a GsonTicket and reads and writes through to it, so every getter shows the wrapped
 * ticket's current values. Each setter changes the shared GsonTicket, and any other holder of it
 * sees the change. The state is not stored on its own: getState derives it from the barcode status
 * id on each call. setState writes both the status name and its id back, which keeps the two in
 * step.
 */
package com.belrelia.sdk.core.models.flashseats;

import com.belrelia.sdk.core.entities.network.responses.GsonTicket;
import com.belrelia.sdk.core.enums.BarcodeStatus;
import com.belrelia.sdk.core.enums.flashseats.FSTicketState;
import com.belrelia.sdk.core.models.TicketContainer;

/**
 * A seat of a Flash Seats order: its place, price range, the listing it is offered in and its
 * state (read from and written to its barcode's status).
 */
public class Ticket implements TicketContainer {
    private final GsonTicket ticket;

    public Ticket(GsonTicket ticket) {
        this.ticket = ticket;
    }

    public GsonTicket getGsonTicket() {
        return ticket;
    }

    @Override
    public String getId() {
        return ticket.getId();
    }

    public String getTicketId() {
        return ticket.getTicketId();
    }

    @Override
    public String getSection() {
        return ticket.getSection();
    }

    @Override
    public String getSectionPriceCodeDescription() {
        return ticket.getSectionPriceCodeDescription();
    }

    @Override
    public String getRow() {
        return ticket.getRow();
    }

    @Override
    public String getSeat() {
        return ticket.getSeat();
    }

    public String getSeatRow() {
        return ticket.getSeatRow();
    }

    public String getSeatNumber() {
        return ticket.getSeatNumber();
    }

    public String getSeatAttributes() {
        return ticket.getSeatAttributes();
    }

    public String getPriceCodeDescription() {
        return ticket.getPriceCodeDescription();
    }

    public String getExternalSeatInfo() {
        return ticket.getExternalSeatInfo();
    }

    public String getExternalSeatInfo2() {
        return ticket.getExternalSeatInfo2();
    }

    public String getNeighborhood() {
        return ticket.getNeighborhood();
    }

    public Double getMinPrice() {
        return ticket.getMinAskPrice();
    }

    public Double getMaxPrice() {
        return ticket.getMaxAskPrice();
    }

    public long getListingId() {
        return ticket.getListingId();
    }

    public void setListingId(Long listingId) {
        ticket.setListingId(listingId);
    }

    public boolean isCanSell() {
        return ticket.getCanSell();
    }

    public boolean isCanTransfer() {
        return ticket.getCanTransfer();
    }

    /**
     * Converts the stored id to a BarcodeStatus, then maps that to the Flash Seats state, so a
     * setState call shows up here at once.
     */
    public FSTicketState getState() {
        return FSTicketState.getFSTicketStateByBarcodeStatus(BarcodeStatus.fromInt(ticket.getBarcodeStatusId()));
    }

    public void setState(FSTicketState state) {
        BarcodeStatus status;
        // Maps each Flash Seats state to its barcode status, for example Listed to FSListed and
        // Available to the plain Available. Any other state falls to Unknown. A null state throws
        // NullPointerException at the switch.
        switch (state) {
            case Listed:
                status = BarcodeStatus.FSListed;
                break;
            case Forwarded:
                status = BarcodeStatus.FSForwarded;
                break;
            case Received:
                status = BarcodeStatus.FSReceived;
                break;
            case Redeemed:
                status = BarcodeStatus.FSRedeemed;
                break;
            case Available:
                status = BarcodeStatus.Available;
                break;
            default:
                status = BarcodeStatus.Unknown;
        }
        // The name and the id are written together so they agree; getState reads back only the id.
        ticket.setBarcodeStatus(status.toString());
        ticket.setBarcodeStatusId(status.getVal());
    }

    /**
     * True only when the barcode id maps to Redeemed, and it is read fresh on each call.
     */
    public boolean isRedeemed() {
        return getState() == FSTicketState.Redeemed;
    }
}
