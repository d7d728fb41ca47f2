/*
 * Opens the learn-more page by passing the stored URL, or an empty string when it is null, to the
 * view's web-page callback.
 */
package com.belrelia.sdk.ui.template.tickets

private class LearnMoreNavigationAction(
        private val show: ShowNotificationHandler,
        private val learnMoreUrl : String?
) : () -> Unit {

    override fun invoke() {
        show.yourTicketsView.onNavigateToWebPage?.invoke(learnMoreUrl ?: "")
    }
}
