/*
 * Dismisses a banner by running only the supplied hide callback; the notification's button
 * callback is not invoked.
 */
package com.belrelia.sdk.ui.template.tickets

import com.belrelia.sdk.ui.template.AXSBanner

private class NotificationBannerDismissAction(
        private val notification: AXSYourTicketsView.NotificationData,
        private val onHide: () -> Unit
) : (AXSBanner) -> Unit {

    override fun invoke(b: AXSBanner) {
        onHide()
    }
}
