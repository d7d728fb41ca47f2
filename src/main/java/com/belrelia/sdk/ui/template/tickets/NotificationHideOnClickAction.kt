/*
 * When the notification is flagged hide-on-click, clears it in the view model, then calls
 * notifyDataSetChanged on every tab's adapter; otherwise does nothing.
 */
package com.belrelia.sdk.ui.template.tickets

private class NotificationHideOnClickAction(
        private val notification: AXSYourTicketsView.NotificationData,
        private val show: ShowNotificationHandler
) : () -> Unit {

    override fun invoke() {
        if (notification.isHideOnClick) { show.yourTicketsView.model.clearNotification(notification.notification)
            show.tabsData.forEach { it.adapter.notifyDataSetChanged() }
        }
    }

}
