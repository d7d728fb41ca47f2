package com.belrelia.sdk.ui.content.tickets.details.donations

import com.belrelia.sdk.core.AXSSDK
import com.belrelia.sdk.core.api.user.tickets.TicketsRepository
import com.belrelia.sdk.core.models.AXSCharity
import com.belrelia.sdk.core.models.AXSOrder
import com.belrelia.sdk.ui.base.template.BaseViewModel
import com.belrelia.sdk.ui.base.utils.AppLiveData
import com.belrelia.sdk.ui.base.utils.LoadableLiveData
import com.belrelia.sdk.ui.content.tickets.Tickets

/**
 * The donations screen's model, as the e-ticket and mobile ID details hand it over and the donations
 * page calls it: the order whose refund is donated, the charity the page picked, and the donation
 * request (the SDK's refund donation), which tells the tickets screen once the server took it.
 */
class DonationsViewModel(
    val order: AXSOrder,
    val onNotificationAction: ((Tickets.Notification) -> Unit)? = null,
    private val ticketsRepository: TicketsRepository = AXSSDK.user.tickets
) : BaseViewModel() {

    /** The charity picked on the page; null while none is. */
    val selectedCharity = AppLiveData<AXSCharity?>(null)

    /** The donation's request: the order with its refund donated, null when it failed. */
    val donationProgress = LoadableLiveData<AXSOrder?>(null)

    /** The page's pick (it calls from its own thread). */
    fun selectCharity(charity: AXSCharity?) = selectedCharity.postValue(charity)

    /** Donates the order's refund to the picked charity; nothing without one. */
    fun donate() {
        val charity = selectedCharity.value ?: return
        donationProgress.load(scope) {
            ticketsRepository.requestDonation(order, charity.id).execute().data?.also {
                onNotificationAction?.invoke(Tickets.Notification.RefundDonated(charity))
            }
        }
    }
}
