/*
 * On each banner button tap, runs the notification's button callback if one is set, then the
 * supplied hide callback.
 */
package com.belrelia.sdk.ui.template.tickets

import com.belrelia.sdk.ui.template.AXSBanner

private class NotificationBannerClickAction(
        private val notification: AXSYourTicketsView.NotificationData,
        private val onHide: () -> Unit
): (AXSBanner) -> Unit {

    override fun invoke(b: AXSBanner) {
        notification.onButtonClick?.invoke()
        onHide()
    }
}
