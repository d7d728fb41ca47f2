package com.dranotix.tickets.transfer

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.dranotix.tickets.R
import com.dranotix.tickets.event_tickets.EventTicketsView
import com.dranotix.tickets.event_tickets.TmxTicketsPagerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import testing.AppServer
import testing.allViews
import testing.openEventTickets
import testing.serveDataWith
import testing.signInFromClubTickets
import testing.useAndroidHttpStack
import testing.viewTexts
import testing.waitFor
import java.time.Duration

/**
 * Transfers from the app's start, on the stand-in server with the orders data (a second event
 * "Away game" with a ticket to send and one already sent, and an incoming transfer).
 */
@RunWith(RobolectricTestRunner::class)
class TransferStartTest {
    @get:Rule
    val appServer = AppServer(serveDataWith("src/test/resources/orders-data"))

    private fun shown(root: View, id: Int) = allViews(root).first { it.id == id && it.isShown }

    private fun tap(root: View, text: String) {
        var view = allViews(root).first { it is TextView && it.isShown && it.text.toString() == text }
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun anInviteIsAcceptedASentTicketCancelledAndATicketSentOnceTheFormIsFilled() {
        // The accept is a PATCH, which Android's HttpURLConnection (OkHttp) sends and the JVM's refuses.
        useAndroidHttpStack()
        val activity = signInFromClubTickets()
        val list = activity.window.decorView
        waitFor(list) { allViews(list).any { it.id == R.id.tickets_transfer_inapp_accept_button && it.isShown } }
        shown(list, R.id.tickets_transfer_inapp_accept_button).performClick()
        waitFor(list) { allViews(list).any { it.id == R.id.tickets_transfer_inapp_banner_accepted && it.isShown } }
        assertTrue(allViews(list).any { it.id == R.id.tickets_transfer_inapp_banner_accepted && it.isShown })

        val tickets: EventTicketsView = openEventTickets(activity, "Away game")
        val screen = tickets.window.decorView
        fun pager() = tickets.supportFragmentManager.fragments.filterIsInstance<TmxTicketsPagerView>().singleOrNull()
        waitFor(screen) { allViews(screen).any { it.id == R.id.tickets_btn_cancel_transfer && it.isShown } }
        // The send button's tooltip shows once, 300 ms after sending is possible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        // The sent ticket's Cancel transfer, confirmed: the transfer is deleted and the tickets load again.
        val shownPager = pager()
        shown(screen, R.id.tickets_btn_cancel_transfer).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val cancel = shownPager!!.childFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<TmxCancelTransferView>().single()
        cancel.requireView().findViewById<View>(R.id.tickets_btn_okay).performClick()
        waitFor(screen) { pager().let { it != null && it !== shownPager && "210" in viewTexts(screen) } }
        assertTrue(viewTexts(screen).toString(), pager() !== shownPager && "210" in viewTexts(screen))

        // Send: the one seat that can be sent is chosen already; Next, a recipient by hand, then
        // Send with nothing filled in is refused.
        shown(screen, R.id.tickets_btn_send_tickets).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = pager()!!.childFragmentManager.fragments.filterIsInstance<TmxTransferDialogView>().single()
        val form = dialog.requireView()
        waitFor(form) { allViews(form).any { it.id == R.id.tickets_seat_selected_chb } }
        tap(form, tickets.getString(R.string.tickets_transfer_next))
        assertEquals(TmxTransferDialogView.ScreenType.SEND_TO, dialog.currentScreen)
        shown(form, R.id.tickets_transfer_add_recipient).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        tap(form, tickets.getString(R.string.tickets_send_tickets))
        assertEquals(TmxTransferDialogView.ScreenType.SEND_TICKETS, dialog.currentScreen)
        assertEquals(tickets.getString(R.string.tickets_transfer_form_required_error),
            (shown(form, R.id.tickets_send_email_or_mobile_error) as TextView).text.toString())

        // Filled in, the transfer is sent (a POST to transfers.json); Archtics then reads the event's
        // transfers (a GET of the same path, which the tickets screen also reads: none listed), the
        // dialog closes and the tickets load again.
        form.findViewById<EditText>(R.id.tickets_send_first_name).setText("Pat")
        form.findViewById<EditText>(R.id.tickets_send_last_name).setText("Lee")
        form.findViewById<EditText>(R.id.tickets_send_mail_or_mobile).setText("pat@example.com")
        val formPager = pager()
        allViews(form).first { it is TextView && it.isShown && it.text.toString() == tickets.getString(R.string.tickets_send_tickets) }.performClick()
        assertEquals("pat@example.com", dialog.presenter.session.recipient.email)
        waitFor(screen) { pager().let { it != null && it !== formPager && "210" in viewTexts(screen) } }
        assertEquals(TmxTransferDialogView.ScreenType.SUCCESS, dialog.currentScreen)
        assertTrue(pager() !== formPager && !dialog.isAdded)
    }
}
