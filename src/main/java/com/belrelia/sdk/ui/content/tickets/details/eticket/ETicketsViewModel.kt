/*
 * Turns one order's tickets into what the ticket-details screen shows: a status for each ticket
 * and a `ScreenState` that says which buttons appear and how they look. `getTicketInfo` sorts a
 * ticket into a `State` with action flags. `updateState` combines that status with the selected
 * ticket, the controls state from `TicketDetailsHelper` and upcoming mode, then publishes a fresh
 * `ScreenState`. Each setter stores its input and rebuilds the whole state, so the setters can be
 * called in any order. `revoke` swaps in the cached order and reselects the first ticket, which
 * redraws the screen.
 */
package com.belrelia.sdk.ui.content.tickets.details.eticket

import android.graphics.Bitmap

import com.belrelia.sdk.core.AXSSDK
import com.belrelia.sdk.core.api.barcode.BarcodeRepository
import com.belrelia.sdk.core.api.content.events.EventsRepository
import com.belrelia.sdk.core.api.user.UserRepository
import com.belrelia.sdk.core.api.user.tickets.TicketsRepository
import com.belrelia.sdk.core.models.AXSOrder
import com.belrelia.sdk.core.models.AXSTicket
import com.belrelia.sdk.core.utils.covid.CovidUIManager
import com.belrelia.sdk.core.utils.secondsAgo
import com.belrelia.sdk.ui.base.utils.AppLiveData
import com.belrelia.sdk.ui.base.utils.LoadableLiveData
import com.belrelia.sdk.ui.base.utils.UI
import kotlinx.coroutines.withContext
import com.belrelia.sdk.ui.content.tickets.Tickets
import com.belrelia.sdk.ui.content.tickets.details.base.TicketDetailsBaseViewModel
import com.belrelia.sdk.ui.content.tickets.details.base.TicketDetailsHelper

