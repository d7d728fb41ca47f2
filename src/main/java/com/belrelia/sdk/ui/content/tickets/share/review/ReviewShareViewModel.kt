/*
 * Sends the share request for the chosen tickets to the given recipient and reports progress and
 * outcome through loader. share runs the repository call within scope. The loaded value is true
 * when the result carries data, and only then is OrderHistoryInvalidated sent, if a handler was
 * supplied.
 */
package com.belrelia.sdk.ui.content.tickets.share.review

import com.belrelia.sdk.core.AXSSDK
import com.belrelia.sdk.core.api.user.tickets.TicketsRepository
import com.belrelia.sdk.core.models.AXSOrder
import com.belrelia.sdk.core.models.AXSTicket
import com.belrelia.sdk.ui.base.template.BaseViewModel
import com.belrelia.sdk.ui.base.utils.LoadableLiveData
import com.belrelia.sdk.ui.content.tickets.Tickets

class ReviewShareViewModel(
    val order: AXSOrder,
    val tickets: List<AXSTicket>,
    val firstName: String,
    val lastName: String,
    val email: String,
    val onNotificationAction: ((Tickets.Notification) -> Unit)? = null,
    private val ticketsRepository: TicketsRepository = AXSSDK.user.tickets
): BaseViewModel() {

    /**
     * Stays null until share is first called.
     */
    val loader = LoadableLiveData<Boolean?>(null)

    fun share() {
        loader.load(scope) {
            val result = ticketsRepository.shareETickets(tickets, order, firstName, lastName, email)

            return@load (result.data != null).also {
                if (it) {
                    onNotificationAction?.invoke(Tickets.Notification.OrderHistoryInvalidated)
                }
            }
        }
    }
}
