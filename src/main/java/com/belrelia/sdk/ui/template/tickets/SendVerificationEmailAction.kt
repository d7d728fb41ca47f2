/*
 * No-argument action that asks the tickets view model to send a verification email.
 */
package com.belrelia.sdk.ui.template.tickets

private class SendVerificationEmailAction(
        private val show: ShowNotificationHandler
) : () -> Unit {
    override fun invoke() {
        show.yourTicketsView.model.sendVerificationEmail()
    }
}