class ETicketsViewModel(
    order: AXSOrder,
    onNotification: ((Tickets.Notification) -> Unit)? = null,
    private val barcodeRepository: BarcodeRepository = AXSSDK.barcode,
    private val userRepository: UserRepository = AXSSDK.user,
    ticketsRepository: TicketsRepository = AXSSDK.user.tickets,
    eventsRepository: EventsRepository = AXSSDK.events,
    val covidManager: CovidUIManager = AXSSDK.covid,
    config: AXSSDK.Config = AXSSDK.config
) : TicketDetailsBaseViewModel(order, onNotification, ticketsRepository, eventsRepository, config) {

    /**
     * `Unknown` covers a null ticket and any ticket that no earlier rule in `getTicketInfo`
     * matched.
     */
    enum class State {
        Available,
        Shared,
        Cancelled,
        DeliveryDelayed,
        DifferentMOD,
        RefundActivated,
        Unavailable,
        Unknown
    }

    /**
     * Every flag defaults to false, so states built from `state` alone, such as `Cancelled` or
     * `RefundActivated`, offer no sell, share or revoke action.
     */
    data class TicketStatus(
        val state: State,
        val sellable: Boolean = false,
        val sharable: Boolean = false,
        val revokable: Boolean = false,
        val barcodeValid: Boolean = false
    )

    var barcodeEnabled = true
    val ticketsCount = order.totalTicketsCount
    val userProfile = userRepository.getProfile()
    val revokeLoader = LoadableLiveData(false)
    /**
     * Holds the default `ScreenState()` until one of the setters first calls `updateState`.
     */
    val screenState = AppLiveData(ScreenState())
    /**
     * Gives null when no order history is cached; otherwise gives the seconds since the cached
     * history was last updated.
     */
    private val lastUpdated
        get() = ticketsRepository.getCachedOrderHistory().data
            ?.updated
            ?.secondsAgo()

    /**
     * The order must contain at least one ticket, because `first()` throws on an empty list.
     */
    private var selectedTicket: AXSTicket? = tickets.first()
    private var upcomingMode = false
    private var state: TicketDetailsHelper.State = TicketDetailsHelper.State()

    /**
     * The defaults show sell and share as `Normal` and hide revoke; `updateState` replaces every
     * field on each rebuild.
     */
    data class ScreenState(
        val sellBtnState: ButtonState = ButtonState.Normal,
        val shareBtnState: ButtonState = ButtonState.Normal,
        val revokeBtnState: ButtonState = ButtonState.Hidden,
        val deliveryDelayed: Boolean = false,
        val donateAvailable: Boolean = true,
        val refundAvailable: Boolean = true,
        val ticketFAQAvailable: Boolean = true,
        val refundDeadlineSupported: Boolean = true,
        val indicatorVisible: Boolean = true,
        val lastUpdatedIn: Int? = null
    ) {
        enum class ButtonState {
            Normal,
            Disabled,
            Hidden
        }
    }

    /**
     * Returns null when the repository result carries no QR bitmap.
     */
    fun getTicketBarcode(ticket: AXSTicket): Bitmap? {
        val result = barcodeRepository.generateETicketQR(ticket, order)
        return result.data
    }

    /**
     * The checks are ordered and the first match wins. A refund overrides everything, and a
     * delayed delivery outranks a cancelled order. A ticket that is both shared and delayed
     * therefore gets `DeliveryDelayed`, with sell and share computed and `revokable` false. An
     * available ticket that is not an e-ticket becomes `DifferentMOD`, with no valid barcode.
     */
    fun getTicketInfo(ticket: AXSTicket?): TicketStatus {
        if (ticket == null) return TicketStatus(State.Unknown)
        return when {
            isRefundActivated() -> TicketStatus(State.RefundActivated)
            ticket.isDeliveryDelayed -> TicketStatus(
                state = State.DeliveryDelayed,
                sellable = isSellable(ticket),
                sharable = isSharable(ticket),
                )
            order.orderStateCode == "cancel" -> TicketStatus(State.Cancelled)
            ticket.status.isShared -> TicketStatus(
                state = State.Shared,
                barcodeValid = true,
                revokable = true
                )
            ticket.status.isAvailable && !ticket.isETicket -> TicketStatus(
                state = State.DifferentMOD,
                sellable = isSellable(ticket)
                )
            ticket.status == AXSTicket.Status.Unavailable -> TicketStatus(State.Unavailable)
            ticket.status.isAvailable -> TicketStatus(
                state = State.Available,
                sellable = isSellable(ticket),
                sharable = isSharable(ticket),
                barcodeValid = true
            )
            else -> TicketStatus(State.Unknown)
        }
    }

    /**
     * Copies from the current `order` on every read, so after `revoke` replaces `order` the list
     * follows it.
     */
    val tickets: List<AXSTicket>
        get() = order.tickets.toList()

    /**
     * The loader's result is whether the repository returned data. If the cached history has no
     * order with this id, the current order is kept.
     */
    fun revoke(ticket: AXSTicket) {
        revokeLoader.load(scope) {
            val revoked = ticketsRepository.revokeETicket(ticket, order).data != null
            if (revoked) {
                val newOrder = ticketsRepository.getCachedOrderHistory().data
                    ?.orders
                    ?.firstOrNull { it.id == order.id } ?: order
                order = newOrder
                // Reselecting the first ticket recomputes the screen state from the refreshed
                // order (the state is live data: set on the main thread).
                withContext(UI) { setSelectedTicket(tickets.first()) }
            }

            revoked
        }
    }

    fun saveCovidAgreement(orderId: Long) {
        // Passes both the current order and the given id to the repository.
        userRepository.scheduleCovidAgreementSave(order, orderId)
    }

    fun setControlsState(state: TicketDetailsHelper.State) {
        this.state = state
        updateState()
    }

    fun setSelectedTicket(ticket: AXSTicket) {
        this.selectedTicket = ticket
        updateState()
    }

    fun setUpcomingMode(upcomingMode: Boolean) {
        this.upcomingMode = upcomingMode
        updateState()
    }

    fun shouldShowCovidNotice() = covidManager.shouldShowCovidAgreement(order)

    private fun isSellable(ticket: AXSTicket) = ticket.canSell

    // Forwarding needs a fulfillment id and no customer name on the barcode yet.
    private fun isSharable(ticket: AXSTicket): Boolean {
        return ticket.canForward && ticket.isBarcodeValid && !ticket.fulfillmentId.isNullOrBlank() && ticket.barcodeCustomerName.isNullOrBlank()
    }

    /**
     * For the sell button, the revokable check comes before the sellable one. A shared ticket is
     * revokable but not sellable, so its sell button shows `Disabled` rather than `Hidden`. A
     * delayed, sellable ticket also shows `Disabled`.
     */
    private fun updateState() {
        val ticketInfo = getTicketInfo(selectedTicket)
        this.screenState.value = ScreenState(
            sellBtnState = when {
                state.controlsAvailable.not() -> ScreenState.ButtonState.Hidden
                ticketInfo.revokable -> ScreenState.ButtonState.Disabled
                ticketInfo.sellable.not() -> ScreenState.ButtonState.Hidden
                ticketInfo.state == State.DeliveryDelayed -> ScreenState.ButtonState.Disabled
                else -> ScreenState.ButtonState.Normal
            },
            shareBtnState = when {
                // Share appears only when controls are available and the ticket is sharable, and
                // it is disabled during delayed delivery.
                state.controlsAvailable && ticketInfo.sharable -> when (ticketInfo.state) {
                    State.DeliveryDelayed -> ScreenState.ButtonState.Disabled
                    else -> ScreenState.ButtonState.Normal
                }
                else -> ScreenState.ButtonState.Hidden
            },
            revokeBtnState = when {
                // Only the `Shared` state sets `revokable`, so the revoke button appears only for
                // shared tickets while controls are available.
                state.controlsAvailable && ticketInfo.revokable -> when (ticketInfo.state) {
                    State.DeliveryDelayed -> ScreenState.ButtonState.Disabled
                    else -> ScreenState.ButtonState.Normal
                }
                else -> ScreenState.ButtonState.Hidden
            },
            deliveryDelayed = ticketInfo.state == State.DeliveryDelayed,
            donateAvailable = state.donateAvailable,
            refundAvailable = state.refundAvailable,
            ticketFAQAvailable = state.isTicketFAQEnabled,
            refundDeadlineSupported = state.isRefundDeadlineSupported && state.refundAvailable,
            indicatorVisible = tickets.size > 1,
            lastUpdatedIn = if (upcomingMode) lastUpdated else null
        )
    }
}
