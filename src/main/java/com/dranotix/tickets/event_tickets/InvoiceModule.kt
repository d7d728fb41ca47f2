/*
 * Builds the invoice card for the ticket screen, a ModuleBase with one left button. build encodes
 * a query of web locale and optional member id with toBase64Encoded, appends it to an sso URL on a
 * team-specific host, zeroes three views' top margins, and wires the button to launch
 * CookieResolver's intent for that URL.
 */
package com.dranotix.tickets.event_tickets

import android.content.Intent
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import com.dranotix.tickets.R
import com.dranotix.tickets.TmxGlobalConstants
import com.dranotix.tickets.eventlist.EventSource
import com.dranotix.tickets.login.UserInfoManager
import com.dranotix.tickets.util.CommonUtils
import com.dranotix.tickets.util.CookieResolver
import com.dranotix.tickets.util.LocaleHelper
import com.dranotix.presencesdk.util.toBase64Encoded
import androidx.activity.result.ActivityResultLauncher

class InvoiceModule : TicketsSDKModule {

    companion object {
        /**
         * Held in the companion, so one resolver is shared by every InvoiceModule instance.
         */
        private val cookieResolver = CookieResolver()
    }

    private lateinit var fragment: Fragment
    fun build(
        fragment: Fragment,
        intentActivityResultLauncher: ActivityResultLauncher<Intent?>,
        eventSource: EventSource
    ): ModuleBase {
        this.fragment = fragment

        // A null or blank member id gives null here, which orEmpty turns into nothing; for id 42
        // the query gains "&memberId=42".
        val memberId: String? = UserInfoManager.getInstance(fragment.requireContext())
            .memberId?.takeIf { it.isNotBlank() }?.let { "&memberId=$it" }
        val invoiceDeeplink =
            ("invoice?f_appview=true&f_appview_version=6&lang_code=" +
                LocaleHelper.getLocaleForWeb(fragment.requireContext()) +
                memberId.orEmpty()).toBase64Encoded()

        // Yields host constant + team name + "/sso?deeplink=" + the encoded query.
        val host = this.fragment.requireContext().let {
            TmxGlobalConstants.HOST_AM_TICKETMASTER + CommonUtils.getTeamName(
                it
            )
        } + "/sso?deeplink=" + invoiceDeeplink

        // The container is found on the fragment's activity, which must be an AppCompatActivity or
        // the cast throws; the other lookups run on the new ModuleBase.
        val moduleBase = ModuleBase(fragment.requireContext()).apply {
            setLeftButtonText(resources.getString(R.string.tickets_view_invoice))
            (fragment.context as AppCompatActivity).findViewById<LinearLayout>(R.id.tickets_tickets_external_module_container)
                .apply {
                    val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
                    // setMargins rewrites all four sides, so the current left, right and bottom
                    // are passed back and only the top becomes zero; the header and button repeat
                    // this pattern.
                    layoutParams.setMargins(
                        layoutParams.leftMargin,
                        0,
                        layoutParams.rightMargin,
                        (layoutParams.bottomMargin)
                    )
                }
            findViewById<CardView>(R.id.tickets_module_header).apply {
                val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.setMargins(
                    layoutParams.leftMargin,
                    0,
                    layoutParams.rightMargin,
                    (layoutParams.bottomMargin)
                )
            }
            firstButton.apply {
                val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.setMargins(
                    layoutParams.leftMargin,
                    0,
                    layoutParams.rightMargin,
                    (layoutParams.bottomMargin)
                )
            }
            setLeftClickListener {
                intentActivityResultLauncher.launch(
                    cookieResolver.openWebWithCookie(
                        context = this.context,
                        host = TmxGlobalConstants.HOST_AM_DOMAIN_COOKIE,
                        url = host,
                        cookieName = "amsotc",
                        eventSource = eventSource
                    )
                )
            }
        }

        return moduleBase
    }
}
