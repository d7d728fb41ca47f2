/*
 * Checks that TicketBarcodePresenter.displayBarcode(false) calls the view's
 * displaySecuredEntryView exactly once, with null and false. The ticket has a wallet JWT in its
 * delivery but no barcode and no segment type. The view is a dynamic proxy that records the
 * arguments of that one method.
 */
package com.dranotix.tickets.event_tickets

import android.app.Application
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody.Delivery
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody.EventTicket
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TicketBarcodePresenterTest {

    @Test
    fun aWalletTicketWithoutABarcodeOrSegmentTypeShowsItsEntryView() {
        val shown = mutableListOf<List<Any?>>()
        val view = Proxy.newProxyInstance(
            javaClass.classLoader, arrayOf(TmxTicketBarcodeContract.View::class.java)
        ) { _, method, args ->
            if (method.name == "displaySecuredEntryView") shown.add(args.toList())
            // The proxy returns null for every call, which works only for view methods that do not
            // return a primitive.
            null
        } as TmxTicketBarcodeContract.View
        val presenter = TicketBarcodePresenter().apply {
            this.view = view
            model = TicketBarcodeModel().apply {
                ticket = EventTicket(
                    mTicketId = "T1", mEventId = "E1", mRenderStatus = "AVAILABLE",
                    mDelivery = Delivery(androidWalletJwt = "wallet-pass")
                )
            }
        }

        presenter.displayBarcode(false)

        assertEquals(listOf(listOf(null, false)), shown)
    }
}
