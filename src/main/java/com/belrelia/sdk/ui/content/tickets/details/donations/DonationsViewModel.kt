package com.belrelia.sdk.ui.content.tickets.details.donations

import com.belrelia.sdk.core.models.AXSOrder
import com.belrelia.sdk.ui.base.template.BaseViewModel
import com.belrelia.sdk.ui.content.tickets.Tickets

/**
 * The donations screen's model, as the e-ticket details hand it over (written from that caller):
 * the order whose refund is donated and the tickets screen's notification callback. The donations
 * screen itself (`DonationsFragment`: charities, donate) is not built.
 */
class DonationsViewModel(
    val order: AXSOrder,
    val onNotificationAction: ((Tickets.Notification) -> Unit)? = null
) : BaseViewModel()
