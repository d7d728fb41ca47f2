/*
 * Holds a public TmxThirdPartyTicketInfoView reference and defines no methods.
 */
package com.dranotix.tickets.event_tickets;

public class TmxThirdPartyTicketInfoPresenter {

    public TmxThirdPartyTicketInfoView view;

}
