/*
 * Opens an event's order resale web page in a cookie-carrying web view. Invoking the manager
 * filters the given orders by resale eligibility. When any qualify, a selection dialog is shown
 * and the chosen order's sell page is opened; otherwise the general orders page is opened. Both
 * paths build the URL from the host for the chosen web locale type plus a shared query suffix. The
 * resulting intent goes to the activity result launcher, so the caller receives the web view's
 * outcome.
 */
package com.dranotix.tickets.event_tickets

import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentManager

import com.dranotix.tickets.eventlist.EventSource
import com.dranotix.tickets.login.ConfigManager
import com.dranotix.tickets.util.locale.WebActionPrefix
import com.dranotix.tickets.util.locale.WebLocaleType
import com.dranotix.tickets.util.locale.getBaseCookie
import com.dranotix.tickets.util.locale.getBaseHostUrl

class ResellUSModuleManager(
        private val context: Context,
        private val childFragmentManager: FragmentManager,
        private val orderDataList: ArrayList<OrderData>,
        configManager: ConfigManager,
        private val locale: String,
        private val eventId: String,
        private val intentActivityResultLauncher: ActivityResultLauncher<Intent>,
        private val eventSource: EventSource
) {

    /**
     * Built once on first use from the locale given at construction, so locale "en-us" ends the
     * URL with "&language=en-us".
     */
    private val urlSuffix :String by lazy { "?f_app=true&consent_categories=all&consent_vendors=all&client_platform=android&language=$locale" }

    /**
     * A Canada configuration selects the FR web locale type and any other selects US; the choice
     * is fixed when the manager is constructed.
     */
    private val webLocaleType = if (configManager.isCanada) WebLocaleType.FR else WebLocaleType.US

    operator fun invoke() {
        val orderToResell = orderDataList.filterByResaleElegible()
        if (orderToResell.isNotEmpty()) {
            val dialog = SelectOrdersDialogView.newInstance(context, ArrayList(orderToResell))
            dialog.show(childFragmentManager, "SelectOrdersDialogView")
            dialog.setListener(object :
                    SelectOrdersDialogView.OrderSelectorListener {
                override fun select(orderData: OrderData) {
                    val orderId = orderData.order?.encodedOrderId
                    // An order without an order object or encoded id is skipped, so that selection
                    // launches nothing.
                    if (orderId != null) {
                        val resellSingleOrderUrl = getBaseHostUrl(context, WebActionPrefix.ORDERS, webLocaleType) + "/order/$orderId/sell" + urlSuffix
                        val intent = getBaseCookie(
                            webLocaleType
                        ).let {
                            TransferSellOrdersWebView.openWebWithCookie(
                                context,
                                it,
                                resellSingleOrderUrl,
                                "SOTC",
                                eventId,
                                eventSource
                            )
                        }
                        intentActivityResultLauncher.launch(intent)
                    }
                }
            })

        } else {
            // Reached when no order is eligible, including an empty list, so the user is sent to
            // the full orders page.
            val resellOrdersUrl = getBaseHostUrl(context, WebActionPrefix.ORDERS, webLocaleType) + "/orders" + urlSuffix
            val intent = getBaseCookie(
                webLocaleType).let {
                TransferSellOrdersWebView.openWebWithCookie(
                    context,
                    it,
                    resellOrdersUrl,
                    "SOTC",
                    eventId,
                    eventSource
                )
            }
            intentActivityResultLauncher.launch(intent)
        }
    }
}
