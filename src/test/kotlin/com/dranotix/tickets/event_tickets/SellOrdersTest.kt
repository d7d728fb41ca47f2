/*
 * Checks the sell path for an order. TicketsTransferSellOrderHandler builds an intent for event E1
 * and ENC1 that opens TransferSellOrdersWebView, whose web view must load
 * host/user/events/sell/E1/ENC1 and keep E1 in its intent. A second test reads orders from a new
 * SelectOrdersDeps repository and expects an empty list when nothing was saved.
 */
package com.dranotix.tickets.event_tickets

import android.app.Application
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.dranotix.tickets.R
import com.dranotix.tickets.eventlist.EventSource
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.TicketsServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SellOrdersTest {

    @get:Rule
    val tickets = TicketsServer()

    @Test
    fun anOrdersSellPageOpensInTheSellOrdersWebView() {
        val host = tickets.host
        val intent = TicketsTransferSellOrderHandler(host, "127.0.0.1", EventSource.HOST)
            .sell(ApplicationProvider.getApplicationContext(), "E1", "ENC1")

        val activity = Robolectric.buildActivity(TransferSellOrdersWebView::class.java, intent).setup().get()

        val page = shadowOf(activity.findViewById<WebView>(R.id.tickets_login_webview)).lastLoadedUrl
        // Only the part before '?' is compared, so any query the page appends does not affect the
        // check.
        assertEquals("$host/user/events/sell/E1/ENC1", page.substringBefore('?'))
        assertEquals("E1", activity.intent.getStringExtra(TransferSellOrdersWebView.EVENT_ID))
    }

    @Test
    fun noSavedOrdersReadBackAsAnEmptyList() {
        val orders = SelectOrdersDeps(ApplicationProvider.getApplicationContext()).repository.getOrders()
        assertEquals(emptyList<OrderData>(), orders)
    }
}
