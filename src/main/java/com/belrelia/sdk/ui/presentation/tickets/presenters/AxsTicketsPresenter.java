/*
 * Tracks the selected ticket among an order's tickets and tells the view its status and whether it
 * can be sold, including after revoking a forwarded ticket. init loads the order from CacheManager
 * and selects ticket 0, and changeTicket moves the selection. The revoke flow runs
 * beginRevokeProcess, then proceedRevoke, then the repository callback. The order and
 * currentTicket fields are shared by every method, so init must run first.
 */
package com.belrelia.sdk.ui.presentation.tickets.presenters;

import android.text.TextUtils;

import com.belrelia.sdk.core.analytics.AnalyticsManager;
import com.belrelia.sdk.core.entities.network.responses.GsonOrder;
import com.belrelia.sdk.core.entities.network.responses.GsonTicket;
import com.belrelia.sdk.core.managers.CacheManager;
import com.belrelia.sdk.core.repositories.tickets.TicketsRepository;
import com.belrelia.sdk.ui.presentation.BasePresenter;
import com.belrelia.sdk.ui.presentation.tickets.AxsTicketsMvpView;
import com.belrelia.sdk.ui.presentation.tickets.AxsTicketsMvpView.TicketStatus;

public class AxsTicketsPresenter extends BasePresenter<AxsTicketsMvpView> {
	private GsonOrder order;
	private GsonTicket currentTicket;
	private TicketsRepository ticketsRepository;

	public AxsTicketsPresenter(TicketsRepository ticketsRepository) {
		this.ticketsRepository = ticketsRepository;
	}

	/**
	 * Without an attached view the order is still stored but no ticket is selected, so
	 * currentTicket stays null until changeTicket is called.
	 */
	public void init(String orderCode) {
		order = CacheManager.getInstance().getOrder(orderCode);

		if (isViewAttached()) {
			getMvpView().setOrder(order);
			// The status update for ticket 0 reaches the view before the ticket list. The first
			// product must have at least one ticket.
			changeTicket(0);
			getMvpView().setTickets(order.getFirstProduct().getTickets());
		}
	}

	public void changeTicket(int pos) {
		currentTicket = order.getFirstProduct().getTickets().get(pos);
		updateCurrentTicket();
	}

	private boolean isCurrentTicketSellable() {
		return currentTicket != null && currentTicket.getCanSell();
	}

	private void updateCurrentTicket() {
		TicketStatus ticketStatus = getTicketStatus(currentTicket);
		if (isViewAttached()) {
			getMvpView().setCurrentTicketStatus(ticketStatus, isCurrentTicketSellable());
		}
	}

	/**
	 * A cancelled order gives Cancelled. Next, a revokable current ticket gives Forwarded. Then
	 * Available if any ticket in the order, not only the current one, is sendable; otherwise
	 * Unavailable. For example, a non-sendable current ticket with a sendable sibling gives
	 * Available.
	 */
	private TicketStatus getTicketStatus(GsonTicket ticket) {
		if (order.getOrderStatus().equalsIgnoreCase("cancel")) {
			return TicketStatus.Cancelled;
		}

		if (ticket.isRevokable()) {
			return TicketStatus.Forwarded;
		}

		for (GsonTicket t : order.getFirstProduct().getTickets()) {
			if (t.isSendable()) {
				return TicketStatus.Available;
			}
		}

		return TicketStatus.Unavailable;
	}

	private void onTicketRevoked(boolean isSuccessful) {
		// A successful revoke reports Available directly, while a failure recomputes the status
		// from the ticket's current data.
		TicketStatus status = isSuccessful ? TicketStatus.Available : getTicketStatus(currentTicket);
		if (isViewAttached()) {
			getMvpView().onTicketRevoked(order, status, isCurrentTicketSellable());
		}
	}

	public void beginRevokeProcess() {
		String name = currentTicket.getBarcodeForwardedFirstName();
		if (!TextUtils.isEmpty(currentTicket.getBarcodeForwardedLastName())) {
			name += " " + currentTicket.getBarcodeForwardedLastName();
		}
		if (isViewAttached()) {
			getMvpView().showRevokeConfirmationDialog(name);
		}
	}

	public void proceedRevoke() {
		AnalyticsManager.getInstance().trackAction("event tickets page", "tapped", "ticket_revoke");

		// This view call has no attachment check, unlike the callbacks, so it must only run while
		// a view is attached.
		getMvpView().showProgress(true);
		ticketsRepository.revokeTicket(order, currentTicket, new TicketsRepository.BasicCallback() {
			@Override
			public void onSuccess() {
				if (isViewAttached()) {
					// Both callbacks do nothing once the view has detached. On success the status
					// is pushed twice: first recomputed from the ticket, then as Available through
					// onTicketRevoked.
					updateCurrentTicket();
					getMvpView().showProgress(false);
					onTicketRevoked(true);
				}
			}

			@Override
			public void onError(Throwable ex) {
				if (isViewAttached()) {
					getMvpView().displayErrorMessage(ex.getMessage());
					getMvpView().showProgress(false);
					onTicketRevoked(false);
				}
			}
		});
	}

	public void onSellClick() {
		if (isViewAttached()) {
			getMvpView().showValidBankAccountMessage();
		}
	}

	public void onBankAccountConfirmed() {
		if (isViewAttached()) {
			getMvpView().onBankAccountConfirmed();
		}
	}
}
