/*
 * State reducer that switches refund availability off and leaves every other field unchanged.
 */
package com.belrelia.sdk.ui.content.tickets.details.base

internal object SetupRefundReset : (TicketDetailsHelper.State) -> TicketDetailsHelper.State {
    override fun invoke(state: TicketDetailsHelper.State): TicketDetailsHelper.State
            = state.copy(refundAvailable = false)
}
