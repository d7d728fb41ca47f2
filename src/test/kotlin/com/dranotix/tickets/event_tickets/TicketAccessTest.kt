/*
 * Tickets are written to a serialized file, and the pager is started with that file name and
 * position 0 in its intent. The rotating helper builds AVAILABLE tickets for event E1 with a
 * ROTATING_SYMBOLOGY delivery. One test checks that a missing barcode gives a visible message and
 * no shown SecureEntryView. The other checks that the vouchers tab lists only the vouchers of the
 * ticket whose transfer is not pending.
 */
package com.dranotix.tickets.event_tickets

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.dranotix.presence.SecureEntryView
import com.dranotix.tickets.R
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody.Delivery
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody.EventTicket
import com.dranotix.tickets.util.PresenceSdkFileUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.allViews
import testing.viewTexts
import testing.waitFor

/**
 * The ticket access screen's rules, opened as the tickets pager opens it (the path from the app's
 * start is in TicketBarcodeStartTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TicketAccessTest {

    private fun open(vararg tickets: EventTicket): TmxTicketAccessPagerView {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // The intent below passes the same file name under event_tickets, along with the position
        // of the ticket to open.
        PresenceSdkFileUtils.storeTicketList(context, tickets.toList(), "tickets_for_barcode_view.ser")
        val intent = Intent(context, TmxTicketAccessPagerView::class.java)
            .putExtra("ticket_position", 0)
            .putExtra("event_tickets", "tickets_for_barcode_view.ser")
        return Robolectric.buildActivity(TmxTicketAccessPagerView::class.java, intent).setup().get()
    }

    /**
     * ifEmpty { null } gives a ticket with no vouchers null addedValues rather than an empty list.
     */
    private fun rotating(barcode: String?, vararg vouchers: EventTicket.AddedValue, id: String = "T1") = EventTicket(
        mTicketId = id, mEventId = "E1", mEventName = "Home opener", mRenderStatus = "AVAILABLE", barcode = barcode,
        mDelivery = Delivery(segmentType = "ROTATING_SYMBOLOGY"), addedValues = vouchers.toList().ifEmpty { null }
    )

    @Test
    fun aTicketWithoutABarcodeShowsTheMessageInsteadOfAnEntryView() {
        val root = open(rotating(barcode = null)).window.decorView
        var message: View? = null
        // findViewById returns null until the page is built, so the wait ends once the message
        // view is in the tree.
        waitFor(root) { message = root.findViewById(R.id.tickets_secure_entry_null_message); message != null }
        assertEquals(View.VISIBLE, message!!.visibility)
        assertFalse(allViews(root).filterIsInstance<SecureEntryView>().any { it.isShown })
    }

    @Test
    fun theVouchersTabShowsTheVouchersOfTicketsNotSentAway() {
        // T2 has its own voucher, Lounge with barcode L-7, but its transfer is pending, so that
        // voucher must not appear in the tab.
        val sent = rotating("483920175565", EventTicket.AddedValue(label = "Lounge", barcode = "L-7"), id = "T2").apply { mTransferStatus = "TRANSFER PENDING" }
        val access = open(rotating("483920175564", EventTicket.AddedValue(label = "Parking", barcode = "P-2231")), sent)
        val root = access.window.decorView
        waitFor(root) { viewTexts(root).contains("Vouchers") }
        // The tab at index 1 is selected after the Vouchers title has appeared, and the test
        // expects it to bring up the vouchers pager.
        access.findViewById<com.dranotix.tickets.customui.TmxTabNavigationView>(R.id.tickets_tab_navigation_view).getTabAt(1)!!.select()
        var voucher: SecureEntryView? = null
        waitFor(root) {
            voucher = root.findViewById<View>(R.id.viewpager_vouchers)?.let { allViews(it) }?.filterIsInstance<SecureEntryView>()?.firstOrNull()
            voucher != null
        }
        // The entry view's token is the voucher's own barcode, not the ticket's.
        assertEquals("P-2231", voucher!!.token)
        // Only T1's Parking title is listed, which shows that T2's Lounge voucher was left out.
        assertEquals(listOf("Parking"), allViews(root.findViewById(R.id.viewpager_vouchers)).filter { it.id == R.id.tickets_voucher_title }.map { (it as TextView).text.toString() })
    }
}
