/*
 * Keeps the ticket lists for one event and builds filtered copies of them.
 * filterTransferableTickets rebuilds and sorts deliverableTickets from a list it is given.
 * filterTicketsWithAddedValues rebuilds addedValueTickets from allTickets. Both use the static
 * isTicketDeliverable rule, and getFirstTicket expects deliverableTickets to have been built
 * already.
 */
package com.dranotix.tickets.event_tickets;

import com.dranotix.tickets.common.TmxAlertMessageResponseObject;
import com.dranotix.tickets.datastore.TmxObjectDataStorage;
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody.EventTicket;

import java.util.ArrayList;
import java.util.List;

public final class TicketListManager {

    public List<EventTicket> allTickets;
    public int selectedIndex;
    public String[] selectedIds;
    public List<TmxEventTicketsResponseBody.EventTicket> deliverableTickets;
    public ArrayList addedValueTickets;
    public TmxObjectDataStorage<TmxAlertMessageResponseObject> alertStorage;

    public String errorMessage;
    public int ticketCount;
    public boolean transferOnly;
    public int vipColor;
    public String backgroundImage;

    /**
     * A null or empty argument returns early and leaves deliverableTickets as it was. With
     * transferOnly false, a deliverable ticket is kept; any other ticket is kept only if it is a
     * Superbowl ticket whose order status is COMPLETED, in any case. For example, with
     * transferOnly true, a COMPLETED Superbowl ticket is kept and every other ticket is dropped.
     */
    public final void filterTransferableTickets(List<TmxEventTicketsResponseBody.EventTicket> eventTickets) {
        if (eventTickets == null || eventTickets.isEmpty()) {
            return;
        }

        deliverableTickets = new ArrayList<>();

        for (TmxEventTicketsResponseBody.EventTicket eventTicket : eventTickets) {
            if (!transferOnly && isTicketDeliverable(eventTicket)) {
                deliverableTickets.add(eventTicket);
            } else if (eventTicket.isSuperbowl()) {
                if ("COMPLETED".equalsIgnoreCase(eventTicket.mOrderStatus)) {
                    deliverableTickets.add(eventTicket);
                }
            }
        }
        // The field is replaced by the list that EventTicketsSorterKt.sort returns.
        deliverableTickets = EventTicketsSorterKt.sort(deliverableTickets);
    }

    /**
     * A null allTickets returns early and keeps the previous addedValueTickets. An existing list
     * is cleared rather than replaced, so anyone holding it sees the new contents. transferOnly
     * plays no part here.
     */
    public final void filterTicketsWithAddedValues() {
        if (allTickets == null) {
            return;
        }

        if (this.addedValueTickets == null) {
            this.addedValueTickets = new ArrayList<>();
        } else {
            this.addedValueTickets.clear();
        }

        for (EventTicket eventTicket : allTickets) {
            List<EventTicket.AddedValue> addedValues = eventTicket.addedValues;
            if (addedValues != null && addedValues.size() > 0 && isTicketDeliverable(eventTicket)) {
                this.addedValueTickets.add(eventTicket);
            }
        }
    }

    /**
     * Returns null when nothing passed the filter.
     */
    public final TmxEventTicketsResponseBody.EventTicket getFirstTicket() {
        return deliverableTickets.isEmpty() ? null : deliverableTickets.get(0);
    }

    /**
     * The checks run in order and the first match decides. A transfer status of TRANSFER PENDING
     * or TRANSFER COMPLETE, or a posting status of POSTED, PENDING POSTED or SOLD, rejects the
     * ticket. Otherwise a non-empty barcode accepts it unless delivery is still in the future and
     * the third-party status is DELAYED. For example, barcode present, duration 5 and status
     * DELAYED falls through to the last check, so the result depends only on mDeliveryServiceType.
     */
    public static boolean isTicketDeliverable(TmxEventTicketsResponseBody.EventTicket ticket) {
        if (ticket.mTransferStatus != null &&
                ticket.mTransferStatus.length() != 0 &&
                ("TRANSFER PENDING".equalsIgnoreCase(ticket.mTransferStatus) ||
                        "TRANSFER COMPLETE".equalsIgnoreCase(ticket.mTransferStatus))) {
            //Hide already transferred ticket
            return false;
        }
        if (ticket.mPostingStatus != null &&
                ticket.mPostingStatus.length() != 0 &&
                ("POSTED".equalsIgnoreCase(ticket.mPostingStatus) ||
                "PENDING POSTED".equalsIgnoreCase(ticket.mPostingStatus)
                || "SOLD".equalsIgnoreCase(ticket.mPostingStatus))) {

            //Hide resell pending ticket
            return false;
        }
        if (ticket.getBarcode() != null && ticket.getBarcode().length() != 0) {
            if (ticket.getDurationToDeliveryDate() <= 0) {
                return true;
            } else {
                TmxEventTicketsResponseBody.Delivery delivery = ticket.mDelivery;
                if (delivery == null) {
                    return true;
                } else {
                    String thirdPartyStatus = delivery.mThirdPartyStatus;
                    // Unlike the status checks above, this comparison is case-sensitive against
                    // the enum constant's name.
                    if (thirdPartyStatus == null ||
                            !thirdPartyStatus.equals(TmxEventTicketsResponseBody.Delivery.DeliveryStatus.DELAYED.name())) {
                        return true;
                    }
                }
            }
        }
        // Only a null barcode qualifies here; an empty barcode string skips straight to the
        // service-type check.
        if (ticket.getBarcode() == null &&
                ticket.mDelivery != null &&
                ticket.mDelivery.segmentType != null) {
            return true;
        }
        TmxEventTicketsResponseBody.EventTicket eventTicket = ticket;
        String deliveryServiceType = eventTicket.mDeliveryServiceType;

        return deliveryServiceType != null && deliveryServiceType.length() != 0;
    }

}
