/*
 * Recalls or transfers the given tickets through the tickets repository and publishes each outcome
 * through one loader. Both actions count success as a non-null data field in the response. On
 * success they invoke the optional notification callback to report that order history is
 * invalidated.
 */
package com.belrelia.sdk.ui.content.tickets.details.transferred

import com.belrelia.sdk.core.AXSSDK
import com.belrelia.sdk.core.api.user.tickets.TicketsRepository
import com.belrelia.sdk.core.models.AXSOrder
import com.belrelia.sdk.core.models.AXSTransferRecipient
import com.belrelia.sdk.ui.base.template.BaseViewModel
import com.belrelia.sdk.ui.base.utils.LoadableLiveData
import com.belrelia.sdk.ui.content.tickets.Tickets

class TransferDetailsViewModel(
	val mode: Mode,
	val order: AXSOrder,
	val tickets: List<com.belrelia.sdk.core.models.AXSTicket>,
	val recipient: AXSTransferRecipient,
	val onNotificationAction: ((Tickets.Notification) -> Unit)? = null,
	private val ticketsRepository: TicketsRepository = AXSSDK.user.tickets
) : BaseViewModel() {
	/**
	 * Starts as null before any action runs; each action's block returns its Boolean success to
	 * this loader.
	 */
	val loader = LoadableLiveData<Boolean?>(null)

	/** Set when a transfer succeeded, for the order's details to load again once shown (no built screen reads it). */
	var reloadDataOnOrderDetailsFragmentBack = false

	fun recall() {
		loader.load(scope) {
			// Only whether data is non-null is kept, so a failed response just yields false.
			val success = ticketsRepository.recallFlashTickets(
				tickets = tickets,
				order = order
			).data != null
			if(success) {
				onNotificationAction?.invoke(Tickets.Notification.OrderHistoryInvalidated)
			}
			return@load success
		}
	}

	fun transfer() {
		loader.load(scope) {
			val success = ticketsRepository.transferFlashTickets(
				tickets = tickets,
				order = order,
				recipient = recipient
			).data != null
			if(success) {
				onNotificationAction?.invoke(Tickets.Notification.OrderHistoryInvalidated)
			}
			return@load success
		}
	}

	/**
	 * Preview, or Review with a pending flag; no method here branches on the mode.
	 */
	sealed class Mode {
		object Preview : Mode()
		data class Review(val pending: Boolean) : Mode()
	}
}
