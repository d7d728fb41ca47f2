/*
 * Builds web pages on hostUrl for ordering, selling or transferring one ticket, and opens each
 * through CookieResolver with cookieUrl and the "SOTC" argument. All three URLs end with the same
 * query string from getMobileParameters.
 */
package com.dranotix.presencesdk.event_tickets

import android.content.Context

import com.dranotix.presencesdk.util.CookieResolver
import com.dranotix.presencesdk.util.LocaleHelper

class TicketsTransferSellOrderHandler(
        private val hostUrl: String,
        private val cookieUrl: String
) : TransferSellOrderHandler {

    private val cookieResolver = CookieResolver()

    private fun getMobileParameters(context: Context): String {
        val f_app = "f_app=true"
        val consent_categories = "consent_categories=all"
        val consent_vendors = "consent_vendors=all"
        val client_platform = "client_platform=android"
        // The locale is read from the context on every call, so each URL follows the current
        // language setting.
        val language = "language=${LocaleHelper.getLocaleForWeb(context)}"

        // Gives
        // "?f_app=true&consent_categories=all&consent_vendors=all&client_platform=android&language="
        // followed by the web locale.
        return "?$f_app&$consent_categories&$consent_vendors&$client_platform&$language"
    }

    override fun order(context: Context, eventId: String, ticketId: String) {
        val URL = "https://$hostUrl/user/events/upcoming/details/$eventId/$ticketId${getMobileParameters(context)}"
        cookieResolver.openWebWithCookie(context, cookieUrl, URL, "SOTC")
    }

    override fun sell(context: Context, eventId: String, ticketId: String) {
        // For example, with eventId E1 and ticketId T9 the path ends in /user/events/sell/E1/T9,
        // followed by the query string.
        val URL = "https://$hostUrl/user/events/sell/$eventId/$ticketId${getMobileParameters(context)}"
        cookieResolver.openWebWithCookie(context, cookieUrl, URL, "SOTC")
    }

    override fun transfer(context: Context, eventId: String, ticketId: String) {
        val URL = "https://$hostUrl/user/events/details/transfer/$eventId/$ticketId${getMobileParameters(context)}"
        cookieResolver.openWebWithCookie(context, cookieUrl, URL, "SOTC")
    }
}
