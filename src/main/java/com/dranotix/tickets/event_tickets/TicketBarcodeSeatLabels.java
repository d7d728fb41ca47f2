/*
 * Gives the seat-suppression code its default labels from the view's string resources and its
 * display values from model.ticket. The ticket is read on every call, so a swapped ticket is
 * reflected at once.
 */
package com.dranotix.tickets.event_tickets;

import com.dranotix.tickets.R;

public final class TicketBarcodeSeatLabels implements SeatSupressionLabels {

	public final TmxTicketBarcodeView view;
	public final TicketBarcodeModel model;

	public TicketBarcodeSeatLabels(TmxTicketBarcodeView view, TicketBarcodeModel model) {
		this.view = view;
		this.model = model;
	}

	@Override
	public String getDefaultSectionLabel() {
		return view.getString(R.string.tickets_section_label);
	}

	@Override
	public String getDisplaySectionLabel() {
		return SeatSupressionManagerKt.getDisplayTextForLabel(model.ticket.mSectionLabel);
	}

	@Override
	public String getDefaultRowLabel() {
		return view.getString(R.string.tickets_row_label);
	}

	@Override
	public String getDisplayRowLabel() {
		return SeatSupressionManagerKt.getDisplayTextForLabel(model.ticket.mRowLabel);
	}

	@Override
	public String getDefaultSeatLabel() {
		return view.getString(R.string.tickets_seat_label);
	}

	@Override
	public String getDisplaySeatLabel() {
		// The seat text is built from the whole ticket, while section and row use a single label
		// each.
		return SeatSupressionManagerKt.getSeatInfo(model.ticket);
	}

	@Override
	public String getGeneralAdmission() {
		return view.getString(R.string.tickets_general_admission_label);
	}
}
