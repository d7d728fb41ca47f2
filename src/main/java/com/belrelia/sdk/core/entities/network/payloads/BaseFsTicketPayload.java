package com.belrelia.sdk.core.entities.network.payloads;

import java.util.List;

public abstract class BaseFsTicketPayload {
    /**
     * Defaults to empty, and no setter here changes it.
     */
    private String fulfillmentId = "";
    private int itemNumber;
    private String status;
    private List<String> seats;
    private String system;
    private String eventCode;
    /**
     * Always present, so member and mobile ids can be set in any order; siteSkinId stays 0.
     */
    private FlashSeatInfo flashSeats = new FlashSeatInfo();

    /**
     * @param status new status of the given ticket
     * @return current instance
     */
    public BaseFsTicketPayload setStatus(String status) {
        this.status = status;
        return this;
    }

    /**
     * @param system ticketing system (flashseats)
     * @return current instance
     */
    public BaseFsTicketPayload setSystem(String system) {
        this.system = system;
        return this;
    }

    /**
     * @param seats selected ticket seat
     * @return current instance
     */
    public BaseFsTicketPayload setSeats(List<String> seats) {
        // Stores the caller's list as given, so later changes to that list show up in this
        // payload.
        this.seats = seats;
        return this;
    }

    /**
     * @param memberId FS member id of the selected ticket
     * @return current instance
     */
    public BaseFsTicketPayload setMemberId(String memberId) {
        flashSeats.memberId = memberId;
        return this;
    }

    /**
     * @param mobileId FS mobile id of the selected ticket
     * @return current instance
     */
    public BaseFsTicketPayload setMobileId(String mobileId) {
        flashSeats.mobileId = mobileId;
        return this;
    }

    /**
     * @return event code associated with the assigned ticket
     */
    public String getOrderId() {
        // Returns the event code, not an order number; callers that use it as an order id receive
        // whatever setEventCode stored.
        return eventCode;
    }

    /**
     * @return list of seats assigned to the selected ticket
     */
    public List<String> getSeats() {
        return seats;
    }

    /**
     * @param eventCode AXS event code associated with the selected ticket
     * @return current instance
     */
    public BaseFsTicketPayload setEventCode(String eventCode) {
        this.eventCode = eventCode;
        return this;
    }

    /**
     * Inner, non-static class, so each instance is tied to its enclosing payload.
     */
    class FlashSeatInfo {
        private String memberId;
        private String mobileId;
        private int siteSkinId;

        private FlashSeatInfo() {}
    }
}
