/*
 * Drives a single-ticket screen. The constructor loads an order by number from a new
 * OrdersRepository and picks one ticket of the order's first product by index. onAttachView works
 * out the ticket's status once, then pushes the seat, event and price-code details to the view.
 * The status decides whether the view shows the ticket itself or a message. The order and ticket
 * are fixed for the presenter's life, and updateTicketInfo, onTicketClick and the other view calls
 * expect onAttachView to have stored a view first.
 */
package com.belrelia.sdk.ui.presentation.tickets.presenters;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.belrelia.sdk.core.entities.network.responses.GsonOrder;
import com.belrelia.sdk.core.entities.network.responses.GsonTicket;
import com.belrelia.sdk.core.enums.BarcodeStatus;
import com.belrelia.sdk.core.repositories.OrdersRepository;
import com.belrelia.sdk.ui.R;
import com.belrelia.sdk.ui.presentation.Presenter;
import com.belrelia.sdk.ui.presentation.tickets.AxsTicketFragmentMvpView;
import com.belrelia.sdk.ui.presentation.tickets.AxsTicketsMvpView.TicketStatus;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AxsTicketPresenter implements Presenter<AxsTicketFragmentMvpView> {

	private final GsonOrder order;
	private final GsonTicket ticket;
	private AxsTicketFragmentMvpView view;

	public AxsTicketPresenter(String orderNumber, int ticketIndex) {
		OrdersRepository ordersRepository = new OrdersRepository();
		order = ordersRepository.getOrder(orderNumber);

		// The order for orderNumber must exist, and ticketIndex must be a valid position in its
		// first product's ticket list, because both are used directly.
		ticket = order.getFirstProduct().getTickets().get(ticketIndex);
	}

	@Override
	public void onAttachView(AxsTicketFragmentMvpView view) {
		this.view = view;

		// Status precedence: a cancelled order (status "cancel" in any case) wins over the
		// barcode. A valid barcode gives Forwarded when the ticket is revokable and Available
		// otherwise. Anything else stays Unavailable. For example, order status "CANCEL" with a
		// valid barcode gives Cancelled.
		TicketStatus ticketStatus = TicketStatus.Unavailable;
		if (order.getOrderStatus().equalsIgnoreCase("cancel")) {
			ticketStatus = TicketStatus.Cancelled;
		} else if (ticket.isBarcodeValid()) {
			ticketStatus = !ticket.isRevokable() ? TicketStatus.Available : TicketStatus.Forwarded;
		}
		// The delayed-delivery flag only matters for Unavailable, where it shows the ticket
		// instead of the no-barcode note.
		updateTicketInfo(ticketStatus, order.getFirstProduct().hasDeliveryDelayedTickets());
		setupEventInfo();
		initSeatDescription(ticket);
	}

	@Override
	public void detachView() {
	}

	private void initSeatDescription(GsonTicket ticket) {
		if (view != null) {
			String priceCodeDesc = ticket.getPriceCodeDescription();
			// Bold is on when the description contains "vip" in any case, such as "VIP Lounge". A
			// null description is passed through without bold.
			boolean bold = priceCodeDesc != null && priceCodeDesc.toLowerCase().contains("vip");

			view.setPriceCodeDescription(priceCodeDesc, bold);
			view.setNeighborhood(ticket.getNeighborhood());

			// The flag is false only when the region id is "1" and the second external seat info
			// is empty, so every other region always gets the seat layout.
			boolean viewLayout = !order.getRegionId().equals("1") || !TextUtils.isEmpty(ticket.getExternalSeatInfo2());
			view.setSeatInfo(ticket.getExternalSeatInfo2(), viewLayout);
		}
	}

	/**
	 * Calls the view without a null check, so a view must be attached. Available shows the ticket.
	 * Unavailable shows it only when display is true, otherwise the no-barcode note. Forwarded
	 * builds the forward message, and Cancelled shows the cancelled-order note.
	 */
	public void updateTicketInfo(TicketStatus status, boolean display) {
		String section = ticket.getSeatSection();
		String row = ticket.getSeatRow();
		String seat = ticket.getSeatNumber();

		view.setUpUi(status, section, row, seat);

		switch (status) {
			case Available:
				view.showTicket();
				break;
			case Unavailable:
				if (display) {
					view.showTicket();
				} else {
					view.showMessage(view.getString(R.string.note_ticket_status_available_no_barcode));
				}
				break;
			case Forwarded:
				setupForwardMessage();
				break;
			case Cancelled:
				view.showMessage(view.getString(R.string.note_cancelled_order));
				break;
		}
	}

	private void setupEventInfo() {
		// All event fields come from the first event of the first product, so that event list must
		// not be empty.
		String eventTitle = order.getFirstProduct().getEvents().get(0).getTitle();
		String venueTitle = order.getFirstProduct().getEvents().get(0).getVenue().getTitle();

		// The TBD label stays when there is no date. Otherwise the date is formatted in the US
		// locale as abbreviated month, day, year, then 12-hour time with AM/PM.
		String eventDateStr = view.getString(R.string.label_date_tbd);
		Date eventDate = order.getFirstProduct().getEvents().get(0).getEventDate();
		if (eventDate != null) {
			eventDateStr = new SimpleDateFormat("MMM dd yyyy - h:mm a", Locale.US).format(eventDate);
		}
		view.setEventInfo(eventTitle, eventDateStr, venueTitle);
	}

	public String getTicketBarcode() {
		return ticket.getBarcodeValue();
	}

	private void setupForwardMessage() {
		String firstName = ticket.getBarcodeForwardedFirstName();
		String lastName = ticket.getBarcodeForwardedLastName();

		// The last name is appended only when non-empty, so a missing last name leaves no trailing
		// space.
		if (!TextUtils.isEmpty(lastName)) {
			firstName += " " + lastName;
		}

		int status = ticket.getBarcodeStatusId();
		String forwardEmail = ticket.getBarcodeForwardedEmail();
		String message = getMessageByStatus(status, firstName, forwardEmail);

		view.showMessage(message);
	}

	/**
	 * Only the Forwarded barcode status produces text, formatted with the name and email. Any
	 * other status id returns an empty string, which is then passed to showMessage as is.
	 */
	private String getMessageByStatus(int status, String firstName, String forwardEmail) {
		String message = "";
		if (status == BarcodeStatus.Forwarded.getVal()) {
			message = view.getString(R.string.note_ticket_status_forwarded, firstName, forwardEmail);
		}
		return message;
	}

	public void onTicketClick() {
		view.displayFullscreenTicket();
	}

	public Bitmap getTicketBitmap() {
		return ticket.getTicketImage();
	}

	public void seeMoreClicked() {
		if (view != null) {
			view.goToTicketsDescription(order.getUniqueOrderId());
		}
	}
}
