/*
 * Holds the ticket list, the selected index and the preferences for the barcode pager. It derives
 * what the pager shows from them. getDisplayableTickets filters a copy of tickets, and
 * findSelectedIndex maps ticketIndex into that filtered list. getVipColor and getEventImageUrl
 * read the full list, so pager positions must be converted back to full-list indexes before they
 * are passed in.
 */
package com.dranotix.tickets.event_tickets;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody.EventTicket;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TicketBarcodePagerModel {

	public List<EventTicket> tickets;
	public int ticketIndex;
	public SharedPreferences preferences;

	public ArrayList<EventTicket> getDisplayableTickets() {
		// A copy, so removing entries never changes tickets; tickets must be set first.
		ArrayList<EventTicket> displayableTickets = new ArrayList<>(tickets);

		for (Iterator<EventTicket> ticketIterator = displayableTickets.iterator(); ticketIterator.hasNext(); ) {
			EventTicket ticket = ticketIterator.next();

			boolean isTicketDelayed = ticket.isInDelayedStatus();
			boolean hasValidDeliverableServiceType = !TextUtils.isEmpty(ticket.mDeliveryServiceType)
					&& !"NONE".equalsIgnoreCase(ticket.mDeliveryServiceType)
					&& !"UNKNOWN".equalsIgnoreCase(ticket.mDeliveryServiceType);
			// A ticket that is NOT AVAILABLE with no barcode or barcode url, service type NONE and
			// not delayed fails all three tests and is removed.
			boolean isTicketAvailable = "AVAILABLE".equalsIgnoreCase(ticket.mRenderStatus)
					|| ("NOT AVAILABLE".equalsIgnoreCase(ticket.mRenderStatus) && (!TextUtils.isEmpty(ticket.getBarcode())
					|| !TextUtils.isEmpty(ticket.getBarcodeUrl())));
			// if the ticket doesn't meet any of the criteria, remove it
			if (!isTicketDelayed && !hasValidDeliverableServiceType && !isTicketAvailable) {
				ticketIterator.remove();
			}
		}
		return displayableTickets;
	}

	public int getVipColor(int position) {
		int vipColor = -1;
		// A null list, a null ticket or an out-of-range position all give -1.
		try {
			vipColor = tickets.get(position).getVipColor();
		} catch (NullPointerException | IndexOutOfBoundsException ex) {
			return vipColor;
		}
		return vipColor;
	}

	public String getEventImageUrl() {
		// Empty string when there are no tickets or the first one has no image link.
		EventTicket eventTicket = tickets != null && !tickets.isEmpty() ? tickets.get(0) : null;
		if (eventTicket != null && eventTicket.mEventImageLink != null) {
			return eventTicket.mEventImageLink;
		} else {
			return "";
		}
	}

	public int findSelectedIndex() {
		EventTicket ticket = tickets.get(ticketIndex);
		// Returns 0 when the selected ticket was filtered out, which also points at the first
		// page.
		for (int i = 0; i < getDisplayableTickets().size(); i++) {
			if (ticket.equals(getDisplayableTickets().get(i))) {
				return i;
			}
		}
		return 0;
	}

}
