package com.dranotix.tickets.event_tickets

import com.dranotix.presence.SecureEntryView
import com.dranotix.tickets.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import testing.AppServer
import testing.allViews
import testing.openEventTickets
import testing.signInFromClubTickets
import testing.waitFor

/** Issue 11, "show a ticket's barcode", from the app's start (a class of its own: one app start per JVM). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TicketBarcodeStartTest {

    @get:Rule
    val server = AppServer()

    @Test
    fun aTicketsBarcodeControlOpensItsBarcode() {
        // Signed in from the club page's tickets tab, the user opens the event's tickets and taps
        // the first ticket's barcode control; the ticket access screen it opens shows that ticket's
        // barcode (the data folder's T1).
        val tickets = openEventTickets(signInFromClubTickets())
        allViews(tickets.window.decorView).first { it.id == R.id.tickets_view_barcode_id && it.isShown }.performClick()
        val opened = shadowOf(tickets).nextStartedActivityForResult.intent
        assertEquals(TmxTicketAccessPagerView::class.java.name, opened.component?.className)

        val access = Robolectric.buildActivity(TmxTicketAccessPagerView::class.java, opened).setup().get()
        var barcode: SecureEntryView? = null
        waitFor(access.window.decorView) {
            barcode = allViews(access.window.decorView).filterIsInstance<SecureEntryView>().firstOrNull { it.isShown }
            barcode != null
        }
        assertEquals("483920175564", barcode?.token)
    }
}
