/*
 * Shows a summary of the tickets from one order that were forwarded to a given email, and lets the
 * user recall them. onAttachView must come before init, because init writes to the view directly.
 * init loads the order, keeps the tickets whose forwarded email matches, and fills the adapter,
 * recipient and status, or returns to the events screen when none match. recall sends those
 * tickets' transfer action ids to TicketsRepository.
 */
package com.belrelia.sdk.ui.presentation.tickets.presenters;

import com.belrelia.sdk.core.entities.network.responses.GsonOrder;
import com.belrelia.sdk.core.entities.network.responses.GsonTicket;
import com.belrelia.sdk.core.repositories.OrdersRepository;
import com.belrelia.sdk.core.repositories.tickets.TicketsRepository;
import com.belrelia.sdk.ui.R;
import com.belrelia.sdk.ui.presentation.Presenter;
import com.belrelia.sdk.ui.presentation.sharetickets.TicketsToShareAdapter;
import com.belrelia.sdk.ui.presentation.tickets.TransferSummaryMvpView;

import java.util.ArrayList;
import java.util.List;

public class TransferSummaryPresenter implements Presenter<TransferSummaryMvpView> {

	private TransferSummaryMvpView view;
	private TicketsToShareAdapter adapter = new TicketsToShareAdapter(false);
	private GsonOrder order;
	private List<GsonTicket> transferredTickets;
	private OrdersRepository ordersRepository;
	private TicketsRepository ticketsRepository;

	public TransferSummaryPresenter(OrdersRepository ordersRepository, TicketsRepository ticketsRepository) {
		this.ordersRepository = ordersRepository;
		this.ticketsRepository = ticketsRepository;
	}

	@Override
	public void onAttachView(TransferSummaryMvpView view) {
		this.view = view;
	}

	@Override
	public void detachView() {
		view = null;
	}

	public void init(String orderNumber, String email) {
		order = ordersRepository.getOrder(orderNumber);
		transferredTickets = filterTicketsByEmail(order.getFirstProduct().getTickets(), email);

		// No matching tickets counts as a failure: an error is shown, the view navigates to the
		// events screen, and the rest of the setup is skipped.
		if(transferredTickets.size() == 0) {
			view.displayErrorMessage(R.string.failed_get_transferrend_tickets);
			view.goToEventsScreen();
			return;
		}

		adapter.refreshItems(transferredTickets);
		view.setTicketsAdapter(adapter);

		view.setOrder(order);

		// The recipient name and revoke state come from the first matching ticket only. The name
		// is the first and last name joined by a space.
		String name = transferredTickets.get(0).getBarcodeForwardedFirstName() + " " + transferredTickets.get(0).getBarcodeForwardedLastName();
		view.setRecipientInfo(name, email);

		// When the first ticket can be revoked, the view gets the revoke option and the
		// pending-transfer status. Otherwise neither is set.
		if (transferredTickets.get(0).canRevoke()) {
			view.setRevokable();
			view.setStatus(view.getString(R.string.fs_pending_transferred));
		}
	}

	/**
	 * Needs init to have found tickets. Every matching ticket is recalled together by its transfer
	 * action id, and both outcomes leave the screen; an outcome that comes after the view detached
	 * is dropped.
	 */
	public void recall() {
		List<String> actionIds = new ArrayList<>();
		for (GsonTicket t : transferredTickets) {
			actionIds.add(String.valueOf(t.getTransferActionId()));
		}

		ticketsRepository.recallTicket(order.getOrderNumber(), actionIds, transferredTickets, new TicketsRepository.BasicCallback() {
			@Override
			public void onSuccess() {
				if (view == null) return;
				view.goToEventsScreen();
			}

			@Override
			public void onError(Throwable t) {
				if (view == null) return;
				view.displayErrorMessage(R.string.recall_failed);
				view.goToEventsScreen();
			}
		});
	}

	/**
	 * Uses an exact, case-sensitive comparison. Tickets without a forwarded email never match, and
	 * a null email argument matches nothing, which leads init to its no-tickets path.
	 */
	private List<GsonTicket> filterTicketsByEmail(List<GsonTicket> tickets, String email) {
		List<GsonTicket> filtered = new ArrayList<>();

		for (GsonTicket t : tickets) {
			String fwdEmail = t.getBarcodeForwardedEmail();
			if (fwdEmail != null && fwdEmail.equals(email)) {
				filtered.add(t);
			}
		}

		return filtered;
	}
}
