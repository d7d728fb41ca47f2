/*
 * Builds intents that open web flows for one event through an SSO URL carrying a Base64-encoded
 * deeplink. The SSO base is computed once when the object is constructed, from the team name. Each
 * openWebWithCookie call adds the flow action, an optional posting id, the locale and the member
 * id, then hands the URL and the event source to one CookieResolver shared by all instances.
 */
package com.dranotix.tickets.event_tickets

import android.content.Context
import android.content.Intent

import com.dranotix.tickets.TmxGlobalConstants
import com.dranotix.tickets.eventlist.EventSource
import com.dranotix.tickets.login.UserInfoManager
import com.dranotix.tickets.util.CommonUtils
import com.dranotix.tickets.util.CookieResolver
import com.dranotix.tickets.util.LocaleHelper
import com.dranotix.presencesdk.util.toBase64Encoded

class NAMWebPageSettings(
    private val context: Context,
    private val eventSource: EventSource?,
) {

    /**
     * Computed once per instance, so a team name that changes afterwards is not picked up.
     */
    private val ssoUrlBase: String = build()

    fun openWebWithCookie(
        eventId: String,
        postingId: String? = null,
        flow: NAMFlow,
    ): Intent {
        val memberId = UserInfoManager.getInstance(context).memberId?.takeIf { it.isNotBlank() }
        val memberIdQueryParam = memberId?.let { "&memberId=$it" } ?: ""
        val locale = LocaleHelper.getLocaleForWeb(context)
        // Only fr-CA, in any letter case, gets a path prefix: "FR-CA" gives "fr-ca/my-events/…",
        // and every other locale gets none.
        val langLocaleParam = if (locale.equals("fr-CA", ignoreCase = true)) "fr-ca/" else ""
        val action = flow.action
        val deeplinkPath = StringBuilder().apply {
            append(langLocaleParam)
            append("my-events/")
            append(eventId)
            append("?flow=")
            append(action)
            // A null postingId omits the parameter, but an empty string still appends
            // "&postingId=" with no value.
            if (postingId != null) {
                append("&postingId=")
                append(postingId)
            }
            append("&f_appview=true&f_appview_version=6&lang_code=")
            append(LocaleHelper.getLocaleForWeb(context))
            append(memberIdQueryParam)
        }.toString()
        val deeplink = deeplinkPath.toBase64Encoded()
        val finalUrl = "$ssoUrlBase" + "deeplink=" + deeplink

        return cookieResolver.openWebWithCookie(
            context,
            TmxGlobalConstants.HOST_AM_DOMAIN_COOKIE,
            finalUrl,
            "amsotc",
            eventSource
        )
    }

    private fun build(): String {
        val ssoUrl = StringBuilder()
        val teamName = CommonUtils.getTeamName(context)
        val teamEndpoint: String =
            if (teamName.contains("iomedia3")) {
                TmxGlobalConstants.HOST_AM_TICKETMASTER
            } else {
                TmxGlobalConstants.getHostAmTicketmasterProdEndpoint()
            }
        ssoUrl
            .append(teamEndpoint)
            .append(teamName)
            .append("/sso?")
        return ssoUrl.toString()
    }

    /**
     * Each action is written verbatim after "flow=", for example EDIT_LISTING gives
     * "flow=editListing".
     */
    enum class NAMFlow(val action: String) {
        TRANSFER("transfer"),
        SELL("sell"),
        SEAT_UPGRADE("seatupgrade"),
        EDIT_LISTING("editListing"),
        CANCEL_POSTING("cancelPosting")
    }

    companion object {
        private val cookieResolver = CookieResolver()
    }

}
