package com.belrelia.sdk.core.models;

/**
 * A ticket as a ticket list shows it (the AXS and the Flash Seats tickets alike).
 */
public interface TicketContainer {

    String getId();

    String getSection();

    String getSectionPriceCodeDescription();

    String getRow();

    String getSeat();
}
