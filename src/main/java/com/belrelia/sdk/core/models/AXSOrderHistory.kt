package com.belrelia.sdk.core.models

import java.util.Date

/**
 * The user's orders as last fetched, the ticketing systems that failed to answer (null when the
 * servers reported none) and when they were fetched.
 */
data class AXSOrderHistory(
    val orders: List<AXSOrder>,
    val failedServices: List<AXSOrder.System>?,
    val _fetchedAt: Long
) {
    /** When the orders were fetched. */
    val updated: Date get() = Date(_fetchedAt)

    /** The order whose event starts next, of the events not started yet. */
    val upcomingEvent: AXSOrder?
        get() {
            val now = AXSTime.now
            return orders.filter { it.event.startDateUTC >= now }.minByOrNull { it.event.startDateUTC }
        }

    companion object {
        /** Refund states in which the order's money went back (or to charity). */
        @JvmField
        val REFUND_APPROVED_STATUSES = listOf(
            AXSOrder.Refund.Status.Approved,
            AXSOrder.Refund.Status.Refunded,
            AXSOrder.Refund.Status.Donated)
    }
}
