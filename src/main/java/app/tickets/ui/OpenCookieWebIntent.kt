/*
 * On each call, builds an Intent through a new CookieResolver from the module's context, cookie
 * host and name, the URL and the event source.
 */
package app.tickets.ui

import android.content.Intent
import com.dranotix.tickets.event_tickets.SeatGeekModule
import com.dranotix.tickets.util.CookieResolver

public class OpenCookieWebIntent(
    private val module: SeatGeekModule,
    private val url: String,
    ) : () -> Intent {
    override fun invoke(): Intent {
        // The module's cookieData must be set; if it is null, the !! throws.
        return CookieResolver().openWebWithCookie(module.context,
            module.cookieData!!.host, url, module.cookieData.cookieName, module.eventSource)

    }
}
