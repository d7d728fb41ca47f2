/*
 * Lets the user pick one order in a dialog, then opens that order's sell page in a web view that
 * carries cookies. Invoking the manager shows the order picker. Its selection callback builds a
 * URL from the order's encoded id, a domain chosen by the region config, and fixed query
 * parameters that include the locale.
 */
package com.dranotix.presencesdk.event_tickets

import android.content.Context

import androidx.fragment.app.FragmentManager

import com.dranotix.presencesdk.login.ConfigManager
import com.dranotix.presencesdk.util.CookieResolver

import java.util.ArrayList

class ResellUSModuleManager constructor(
    private val context: Context,
    private val childFragmentManager: FragmentManager,
    private val orderDataList: ArrayList<OrderData>,
    private val configManager: ConfigManager,
    private val cookieResolver: CookieResolver,
    private val locale: String
) {
    /**
     * Built once on first use. The locale is fixed at construction, so the string never changes
     * afterwards.
     */
    private val mobileParameters by lazy {
        "?f_app=true&consent_categories=all&consent_vendors=all&client_platform=android&" +
                "language=$locale"
    }

    operator fun invoke() {
        val fragment = SelectOrdersDialogView.newInstance(orderDataList)
        fragment.show(childFragmentManager, "SelectOrdersDialogView")
        fragment.setListener(object : SelectOrdersDialogView.OrderSelectorListener {
            override fun select(orderData: OrderData) {
                processResellByOrderId(orderData)
            }
        })
    }

    private fun processResellByOrderId(data: OrderData) {
        // Orders with no encoded id are ignored, and nothing opens.
        data.order?.encodedOrderId?.let { encodedOrderId ->
            val isCanada = configManager.isCanada()
            val domain = if (isCanada) ".ticketmaster.ca" else ".dranotix.com"
            val url = "https://my$domain/order/$encodedOrderId/sell$mobileParameters"
            cookieResolver.openWebWithCookie(context, domain, url, "SOTC")
        }
    }
}
