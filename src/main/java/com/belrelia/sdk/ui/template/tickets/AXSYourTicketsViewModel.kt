package com.belrelia.sdk.ui.template.tickets

import com.belrelia.sdk.core.models.AXSOrder
import com.belrelia.sdk.core.models.AXSOrderHistory
import com.belrelia.sdk.core.models.AXSTicket
import com.belrelia.sdk.core.models.AXSTime
import com.belrelia.sdk.core.models.AXSTransferRecipient
import com.belrelia.sdk.core.utils.secondsAgo
import com.belrelia.sdk.ui.base.utils.UI
import com.belrelia.sdk.ui.content.tickets.Tickets
import kotlinx.coroutines.withContext

class AXSYourTicketsViewModel : AXSHomeTicketsViewModel() {

    /** The tabs of the tickets view. */
    enum class OrderCategory { Upcoming, Transferred, Shared }

    /** An order as a row of a tab. */
    interface OrderInfo {
        val order: AXSOrder
    }

    /** An order the user holds tickets of, with how many are listed for sale or shared. */
    data class AvailableOrderInfo(override val order: AXSOrder) : OrderInfo {
        val totalTicketsCount: Int get() = order.totalTicketsCount
        val listedTicketsCount: Int get() = order.tickets.count { it.status == AXSTicket.Status.Listed }
        val sharedTicketsCount: Int get() = order.tickets.count { it.status.isShared }

        /** Whether any of its tickets' delivery is delayed. */
        fun isDelayed(): Boolean = order.tickets.any { it.isDeliveryDelayed }
    }

    /**
     * Tickets of an order sent to one recipient: pending while the recipient has not accepted them
     * (they can still be recalled); [listAllOrderTickets] when they are all the order's tickets.
     */
    data class TransferredOrderInfo(
        override val order: AXSOrder,
        val forwardedTo: AXSTransferRecipient,
        val transferredTickets: List<AXSTicket>?
    ) : OrderInfo {
        val pending: Boolean get() = transferredTickets.orEmpty().any { it.status == AXSTicket.Status.Forwarded }
        val listAllOrderTickets: Boolean get() = transferredTickets?.size == order.tickets.size
    }

    /** The tabs' rows after a load (null while nothing was loaded), and the last update's age in seconds. */
    class OrderHistoryState(
        val upcomingOrders: List<AvailableOrderInfo>?,
        val sharedOrders: List<AvailableOrderInfo>?,
        val transferredOrders: List<TransferredOrderInfo>?,
        val lastUpdate: Int?,
        private val failed: Boolean
    ) {
        fun isOrderHistoryFailed(): Boolean = failed
    }

    /**
     * Sorts the last orders fetched into the tabs: upcoming orders whose event has not started with
     * tickets the user holds, those with shared tickets, and tickets sent to others (by recipient).
     * A finished load that brought nothing counts as failed.
     */
    fun proceedOrderHistory(isLoading: Boolean, succeeded: Boolean, history: AXSOrderHistory?): OrderHistoryState {
        val now = AXSTime.now
        val orders = history?.orders?.filter { it.event.startDateUTC >= now }?.sortedBy { it.event.startDateUTC }
        val held = orders?.filter { order -> order.tickets.any { it.forwardedTo == null || it.status.isShared } }
        return OrderHistoryState(
            upcomingOrders = held?.map { AvailableOrderInfo(it) },
            sharedOrders = held?.map { AvailableOrderInfo(it) }?.filter { it.sharedTicketsCount > 0 },
            transferredOrders = orders?.flatMap { order ->
                order.tickets.filter { it.forwardedTo != null && !it.status.isShared }
                    .groupBy { it.forwardedTo!! }
                    .map { (recipient, tickets) -> TransferredOrderInfo(order, recipient, tickets) }
            },
            lastUpdate = history?.updated?.secondsAgo(),
            failed = !isLoading && !succeeded
        )
    }

    /**
     * The verification email counts as sent only when the call returns data; on failure nothing is
     * shown and no error reaches the caller.
     */
    suspend fun sendVerificationEmail() {
        val success = userRepository.auth.sendMigrateEmail().data != null
        if (success) {
            withContext(UI) {
                showVerificationEmailSent()
            }
        }
    }

    override suspend fun updateAccountVerificationStatus() {
        // The profile is reloaded only when the cached state says unverified, so already verified
        // users cost no network call.
        val shouldShowVerifyAccount = if (!userRepository.isFlashAccountVerified()) {
            // Reload the profile and check the verification state again
            userRepository.reloadUserProfile().execute()
            !userRepository.isFlashAccountVerified()
        } else {
            false
        }
        // The notification is always either posted or cleared, so a stale banner disappears once
        // the account becomes verified.
        withContext(UI) {
            if (shouldShowVerifyAccount) {
                Tickets.Notification.AccountVerificationRequired
                    .also { notify(it) }
            } else {
                Tickets.Notification.AccountVerificationRequired
                    .also { clearNotification(it) }
            }
        }
    }
}
