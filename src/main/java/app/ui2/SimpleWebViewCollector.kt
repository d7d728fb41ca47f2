/*
 * Makes the SimpleWebView follow the shared MoreTicketActionsFlow state. It finishes the view on
 * either close state and dispatches a page-started event when a transfer or sell begins.
 */
package app.ui2

import com.dranotix.tickets.moreticketactions.MoreTicketActionsEvent
import com.dranotix.tickets.moreticketactions.MoreTicketActionsFlow
import com.dranotix.tickets.moreticketactions.MoreTicketActionsState
import com.dranotix.tickets.util.SimpleWebView
import kotlinx.coroutines.flow.collectLatest

internal class SimpleWebViewCollector(private val view: SimpleWebView) {
    @Suppress("IMPLICIT_CAST_TO_ANY")
    suspend fun collect() {
        // collectLatest cancels any unfinished handling of a state when a newer one arrives.
        MoreTicketActionsFlow.moreTicketActionsState.collectLatest { state ->
            when (state.webViewState) {
                is MoreTicketActionsState.WebViewState.Start -> {}
                is MoreTicketActionsState.WebViewState.Close -> view.finish()
                is MoreTicketActionsState.WebViewState.StartTransferSell -> {
                    // Start and Idle do nothing; only this state sends an event back into the
                    // flow.
                    MoreTicketActionsFlow.dispatch(MoreTicketActionsEvent.OnMoreTicketActionsPageStarted)
                }
                is MoreTicketActionsState.WebViewState.Idle -> {}
                is MoreTicketActionsState.WebViewState.CloseWithDeeplink -> view.finish()
            }
        }
    }
}
