/*
 * No-argument action that asks the tickets view to reload the order history.
 */
package com.belrelia.sdk.ui.template.tickets

private class ReloadOrdersAction(
        private val show: ShowNotificationHandler
) : () -> Unit {
    override fun invoke() {
        show.yourTicketsView.reloadOrderHistory()
    }
}
