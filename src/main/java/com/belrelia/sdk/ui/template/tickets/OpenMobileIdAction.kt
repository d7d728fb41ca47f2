/*
 * No-argument action that asks the tickets view to open mobile ID.
 */
package com.belrelia.sdk.ui.template.tickets

private class OpenMobileIdAction(
        private val show: ShowNotificationHandler
) : () -> Unit {
    override fun invoke() {
        show.yourTicketsView.openMobileId()
    }
}
