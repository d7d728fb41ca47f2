package com.belrelia.sdk.core.models

/**
 * The user's orders as the order history API answered them, the ticketing systems that failed to
 * answer, and when it was fetched.
 */
data class AXSOrderHistory(
    val orders: List<AXSOrder>,
    val failedServices: List<AXSOrder.System>?,
    val _fetchedAt: Long
) {
    companion object {
        /** Refund states in which the order's money has gone back (or been donated). */
        @JvmField
        val REFUND_APPROVED_STATUSES = setOf(AXSOrder.Refund.Status.Approved, AXSOrder.Refund.Status.Refunded, AXSOrder.Refund.Status.Donated)
    }
}
