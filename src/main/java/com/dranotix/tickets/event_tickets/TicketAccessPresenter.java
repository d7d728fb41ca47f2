/*
 * Drives the ticket access screen from a shared TicketListManager. start pushes the event title,
 * the page-navigation flag, the ticket pages, analytics and a one-time alert to the view.
 * swapTickets re-sorts and refilters new data into the manager's lists, and updateTicketPosition
 * stores the selectedIndex that start, onPageChanged and checkSecureTicketAndVoucher later read.
 * backgroundChanged keeps the latest VIP color or background image in the same state, so each
 * change persists for later calls.
 */
package com.dranotix.tickets.event_tickets;

import android.content.Context;
import android.text.TextUtils;

import com.dranotix.tickets.base.BasePresenter;
import com.dranotix.tickets.common.TmxAlertMessageResponseObject;
import com.dranotix.tickets.event_tickets.TicketBarcodeModel.BarcodeSymbology;
import com.dranotix.tickets.eventlist.TmxEventListResponseBody;
import com.dranotix.tickets.util.CommonUtils;
import com.dranotix.tickets.util.DateUtil;

import java.util.List;

public final class TicketAccessPresenter
		extends BasePresenter<TmxTicketAccessContract.View>
		implements TmxTicketAccessContract.Presenter {

	/**
	 * Shared with other code and mutated here by swapTickets, updateTicketPosition and
	 * backgroundChanged; holds the ticket lists, the selection, the cached colors and the alert
	 * storage.
	 */
	public final TicketListManager state;

	public TicketAccessPresenter(TicketListManager state) {
		this.state = state;
	}

	@Override
	public void start(Context context) {
		TmxEventTicketsResponseBody.EventTicket firstTicket = state.getFirstTicket();

		TmxEventListResponseBody.EventDate eventDate = firstTicket != null ? firstTicket.mEventDate : null;
		// Formatted from the first ticket's date; stays an empty string when there is no first
		// ticket or it has no event date.
		String eventDateFormatted = eventDate != null ? DateUtil.getFormattedDate(context, state.getFirstTicket().mEventDate) : "";

		// The title comes from the selected deliverable ticket, but the venue comes from the first
		// ticket.
		TmxEventTicketsResponseBody.EventTicket currentTicket = state.deliverableTickets.get(state.selectedIndex);
		TmxEventTicketsResponseBody.EventTicket venueTicket = state.getFirstTicket();
		getView().displayEventTitle(
				currentTicket != null ? currentTicket.mEventName : "",
				eventDateFormatted,
				venueTicket != null ? venueTicket.mVenue : "");

		// allow navigation of tickets for regular tickets and/or tickets with added value
		getView().displayPageNavigation(
				// check for more than 1 regular tickets
				(state.deliverableTickets != null && !state.deliverableTickets.isEmpty() && state.deliverableTickets.size() > 1) ||
						// check for more than 1 tickets with added values
						(state.addedValueTickets != null && !state.addedValueTickets.isEmpty() && state.addedValueTickets.size() > 1));

		String[] selectedIds = state.selectedIds;
		List<TmxEventTicketsResponseBody.EventTicket> allTickets = state.allTickets;

		if (allTickets != null) {
			for (TmxEventTicketsResponseBody.EventTicket eventTicket : allTickets) {
				List<TmxEventTicketsResponseBody.EventTicket.AddedValue> addedValues = eventTicket.addedValues;
				// The added-value layout needs two things: some ticket in allTickets has at least
				// one added value, and more than one id is selected. For example, two selected ids
				// and one ticket with a voucher give the added-value pages, while a single
				// selected id gives the plain list.
				if (addedValues != null && addedValues.size() > 0 && selectedIds.length > 1) {
					getView().displayTicketsWithAddedValue(selectedIds, state.deliverableTickets, state.addedValueTickets, state.selectedIndex);
					getView().sendAnalytics(state.getFirstTicket());
					checkIfAlertMessageRequested(context);
					// Returning here keeps the plain list below from also being displayed; both
					// paths send analytics and check the alert.
					return;
				}
			}
		}

		getView().displayTickets(state.deliverableTickets, state.selectedIndex);
		getView().sendAnalytics(state.getFirstTicket());

		checkIfAlertMessageRequested(context);
	}

	@Override
	public void checkSecureTicketAndVoucher() {
		List<TmxEventTicketsResponseBody.EventTicket> tickets = state.deliverableTickets;
		// A selectedIndex past the end of the list gives a null ticket, so the voucher tab stays
		// hidden.
		TmxEventTicketsResponseBody.EventTicket ticket = tickets != null && tickets.size() > state.selectedIndex
				? state.deliverableTickets.get(state.selectedIndex) : null;
		boolean displayVoucherTab = false;
		if (ticket != null) {
			TmxEventTicketsResponseBody.Delivery delivery = ticket.getDelivery();
			// vouchers are only shown for tickets with a rotating barcode
			if (delivery != null && (BarcodeSymbology.ROTATING_SYMBOLOGY.name().equalsIgnoreCase(delivery.segmentType)
					|| BarcodeSymbology.NFC_ROTATING_SYMBOLOGY.name().equalsIgnoreCase(delivery.segmentType))) {
				// The segment type is compared case-insensitively, so "rotating_symbology" with
				// two added values shows the tab, while zero added values hides it.
				displayVoucherTab = ticket.addedValues != null && ticket.addedValues.size() > 0;
			}
		}
		getView().displayVoucherTab(displayVoucherTab);
	}

	@Override
	public void onPageChanged() {
		TmxEventTicketsResponseBody.EventTicket currentTicket = state.deliverableTickets.get(state.selectedIndex);
		getView().updateEventTitle(
				currentTicket != null ? currentTicket.mEventName : "");
	}

	@Override
	public void swapTickets(List<TmxEventTicketsResponseBody.EventTicket> data) {
		// Sorting first means both filtered lists follow the sorted order; null data leaves
		// allTickets null.
		state.allTickets = data != null ? EventTicketsSorterKt.sort(data) : null;
		state.filterTransferableTickets(state.allTickets);
		state.filterTicketsWithAddedValues();
		// The view gets deliverableTickets only after both filters have rebuilt the derived lists.
		getView().refreshTickets(state.deliverableTickets);

	}

	@Override
	public void updateTicketPosition(int position) {
		// Not range-checked here; the new value is used as an index into deliverableTickets.
		state.selectedIndex = position;
	}

	@Override
	public void onBackPressed(int position) {
		List<TmxEventTicketsResponseBody.EventTicket> tickets = state.deliverableTickets;
		// Maps a position in the deliverable list to that ticket's index in allTickets. It falls
		// back to 0 when either list is null or the position is out of range.
		getView().handleBackPressed(tickets != null && state.allTickets != null && tickets.size() > position
				? state.allTickets.indexOf(state.deliverableTickets.get(position)) : 0);
	}

	@Override
	public void onHelpPressed() {
		getView().openHelp(state.getFirstTicket());
	}

	@Override
	public void backgroundChanged(String url, int color) {
		// -1 means no color, so the url branch runs. A color of 0 keeps the stored vipColor but
		// still redisplays it.
		if (color != -1) {
			if (color != 0 && color != state.vipColor) {
				state.vipColor = color;
			}

			getView().displayVipColor(state.vipColor);
		} else if (!TextUtils.isEmpty(url)) {
			if (!url.equals(state.backgroundImage)) {
				state.backgroundImage = url;
			}

			getView().displayBackgroundImage(state.backgroundImage);
		}
	}

	@Override
	public void checkIfAlertMessageRequested(final Context context) {
		TmxAlertMessageResponseObject alertMessage = state.alertStorage.getLatestKnownDataFromLocalFile("alert_message_barcode_view.dat");
		// The flag is saved before the alert is shown, so a stored alert appears at most once
		// until the preference is cleared; a null alert from the file shows nothing.
		boolean isAlertAlreadyShownBefore = CommonUtils.getPreferenceValue(context, "alert_message_barcode_shown_before", false);
		if (alertMessage != null && !isAlertAlreadyShownBefore) {
			CommonUtils.savePreference(context, "alert_message_barcode_shown_before", true);
			getView().displayAlertMessage(alertMessage);
		}
	}
}
