/*
 * Builds a ModuleBase whose left button opens an event's more-ticket-actions page through the
 * team's SSO URL, using MoreTicketActionsCookieResolver with the amsotc cookie name.
 */
package com.dranotix.presencesdk.event_tickets

import android.content.Context
import com.dranotix.presencesdk.R
import com.dranotix.presencesdk.TmxGlobalConstants
import com.dranotix.presencesdk.moreticketactions.MoreTicketActionsCookieResolver
import com.dranotix.presencesdk.util.CommonUtils
import com.dranotix.presencesdk.util.LocaleHelper
import com.dranotix.presencesdk.util.toBase64Encoded

class MoreTicketActionsModule(private val context: Context, private val eventId: String) {
    private lateinit var title: String

    internal val cookieResolver = MoreTicketActionsCookieResolver()

    private fun generatedUrl(): String {
        return "${TmxGlobalConstants.HOST_AM_TICKETMASTER}${CommonUtils.getTeamName(context)}/sso?"
    }

    fun build(): ModuleBase {
        val module = ModuleBase(context)
        /*my-events/:eventId?flow=more-links&f_appview=true&f_appview_version=6&lang_code=en-us*/
        val deeplink = "my-events/$eventId?flow=more-links&f_appview=true&f_appview_version=6&lang_code=${LocaleHelper.getLocaleForWeb(module.context)}".toBase64Encoded()
        // The deep link path, carrying the event id, flow flags and web locale, is Base64-encoded
        // and sent as the only deeplink parameter after "/sso?". The URL is fixed at build time,
        // so a later locale or team change needs a new build.
        val url = "${generatedUrl()}deeplink=$deeplink"

        title = module.resources.getString(R.string.presence_sdk_more_tickets_actions)

        module.setLeftButtonText(title)

        // The tap passes the cookie domain constant, the prebuilt URL and the cookie name.
        module.setLeftClickListener { cookieResolver.openWebWithCookie(module.context, TmxGlobalConstants.HOST_AM_DOMAIN_COOKIE, url, COOKIE_NAME) }

        return module
    }

    companion object {
        private const val COOKIE_NAME = "amsotc"
    }
}
