package com.dranotix.tickets.event_tickets;

import android.content.SharedPreferences;

import com.dranotix.tickets.base.BasePresenter;
import com.dranotix.tickets.event_tickets.TicketBarcodeModel.BarcodeSymbology;
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody.EventTicket;
import com.dranotix.tickets.eventlist.TmxEventListResponseBody;
import com.dranotix.tickets.util.DateUtil;

import java.util.Iterator;
import java.util.List;

/**
 * Presenter for the swipeable barcode pager; model must be set before start or swapTickets.
 */
public final class TicketBarcodePagerPresenter
		extends BasePresenter<TmxTicketBarcodePagerContract.View>
		implements TmxTicketBarcodePagerContract.Presenter {

	public TicketBarcodePagerModel model;

	@Override
	public void start() {
		int position = model.findSelectedIndex();
		getView().displayTickets(model.getDisplayableTickets(), position);
		// position is a displayable-list index but getVipColor reads the unfiltered tickets list,
		// so it is converted to the index of the same ticket in the full list.
		getView().displayBackgroundImage(model.getEventImageUrl(), model.getVipColor(getCurrentTicketIndex(position)));
		List<EventTicket> tickets = model.tickets;
		if (tickets != null && tickets.size() != 0) {
			// check if any ticket has rotating barcode so that we can show dialog if time is wrong
			EventTicket barcodeTicket = null;
			Iterator<EventTicket> ticketIterator = model.tickets.iterator();
			while (ticketIterator.hasNext()) {
				EventTicket ticket = ticketIterator.next();
				// Unlike TicketAccessPresenter this match is case-sensitive.
				if (ticket.mDelivery != null && (BarcodeSymbology.ROTATING_SYMBOLOGY.name().equals(ticket.mDelivery.segmentType) ||
						BarcodeSymbology.NFC_ROTATING_SYMBOLOGY.name().equals(ticket.mDelivery.segmentType))) {
					barcodeTicket = ticket;
					break;
				}
			}
			if (barcodeTicket == null) {
				return;
			}
			TmxEventListResponseBody.EventDate eventDate = tickets != null && tickets.size() != 0 ? model.tickets.get(0).mEventDate : null;

			boolean isGameDay =
					DateUtil.isGameDay(eventDate, false);
			if (isGameDay) {
				SharedPreferences preferences = model.preferences;
				if (preferences.getBoolean("time_changed_pref", false)) {
					// Shows the time modal only on game day after a clock change, and at most
					// every 30 minutes: 1800000 ms = 30 × 60 × 1000.
					if (!preferences.contains("ntp_popup_time") || System.currentTimeMillis() - (preferences.getLong("ntp_popup_time", 0)) > 1800000L) { //30 mins
						preferences.edit().putLong("ntp_popup_time", System.currentTimeMillis()).apply();
						// Clears the flag so the modal needs a new clock change to reappear.
						preferences.edit().remove("time_changed_pref").apply();
						getView().showTOTPModal();
					}
				}
			}
		}
	}

	@Override
	public void swapTickets(List<EventTicket> data, int position) {
		model.tickets = data;
		// The position argument is ignored; the selection is recomputed from the model's
		// ticketIndex against the new data.
		position = model.findSelectedIndex();
		getView().displayTickets(model.getDisplayableTickets(), position);
		getView().displayBackgroundImage(model.getEventImageUrl(), model.getVipColor(getCurrentTicketIndex(position)));
	}

	@Override
	public int getCurrentTicketIndex(int position) {
		// Converts a pager position back to an index in the full list; 0 if not found or when no
		// ticket is displayable.
		List<EventTicket> displayableTickets = model.getDisplayableTickets();
		if (position < 0 || position >= displayableTickets.size()) {
			return 0;
		}
		EventTicket ticket = displayableTickets.get(position);

		int index = 0;

		for (int i = 0; i < model.tickets.size(); i++) {
			if (ticket.equals(model.tickets.get(i))) {
				index = i;
				break;
			}
		}

		return index;
	}

	@Override
	public void pageChanged(int position) {
		getView().displayBackgroundImage(model.getEventImageUrl(), model.getVipColor(getCurrentTicketIndex(position)));
	}

}
