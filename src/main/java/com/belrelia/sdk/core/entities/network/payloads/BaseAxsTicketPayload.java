package com.belrelia.sdk.core.entities.network.payloads;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAxsTicketPayload {
    private String orderNumber;
    private String eventCode;
    private int itemNumber;
    private String status;
    /**
     * Starts empty, so a payload with no seat names added sends an empty list.
     */
    private List<String> seats = new ArrayList<>();
    private String system;

    /**
     * @param orderNumber order number
     * @return current instance
     */
    public BaseAxsTicketPayload setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
        return this;
    }

    /**
     * @param eventCode AXS event code
     * @return current instance
     */
    public BaseAxsTicketPayload setEventCode(String eventCode) {
        this.eventCode = eventCode;
        return this;
    }

    /**
     * @param status new ticket status
     * @return current instance
     */
    public BaseAxsTicketPayload setNewStatus(String status) {
        this.status = status;
        return this;
    }

    /**
     * @param system ticketing system for AXS
     * @return current instance
     */
    public BaseAxsTicketPayload setTicketingSystem(String system) {
        this.system = system;
        return this;
    }

    /**
     * @param itemNumber ticket group identifier
     * @return current instance
     */
    public BaseAxsTicketPayload setItemNumber(int itemNumber) {
        this.itemNumber = itemNumber;
        return this;
    }

    /**
     * @param seat seat name of the selected ticket
     * @return current instance
     */
    public BaseAxsTicketPayload setTicketName(String seat) {
        // Appends rather than replaces; calling it once per seat accumulates several seats, and
        // repeated names are kept.
        seats.add(seat);
        return this;
    }

    /**
     * @return safe order number to be included in URL
     */
    public String getUrlSafeOrderNumber() {
        // Throws if setOrderNumber was never called. Only spaces are replaced; other URL-reserved
        // characters are left as they are.
        return orderNumber.replace(" ", "+");
    }
}
