/*
 * State reducer built from four flags that copies them over refund, donation, control and
 * deadline-support fields, keeping all other fields of the state.
 */
package com.belrelia.sdk.ui.content.tickets.details.base

internal class SetupRefundState(
    private val refundAvailable: Boolean,
    private val donateAvailable: Boolean,
    private val isRefundDeadlineSupported: Boolean,
    private val controlsEnabled: Boolean
) : (TicketDetailsHelper.State) -> TicketDetailsHelper.State {
    override fun invoke(state: TicketDetailsHelper.State): TicketDetailsHelper.State {
        return state.copy(
            refundAvailable = refundAvailable,
            donateAvailable = donateAvailable,
            controlsEnabled = controlsEnabled,
            isRefundDeadlineSupported = isRefundDeadlineSupported
        )
    }
}
