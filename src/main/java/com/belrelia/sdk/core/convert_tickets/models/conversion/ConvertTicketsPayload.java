package com.belrelia.sdk.core.convert_tickets.models.conversion;

import java.util.List;

/**
 * Body of a conversion: the event's config id and the paper tickets' barcodes.
 */
public class ConvertTicketsPayload {
    private final String eventConfigId;
    private final List<String> paperTickets;

    public ConvertTicketsPayload(String eventConfigId, List<String> paperTickets) {
        this.eventConfigId = eventConfigId;
        this.paperTickets = paperTickets;
    }
}
