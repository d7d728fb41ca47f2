package com.belrelia.sdk.core.convert_tickets.models.checking;

import java.util.List;

/**
 * Body of a conversion status check: the paper tickets' barcodes.
 */
public class CheckConversionStatusPayload {
    private final List<String> paperTickets;

    public CheckConversionStatusPayload(List<String> paperTickets) {
        this.paperTickets = paperTickets;
    }
}
