/*
 * Drives the mobile ID ticket details screen. It merges sell and transfer eligibility fixed at
 * construction, helper flags pushed in through setState, and the age of the cached order history
 * into one State published through state. Every input change goes through updateState, which
 * copies the current State. The barcode methods decide when a seat barcode may be shown and render
 * it. flushTickets refreshes availableTickets from new history for the order holding
 * seatBarcodeReloadingTarget, so that target must be set before it is called.
 */
package com.belrelia.sdk.ui.content.tickets.details.mobileid

import android.graphics.Bitmap
import android.text.format.DateUtils
import com.belrelia.sdk.core.AXSSDK
import com.belrelia.sdk.core.api.barcode.BarcodeRepository
import com.belrelia.sdk.core.api.content.events.EventsRepository
import com.belrelia.sdk.core.api.user.UserRepository
import com.belrelia.sdk.core.api.user.tickets.TicketsRepository
import com.belrelia.sdk.core.models.AXSOrder
import com.belrelia.sdk.core.models.AXSOrderHistory
import com.belrelia.sdk.core.models.AXSTicket
import com.belrelia.sdk.core.models.AXSTime
import com.belrelia.sdk.core.models.UserPreference
import com.belrelia.sdk.core.utils.secondsAgo
import com.belrelia.sdk.core.utils.toUTC
import com.belrelia.sdk.ui.base.utils.AppLiveData
import com.belrelia.sdk.ui.content.tickets.Tickets
import com.belrelia.sdk.ui.content.tickets.details.base.TicketDetailsBaseViewModel
import com.belrelia.sdk.ui.content.tickets.details.base.TicketDetailsHelper

internal class MobileIdViewModel(
    order: AXSOrder,
    onNotificationAction: ((Tickets.Notification) -> Unit)? = null,
    config: AXSSDK.Config = AXSSDK.config,
    userRepository: UserRepository = AXSSDK.user,
    ticketsRepository: TicketsRepository = AXSSDK.user.tickets,
    eventsRepository: EventsRepository = AXSSDK.events,
    private val barcodeRepository: BarcodeRepository = AXSSDK.barcode
): TicketDetailsBaseViewModel(order, onNotificationAction, ticketsRepository, eventsRepository, config) {

    companion object {
        /**
         * 180 minutes in milliseconds (10,800,000). When no doors-open time is known, the seat
         * barcode becomes available this long before the event start.
         */
        const val SEAT_LOCATOR_DISPLAY_TIME_OFFSET: Long = 180 * 60 * 1000L
    }

    data class State(
        val sellBtnVisible: Boolean = true,
        val transferBtnVisible: Boolean = true,
        val donateAvailable: Boolean = true,
        val refundAvailable: Boolean = true,
        val isTicketFAQEnabled: Boolean = true,
        val isRefundDeadlineSupported: Boolean = true,
        val lastUpdatedIn: Int? = null,
    )

    var seatBarcodeReloadingTarget: AXSTicket? = null

    val userImage: Bitmap? = userRepository.getProfileImage()
    val userProfile: UserPreference? = userRepository.getProfile()
    /**
     * Holds a State from the start, so the value!! in updateState cannot be null. lastUpdatedIn
     * stays null until the first updateState call.
     */
    val state = AppLiveData(
        State(
            sellBtnVisible = true,
            transferBtnVisible = true,
            refundAvailable = true,
            isTicketFAQEnabled = true,
            isRefundDeadlineSupported = true
        )
    )
    /**
     * A copy of the order's available tickets. Only flushTickets replaces it.
     */
    var availableTickets: List<AXSTicket>? = order.availableTickets.toList()
        private set
    /**
     * Both flags need the marketplace config and at least one available ticket that allows the
     * action. They are computed once, so later ticket refreshes do not change them.
     */
    private val canSell: Boolean = config.enableFlashSeatsMarketPlace && order.tickets.any { it.canSell && it.status.isAvailable }
    private val canTransfer: Boolean = config.enableFlashSeatsMarketPlace && order.tickets.any { it.canTransfer && it.status.isAvailable }
    private var lastUpdatedTextEnabled = true

    fun setLastUpdatedTextEnabled(lastUpdatedTextEnabled: Boolean) {
        this.lastUpdatedTextEnabled = lastUpdatedTextEnabled
        updateState()
    }

    /**
     * Null when the cached history has no data or no updated time.
     */
    private fun getLastUpdated() = ticketsRepository.getCachedOrderHistory().data?.updated?.secondsAgo()

    private var helperState = TicketDetailsHelper.State()

    private fun updateAvailableTickets(availableTickets: List<AXSTicket>) {
        this.availableTickets = availableTickets
    }

    private fun updateState() {
        // Sell and transfer show only when both eligibility and helper controls allow them. The
        // refund deadline needs refund availability too: if the helper supports the deadline but
        // refund is unavailable, the result is false.
        state.value = state.value!!.copy(
            sellBtnVisible = canSell && helperState.controlsAvailable,
            transferBtnVisible = canTransfer && helperState.controlsAvailable,
            donateAvailable = helperState.donateAvailable,
            refundAvailable = helperState.refundAvailable,
            isTicketFAQEnabled = helperState.isTicketFAQEnabled,
            isRefundDeadlineSupported = helperState.isRefundDeadlineSupported && helperState.refundAvailable,
            lastUpdatedIn = if (!lastUpdatedTextEnabled) null else getLastUpdated()
        )
    }

    // Takes the available tickets from the matching order that holds the ticket whose barcode is being reloaded
    fun flushTickets(history: AXSOrderHistory?) {
        // The match needs the same id and system and must contain the target ticket. With no match
        // or null history, availableTickets stays unchanged.
        history?.orders?.find {
            it.id == order.id && it.system == order.system &&
                    it.tickets.any { ticket ->
                        ticket.id == seatBarcodeReloadingTarget?.id
                    }
        }?.availableTickets?.let { updateAvailableTickets(it.toList()) }
    }

    fun getSeatBarcode(ticket: AXSTicket): Bitmap? {
        return barcodeRepository.generateDigitalSeatBarcode(ticket.flashBarcode)
    }

    fun isSeatBarcodeAvailable(): Boolean {
        val event = order.event
        val now = AXSTime.now
        // Date-only events qualify only on the start date, judged by DateUtils.isToday in the
        // device's time zone. Otherwise, a known doors-open time must have passed. Failing that,
        // the time must be within three hours of the start or later; for example, a 20:00 start
        // qualifies from 17:00. A missing start date gives false.
        return when {
            event.isDateOnly -> event.startDateUTC.date?.toUTC()?.time?.let {
                DateUtils.isToday(it)
            } ?: false
            else -> if (event.doorsOpenedTimeUTC.date != null) {
                now > event.doorsOpenedTimeUTC
            } else {
                event.startDateUTC.date != null && now > event.startDateUTC.minus(SEAT_LOCATOR_DISPLAY_TIME_OFFSET)
            }
        }
    }

    /**
     * This is not the inverse of isSeatBarcodeScanned. A barcode with no scan date counts as
     * needing an update and as not scanned.
     */
    fun isSeatBarcodeNeedUpdate(ticket: AXSTicket): Boolean =
        ticket.flashBarcode == null || ticket.lastScannedDate.date == null

    fun isSeatBarcodeScanned(ticket: AXSTicket): Boolean =
        ticket.flashBarcode != null && ticket.lastScannedDate.date != null

    internal fun setState(helperState: TicketDetailsHelper.State) {
        this.helperState = helperState
        updateState()
    }
}
