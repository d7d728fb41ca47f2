package com.belrelia.sdk.ui.content.tickets.details.base

/**
 * The ticket details screens' shared controls: what the order's refund allows and whether the
 * screen's controls (sell, share, transfer) may be used.
 */
class TicketDetailsHelper {

    /**
     * The controls' state the details models read; refund and donate stay off until the order's
     * refund has been looked at ([SetupRefundState]), a refund request turns them and the controls off.
     */
    data class State(
        val refundAvailable: Boolean = false,
        val donateAvailable: Boolean = false,
        val controlsEnabled: Boolean = true,
        val isRefundDeadlineSupported: Boolean = false,
        val isTicketFAQEnabled: Boolean = true
    ) {
        /** Whether the sell, share and transfer controls show. */
        val controlsAvailable: Boolean get() = controlsEnabled
    }
}
