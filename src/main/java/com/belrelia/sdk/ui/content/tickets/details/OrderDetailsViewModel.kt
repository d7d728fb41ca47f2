/*
 * Holds the order for the details screen and an optional callback for notification actions, which
 * defaults to null.
 */
package com.belrelia.sdk.ui.content.tickets.details

import com.belrelia.sdk.core.models.AXSOrder
import com.belrelia.sdk.ui.base.template.BaseViewModel
import com.belrelia.sdk.ui.content.tickets.Tickets

class OrderDetailsViewModel(
    val order: AXSOrder,
    val onNotificationAction: ((notification: Tickets.Notification) -> Unit)? = null,
) : BaseViewModel()
