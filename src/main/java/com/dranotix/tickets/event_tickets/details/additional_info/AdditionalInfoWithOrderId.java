/*
 * Immutable pair of a tickets response body and the order id it belongs to, exposed through both
 * public final fields and getters.
 */
package com.dranotix.tickets.event_tickets.details.additional_info;

import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody;

public class AdditionalInfoWithOrderId {

    public final TmxEventTicketsResponseBody ticketsWithAdditionalInfo;
    public final String orderId;

    /**
     * Neither argument is checked, so either may be null.
     */
    public AdditionalInfoWithOrderId(TmxEventTicketsResponseBody ticketsWithAdditionalInfo, String orderId) {
        this.ticketsWithAdditionalInfo = ticketsWithAdditionalInfo;
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }

    public TmxEventTicketsResponseBody getTicketsWithAdditionalInfo() {
        return ticketsWithAdditionalInfo;
    }
}
