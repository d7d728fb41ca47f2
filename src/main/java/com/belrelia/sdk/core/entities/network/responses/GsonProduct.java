package com.belrelia.sdk.core.entities.network.responses;

import com.belrelia.sdk.core.enums.BarcodeStatus;
import com.belrelia.sdk.core.models.BaseModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A product of an order (GSON): its event and its seats, and what the user may do with them.
 */
public class GsonProduct extends BaseModel {
    private String productId;
    private String eventCode;
    @SerializedName("seats")
    private List<GsonTicket> tickets;
    @SerializedName("event")
    private List<GsonEvent> events;
    private boolean mobileTicketsEnabled = true;
    private String mobileTicketsEnabledMessage;

    public String getEventCode() {
        return eventCode;
    }

    public List<GsonTicket> getTickets() {
        return tickets != null ? tickets : new ArrayList<>();
    }

    public List<GsonEvent> getEvents() {
        return events != null ? events : new ArrayList<>();
    }

    public GsonEvent getFirstEvent() {
        return getEvents().isEmpty() ? null : getEvents().get(0);
    }

    public boolean isMobileTicketsEnabled() {
        return mobileTicketsEnabled;
    }

    public String getMobileTicketsEnabledMessage() {
        return mobileTicketsEnabledMessage;
    }

    /** How many seats' barcodes are in [state]. */
    public int getFsTicketsCountByState(BarcodeStatus state) {
        int count = 0;
        for (GsonTicket ticket : getTickets()) {
            if (BarcodeStatus.fromInt(ticket.getBarcodeStatusId()) == state) count++;
        }
        return count;
    }

    /** The listings the seats are offered for sale in. */
    public List<Long> getListingIds() {
        List<Long> ids = new ArrayList<>();
        for (GsonTicket ticket : getTickets()) {
            if (ticket.getListingId() > 0 && !ids.contains(ticket.getListingId())) ids.add(ticket.getListingId());
        }
        return ids;
    }

    /** How many seats were shared (forwarded) to others. */
    public int getSharedTicketsCount() {
        return getFsTicketsCountByState(BarcodeStatus.Forwarded);
    }

    public boolean hasDeliveryDelayedTickets() {
        for (GsonTicket ticket : getTickets()) {
            if (ticket.isDeliveryDelayed()) return true;
        }
        return false;
    }

    public boolean hasFlashTicket() {
        for (GsonTicket ticket : getTickets()) {
            if (ticket.getFlashBarcode() != null) return true;
        }
        return false;
    }

    public boolean hasTicketsToSell() {
        for (GsonTicket ticket : getAvailableTickets()) {
            if (ticket.getCanSell()) return true;
        }
        return false;
    }

    public boolean hasTicketsToTransfer() {
        for (GsonTicket ticket : getAvailableTickets()) {
            if (ticket.getCanTransfer()) return true;
        }
        return false;
    }

    /** Whether none of the seats can still be used at the event (all listed, sent or redeemed). */
    public boolean hasNoTicketsToRedeem() {
        return getAvailableTickets().isEmpty();
    }

    /** The seats the user holds: not listed, forwarded, sent or redeemed. */
    public List<GsonTicket> getAvailableTickets() {
        List<GsonTicket> available = new ArrayList<>();
        for (GsonTicket ticket : getTickets()) {
            if (BarcodeStatus.fromInt(ticket.getBarcodeStatusId()) == BarcodeStatus.Available) available.add(ticket);
        }
        return available;
    }

    /** The seats the events list shows for the order: all but those sent to another member. */
    public List<GsonTicket> getMyEventsFilteredTickets() {
        List<GsonTicket> shown = new ArrayList<>();
        for (GsonTicket ticket : getTickets()) {
            BarcodeStatus status = BarcodeStatus.fromInt(ticket.getBarcodeStatusId());
            if (status != BarcodeStatus.FSForwarded && status != BarcodeStatus.FSReceived) shown.add(ticket);
        }
        return shown;
    }
}
