/*
 * Builds a card module that opens the seat-upgrade web flow for one event. build() composes a
 * deeplink path from the event id and web locale, Base64-encodes it, and appends it to an SSO base
 * URL made from a host constant and the team name. It then wires the module's left button to open
 * that URL together with the cookie named by COOKIE_NAME.
 */
package com.dranotix.presencesdk.event_tickets

import android.content.Context
import com.dranotix.presencesdk.R
import com.dranotix.presencesdk.TmxGlobalConstants
import com.dranotix.presencesdk.util.CommonUtils
import com.dranotix.presencesdk.util.CookieResolver
import com.dranotix.presencesdk.util.LocaleHelper
import com.dranotix.presencesdk.util.toBase64Encoded

class SeatUpgradesModule(private val context: Context) {

    private val baseURl = TmxGlobalConstants.HOST_AM_TICKETMASTER +
            CommonUtils.getTeamName(context) + "/sso?"

    private val cookieResolver = CookieResolver()

    fun build(eventId: String) : ModuleBase {
        val module = ModuleBase(context)
        val deeplinkPath =
            "my-events/${eventId}?flow=seatupgrade&f_appview=true&f_appview_version=6&lang_code=${LocaleHelper.getLocaleForWeb(module.context)}"
        // The encoded path carries its own query string (flow, appview flags, lang_code) as one
        // deeplink value, so those parameters do not merge with the SSO URL's query.
        val deeplinkParam = deeplinkPath.toBase64Encoded()
        val url = baseURl + "deeplink=" + deeplinkParam
        module.setHeader(R.layout.presence_sdk_seat_upgrades_module_header)
        module.setLeftButtonText(module.context.getString(R.string.presence_sdk_seat_upgrades_button))
        module.setLeftClickListener {
            cookieResolver.openWebWithCookie(
                module.context,
                TmxGlobalConstants.HOST_AM_DOMAIN_COOKIE,
                url,
                COOKIE_NAME
            )
        }
        return module
    }

    companion object {
        private const val COOKIE_NAME = "amsotc"
    }
}
