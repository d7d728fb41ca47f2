package com.belrelia.sdk.ui.content.tickets.details.base

import com.belrelia.sdk.core.AXSSDK
import com.belrelia.sdk.core.api.content.events.EventsRepository
import com.belrelia.sdk.core.api.user.tickets.TicketsRepository
import com.belrelia.sdk.core.event.models.Event
import com.belrelia.sdk.core.managers.locale.LocalesRepository.RegionData
import com.belrelia.sdk.core.models.AXSOrder
import com.belrelia.sdk.ui.base.template.BaseViewModel
import com.belrelia.sdk.ui.base.utils.AppLiveData
import com.belrelia.sdk.ui.base.utils.LoadableLiveData
import com.belrelia.sdk.ui.content.tickets.Tickets

abstract class TicketDetailsBaseViewModel(
    order: AXSOrder,
    val onNotificationAction: ((Tickets.Notification) -> Unit)? = null,
    protected val ticketsRepository: TicketsRepository,
    private val eventsRepository: EventsRepository,

    private val config: AXSSDK.Config
) : BaseViewModel() {

    var isFlipped = false

    /**
     *  LiveData to observe the order has been refunded.
     */
    val refundSucceeded: AppLiveData<Boolean> = AppLiveData(false)

    /**
     *  LiveData to observe the event object details for back order side
     */
    val eventData = LoadableLiveData<Event?>(null)
    val refundProgress = LoadableLiveData<Unit?>(null)

    var order: AXSOrder = order
        protected set

    init {
        // Starts loading the event on construction, so back-side details begin fetching before any
        // view observes eventData.
        loadTicketBackDetails(order.event.id.toLong())
    }

    /**
     *  Fetch the event details to populate elements on back order
     */
    private fun loadTicketBackDetails(eventId: Long) {
        eventData.load(scope) {
            eventsRepository.getEventById(eventId).data
        }
    }

    fun getHelpUrl(): String {
        // Any region other than UK, including none, falls back to the US help page.
        return if (order.region == RegionData.UK) {
            RegionData.UK.helpUrl
        } else {
            RegionData.US.helpUrl
        }
    }

    /**
     *  Whether a refund is activated, i.e. the refund status is pending or error.
     */
    fun isRefundActivated(): Boolean {
        // True only for Pending or Error; a missing refund or any other status counts as not
        // activated.
        return order.refund?.status in REFUND_ACTIVATED_STATUSES
    }

    fun isRefundDeadlineSupported(): Boolean {
        // Refund deadlines are shown for every region except UK.
        return order.region != RegionData.UK
    }

    fun isTicketFAQEnabled(): Boolean {
        return config.isTicketFAQEnabled
    }

    /**
     * Request a refund for the current order
     */
    fun requestRefund() {
        // The order is replaced only when the repository returns data; on a null result
        // refundSucceeded stays false and the old order is kept.
        refundProgress.load(scope) {
            ticketsRepository.requestRefund(order).data?.let {
                // postValue is used because this block may run off the main thread.
                refundSucceeded.postValue(true)
                order = it
            }
        }
    }

    companion object {
        private val REFUND_ACTIVATED_STATUSES = listOf(AXSOrder.Refund.Status.Pending, AXSOrder.Refund.Status.Error)
    }
}
