package com.dranotix.tickets.event_tickets

import com.dranotix.tickets.R
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import testing.AppServer
import testing.allViews
import testing.openEventTickets
import testing.openFirstBarcode
import testing.serveDataWith
import testing.signInFromClubTickets
import testing.waitFor

/**
 * Showing a ticket's barcode and adding the ticket to the wallet, from the app's start (a class
 * of its own: one app start per JVM), on the wallet data's T1: the shared data's T1 with a delivery
 * whose wallet pass needs the user's Google account bound first.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TicketBarcodeStartTest {

    @get:Rule
    val appServer = AppServer(serveDataWith("src/test/resources/wallet-data"))

    @Test
    fun aTicketsBarcodeControlOpensItsBarcodeWhoseWalletButtonOpensTheBindingPage() {
        // Signed in from the club page's tickets tab, the user opens the event's tickets and taps
        // the first ticket's barcode control; the ticket access screen it opens shows that ticket's
        // barcode (the data folder's T1).
        val (access, barcode) = openFirstBarcode(openEventTickets(signInFromClubTickets()))
        assertEquals("483920175564", barcode.token)

        // The wallet button hands the ticket's id to the binding flow and opens the Google binding
        // page the tickets config names, in a Chrome custom tab.
        waitFor(access.window.decorView) { allViews(access.window.decorView).any { it.id == R.id.tickets_btn_save_to_google_wallet && it.isShown } }
        allViews(access.window.decorView).first { it.id == R.id.tickets_btn_save_to_google_wallet && it.isShown }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val tab = shadowOf(access).nextStartedActivity
        assertEquals("com.android.chrome", tab.`package`)
        assertEquals("https://wallet.example/start-google-binding?locale=en-us&market=US&client_platform=android", tab.dataString)
        assertEquals("T1", TicketGoogleBinding.handler.ticketId.value)
    }
}
