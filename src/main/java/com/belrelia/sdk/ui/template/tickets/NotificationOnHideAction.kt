/*
 * Wraps the supplied hide callback as a no-argument action that simply runs it.
 */
package com.belrelia.sdk.ui.template.tickets

private class NotificationOnHideAction(
        private val notification: AXSYourTicketsView.NotificationData,
        private val onHide: () -> Unit
) : () -> Unit {

    override fun invoke() {
        onHide()
    }
}
