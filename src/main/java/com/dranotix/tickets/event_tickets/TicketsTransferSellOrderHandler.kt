/*
 * Builds intents that open the order, sell and transfer pages for an event in a web view that
 * carries the SOTC cookie for the cookie host. Each method joins the host URL, a page path, the
 * event id and the encoded order id, then appends the same locale query.
 */
package com.dranotix.tickets.event_tickets

import android.content.Context
import android.content.Intent
import com.dranotix.tickets.eventlist.EventSource
import com.dranotix.tickets.util.LocaleHelper

class TicketsTransferSellOrderHandler(
    private val hostUrl: String,
    private val cookieUrl: String,
    private val eventSource: EventSource
) : TransferSellOrderHandler {

    companion object {

        /**
         * The query always begins with '?', so the path before it must not carry a query of its
         * own. The language value comes from the locale helper for the given context.
         */
        private fun buildLocaleQuery(context: Context): String {
            return "?f_app=true" +
                "&consent_categories=all&consent_vendors=all&client_platform=android&" +
                "language=${LocaleHelper.getLocaleForWeb(context)}"
        }
    }

    /**
     * A null encodedOrderId is interpolated as the text null, for example
     * "…/upcoming/details/E1/null?f_app=true…". The same applies to sell and transfer.
     */
    override fun order(context: Context, eventId: String, encodedOrderId: String?): Intent
        = TransferSellOrdersWebView.openWebWithCookie(
        context = context,
        host = cookieUrl,
        url = "$hostUrl/user/events/upcoming/details/$eventId/$encodedOrderId${buildLocaleQuery(context)}",
        cookieName = "SOTC",
        eventId = eventId,
        eventSource = eventSource
    )

    override fun sell(context: Context, eventId: String, encodedOrderId: String?): Intent
        = TransferSellOrdersWebView.openWebWithCookie(
        context = context,
        host = cookieUrl,
        url = "$hostUrl/user/events/sell/$eventId/$encodedOrderId${buildLocaleQuery(context)}",
        cookieName = "SOTC",
        eventId = eventId,
        eventSource = eventSource
    )

    override fun transfer(context: Context, eventId: String, encodedOrderId: String?): Intent
        = TransferSellOrdersWebView.openWebWithCookie(
        context = context,
        host = cookieUrl,
        url = "$hostUrl/user/events/details/transfer/$eventId/$encodedOrderId${buildLocaleQuery(context)}",
        cookieName = "SOTC",
        eventId = eventId,
        eventSource = eventSource
    )
}
