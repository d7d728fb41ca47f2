/*
 * When invoked, starts an activity with the Intent that TmxWebUriHelper builds from the module's
 * context and the URL.
 */
package app.tickets.ui

import com.dranotix.tickets.event_tickets.SeatGeekModule
import com.dranotix.tickets.util.TmxWebUriHelper

public class OpenWebUriLambda(
    private val module: SeatGeekModule,
    private val url: String,
    ) : () -> Unit {
    override fun invoke() {
        module.context.startActivity(TmxWebUriHelper.openWebUriWebView(module.context, url))

    }
}
