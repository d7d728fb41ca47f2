/*
 * Gives access to a user's orders and tickets: each public operation wraps its work in an AXSCall,
 * and the dependencies are looked up through provider lambdas on every use. Operations that need a
 * signed-in user first read the profile or default flash user, and they return an unauthorized
 * AXSAuthorizationApiError request instead when none is found. Local edits to orders go through
 * patchOrderHistory, which rewrites the cached order history in place. Both updateCachedOrder and
 * updateCachedTickets build a patch object and pass it down that same path.
 */
package com.belrelia.sdk.core.api.user.tickets

import com.belrelia.sdk.core.api.toRequest
import com.belrelia.sdk.core.api.with
import com.belrelia.sdk.core.api.token.AXSAuthorizationApiError
import com.belrelia.sdk.core.api.user.UserRepository
import com.belrelia.sdk.core.cache.CacheManager
import com.belrelia.sdk.core.convert_tickets.models.checking.CheckConversionStatusResponse
import com.belrelia.sdk.core.convert_tickets.models.conversion.ConvertTicketsResponse
import com.belrelia.sdk.core.models.AXSOfferListing
import com.belrelia.sdk.core.models.AXSOrder
import com.belrelia.sdk.core.models.AXSOrderHistory
import com.belrelia.sdk.core.models.AXSTicket
import com.belrelia.sdk.core.models.AXSTransferRecipient
import com.belrelia.sdk.core.networking.AXSCall
import com.belrelia.sdk.core.networking.AXSRequest
import com.belrelia.sdk.core.notifications.InAppNotificationScheduler
import java.util.Date

