/*
 * State reducer for a requested refund that turns off refund, donation and controls, keeping all
 * other fields.
 */
package com.belrelia.sdk.ui.content.tickets.details.base

internal object ProceedRefundRequestedBanner : (TicketDetailsHelper.State) -> TicketDetailsHelper.State {
    override fun invoke(state: TicketDetailsHelper.State): TicketDetailsHelper.State
            = state.copy(refundAvailable = false, donateAvailable = false, controlsEnabled = false)
}