class TicketsRepository internal constructor(
    internal val userRepositoryProvider: () -> UserRepository,
    internal val cacheManagerProvider: () -> CacheManager,
    internal val orderHistoryApiProvider: () -> OrderHistoryApi,
    internal val ticketsApiProvider: () -> TicketsApi,
    internal val listingApiProvider: () -> ListingApi,
    internal val conversionApiProvider: () -> TicketsConversionApi,
    internal val notificationManagerProvider: () -> InAppNotificationScheduler
) {
    var isOrderHistoryLoading = false

    /**
     * The patch runs only when the cache holds an order history, and a null result from the patch
     * leaves the cache untouched. The cache manager is fetched from its provider twice, once to
     * read and once to write back.
     */
    private fun patchOrderHistory(patch: (AXSOrderHistory) -> AXSOrderHistory?) {
        cacheManagerProvider()
            .orderHistory
            ?.let(patch)
            ?.let { patchedHistory ->
                cacheManagerProvider().orderHistory = patchedHistory
            }
    }

    internal fun patchRefundedETicket(order: AXSOrder, status: AXSOrder.Refund.Status): AXSOrder {
        // Only the refund status changes. If the order has no refund, refund stays null, but the
        // copied order is still pushed into the cache.
        val mutatedOrder = with(order) { copy(refund = refund?.copy(status = status)) }
        updateCachedOrder(mutatedOrder)
        return mutatedOrder
    }

    internal fun patchRefundedFlashTicket(order: AXSOrder, status: AXSTicket.Refund.Status): AXSOrder {
        // Every ticket in the order gets the new refund status. Tickets whose refund is null keep
        // null, and the rest of the order is copied unchanged.
        val mutatedOrder = order.copy(
            tickets = order.tickets.map { currentTicket ->
                with(currentTicket) { copy(refund = refund?.copy(status = status)) }
            }
        )
        updateCachedOrder(mutatedOrder)
        return mutatedOrder
    }

    internal fun updateCachedOrder(order: AXSOrder) {
        // Does nothing when no order history is cached, because patchOrderHistory skips the patch
        // in that case.
        val updateFn = UpdateCachedOrderLambda(order)
        patchOrderHistory(updateFn)
    }

    internal fun updateCachedTickets(ticketIDs: List<AXSTicket>, order: AXSOrder, transform: (AXSTicket) -> AXSTicket) {
        val updateFn = UpdateCachedTicketsLambda(ticketIDs, order, transform)
        patchOrderHistory(updateFn)
    }

    fun checkConversionStatus(order: AXSOrder, tickets: List<AXSTicket>): AXSCall<CheckConversionStatusResponse, AXSAuthorizationApiError> = AXSCall {
        // With no profile or no userId, the call yields a request with a null body, an error
        // flagged unauthorized and 0 as its third argument. Tickets with a null barcode are left
        // out of the list sent for the check.
        val userId = userRepositoryProvider().getProfile()?.userId ?: return@AXSCall AXSRequest(null, AXSAuthorizationApiError().with { unauthorized = true }, 0)
        conversionApiProvider().checkConversionStatus(userId, tickets.mapNotNull { it.barcode }, order.region.regionId)
    }

    fun convertTicketsToFlash(order: AXSOrder, tickets: List<AXSTicket>): AXSCall<ConvertTicketsResponse, AXSAuthorizationApiError> = AXSCall { convertTicketsToFlashBlock(order, tickets) }

    /**
     * Reads only the cache, so a missing history gives a request whose body and error are both
     * null.
     */
    fun getCachedOrderHistory(): AXSCall<AXSOrderHistory?, AXSAuthorizationApiError> = AXSCall {
        AXSRequest(cacheManagerProvider().orderHistory, null, 0)
    }

    fun getOrderHistory(): AXSCall<AXSOrderHistory, AXSAuthorizationApiError> = AXSCall {
        // Passes null as the second argument, so the whole history is requested. The same
        // unauthorized request as in checkConversionStatus is returned when no userId exists.
        val userId = userRepositoryProvider().getProfile()?.userId ?: return@AXSCall AXSRequest(null, AXSAuthorizationApiError().with { unauthorized = true }, 0)
        orderHistoryApiProvider().getOrderHistory(userId, null)
    }

    fun getSellerFees(pricePerTicket: Float, ticketsIds: List<String>, regionId: String): AXSCall<AXSSellerFees, AXSAuthorizationApiError> = AXSCall {
        // Needs a default flash user here, and the private overload also needs a profile userId.
        // The inner call runs synchronously through execute(), and its result is converted with
        // toRequest.
        val user = userRepositoryProvider().getDefaultFlashUser() ?: return@AXSCall AXSRequest(null, AXSAuthorizationApiError().with { unauthorized = true }, 0)
        getSellerFees(ticketsIds, pricePerTicket, user.memberId, user.mobileId, regionId).execute().toRequest()
    }

    fun listTicketsForSale(
        pricePerTicket: Float,
        order: AXSOrder,
        tickets: List<String>,
        splitFormat: AXSOfferListing.SplitFormat,
        expirationFormat: AXSOfferListing.ExpirationFormat,
        flashSaleId: String?
    ): AXSCall<AXSOfferListing, AXSListingFailedError> = AXSCall { listTicketsForSaleBlock(order, tickets, pricePerTicket, flashSaleId, expirationFormat, splitFormat) }

    fun recallFlashTickets(tickets: List<AXSTicket>, order: AXSOrder) = AXSCall { recallFlashTicketsBlock(tickets, order) }

    fun requestDonation(order: AXSOrder, selectionCharityId: String) = AXSCall { requestDonationBlock(selectionCharityId, order) }

    fun requestRefund(order: AXSOrder) = AXSCall { requestRefundBlock(order) }

    fun retractListing(listing: AXSOfferListing, order: AXSOrder) = AXSCall { retractListingBlock(listing, order) }

    fun revokeETicket(ticket: AXSTicket, order: AXSOrder) = AXSCall { RevokeETicketRequest(this@TicketsRepository, ticket, order)() }

    fun shareETickets(
        tickets: List<AXSTicket>,
        order: AXSOrder,
        recipientFirstName: String,
        recipientLastName: String,
        recipientEmail: String
    ) = AXSCall {
        ShareETicketsRequest(
            this@TicketsRepository,
            tickets,
            order,
            recipientFirstName,
            recipientLastName,
            recipientEmail
        )()
    }

    fun transferFlashTickets(tickets: List<AXSTicket>, order: AXSOrder, recipient: AXSTransferRecipient) =
        AXSCall { TransferFlashTicketsRequest(this@TicketsRepository, tickets, order, recipient)() }

    @JvmOverloads
    fun updateOrderHistory(lastRetrieveAt: Date? = null, ticketStatus: List<AXSTicket.Status>? = null) = AXSCall { updateOrderHistoryBlock(lastRetrieveAt, ticketStatus) }

    /**
     * Differs from the public getSellerFees by parameter order and the extra memberId and
     * mobileId. It adds the profile userId before it calls the listing API.
     */
    private fun getSellerFees(ticketsIds: List<String>, pricePerTicket: Float, memberId: Long, mobileId: Long, regionId: String): AXSCall<AXSSellerFees, AXSAuthorizationApiError> = AXSCall {
        val userId = userRepositoryProvider().getProfile()?.userId ?: return@AXSCall AXSRequest(null, AXSAuthorizationApiError().with { unauthorized = true }, 0)
        listingApiProvider().getSellerFees(ticketsIds, pricePerTicket, memberId, mobileId, userId, regionId)
    }

    internal fun updateCachedTickets(predicate: (AXSTicket) -> Boolean, order: AXSOrder, transform: (AXSTicket) -> AXSTicket) {
        // Tickets are chosen from the given order rather than from the cache. When nothing matches
        // the predicate, an empty list is passed on.
        val ticketIDs = order.tickets.filter(predicate)
        updateCachedTickets(ticketIDs, order, transform)
    }
}
