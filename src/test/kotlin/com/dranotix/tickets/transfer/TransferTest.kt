/*
 * Tests the send and cancel transfer dialogs and the in-app invite accept. HostActivity implements
 * both transfer listeners and records what it hears, so assertions read its fields after
 * awaitUntil. The send tests store one AVAILABLE seat in a file, open TmxTransferDialogView on it,
 * choose the seat and move to SEND_TO before filling the recipient form. The cancel tests open
 * TmxCancelTransferView for transfer T1 and tap OK, with the TicketsServer rule answering T1.json.
 * The accept tests use the Android HTTP stack because the accept is a PATCH, and they leave the
 * invite unanswered so the accept fails.
 */
package com.dranotix.tickets.transfer

import android.app.Application
import android.content.Intent
import android.database.MatrixCursor
import android.os.Bundle
import android.os.Looper
import android.provider.ContactsContract
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import androidx.loader.content.CursorLoader
import com.dranotix.tickets.R
import com.dranotix.tickets.common.TmxSpecificSeatSelectionView
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody.EventTicket
import com.dranotix.tickets.eventlist.EventSource
import com.dranotix.tickets.transfer.inapp.common.widget.ButtonAcceptInvite
import com.dranotix.tickets.transfer.inapp.details.TransferInAppDetailsActivity
import com.dranotix.tickets.transfer.inapp.details.ui.model.EventDetailUIModel
import com.dranotix.tickets.network.TmxNetworkRequestQueue
import com.dranotix.tickets.transfer.inapp.acceptticket.data.AcceptTicketRepositoryImpl
import com.dranotix.tickets.transfer.inapp.acceptticket.remote.AcceptTicketApiImpl
import com.dranotix.tickets.transfer.inapp.common.cache.InvitesCacheImpl
import com.dranotix.tickets.transfer.inapp.common.data.model.InvitesDataModel
import com.dranotix.tickets.util.PresenceSdkFileUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import testing.TicketsServer
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import testing.awaitUntil
import testing.useAndroidHttpStack

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TransferTest {

    /** The screen that opens the transfer flows and hears how they end. */
    class HostActivity : AppCompatActivity(), TmxInitiateTransferListener, TmxCancelTransferListener {
        /**
         * Set when the send starts, so it stays null while the form refuses empty input.
         */
        var started: TmxInitiateTransferPostBody? = null
        /**
         * Set from the initiate response; null until the server has answered.
         */
        var initiated: TmxInitiateTransferResponseBody? = null
        /**
         * Set from the polling URL that comes with a cancel response.
         */
        var cancelled: String? = null

        /**
         * Errors and dismissal are not recorded; a failing send leaves initiated null and the
         * awaitUntil times out.
         */
        override fun onTransferInitiateError(transferError: TmxTransferError) {}
        override fun onTransferInitiateResponse(selectedTickets: ArrayList<EventTicket>?, response: TmxInitiateTransferResponseBody?) {
            initiated = response
        }
        override fun onTransferInitiateStarted(initiateTransferPostBody: TmxInitiateTransferPostBody) {
            started = initiateTransferPostBody
        }
        override fun onTransferDismissed() {}
        override fun onTransferCancelError(responseCode: Int, responseMessage: String?) {}
        override fun onTransferCancelResponse(cancelTransferResponseBody: TmxCancelTransferResponseBody, pollingUrl: String) {
            cancelled = pollingUrl
        }
    }

    @get:Rule
    val tickets = TicketsServer()

    private fun host(): HostActivity {
        val controller = Robolectric.buildActivity(HostActivity::class.java)
        // The theme is set before setup() so the dialogs inflate under the tickets theme.
        controller.get().setTheme(R.style.TMTicketsActivityTheme)
        return controller.setup().get()
    }

    /**
     * Every view in the tree, root first, so buttons can be found by their text.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * Taps the first Button whose text matches exactly; if none matches, first throws.
     */
    private fun TmxTransferDialogView.click(text: String) =
        views(requireView()).filterIsInstance<Button>().first { it.text == text }.performClick()

    /** Opens the send dialog on one seat, taps the seat, then Next: the recipient step. */
    private fun openSendTo(activity: HostActivity): TmxTransferDialogView {
        // AVAILABLE status and seat transfer id ST1 make the seat sendable; ST1 is what the send
        // body must carry.
        val seat = EventTicket(
            mTicketId = "TK1", mEventId = "E1", mOrderId = "O1", source = EventSource.HOST,
            mSectionLabel = "101", mRowLabel = "A", mSeatLabel = "5",
        ).apply { mTransferStatus = "AVAILABLE"; mSeatTransferId = "ST1" }
        // The dialog reads the stored seats by file name through the "event_tickets" argument.
        PresenceSdkFileUtils.storeTicketList(activity, listOf(seat), "send_flow.ser")
        val dialog = TmxTransferDialogView.getInstance(Bundle().apply { putString("event_tickets", "send_flow.ser") })
        dialog.show(activity.supportFragmentManager, "transfer")
        // currentScreen is null until the dialog has set up its first screen.
        awaitUntil { dialog.currentScreen != null }
        val seats = dialog.childFragmentManager.findFragmentById(R.id.tickets_transfer_dialog_container) as TmxSpecificSeatSelectionView
        // The group key "O1101A" is order O1, section 101 and row A run together, matching the
        // stored seat.
        seats.onSeatGroupSelected("O1101A", seats.tickets.first(), "", ArrayList())
        // With the seat chosen, Next leads to the recipient step, which the assertion checks.
        dialog.click(activity.getString(R.string.tickets_transfer_next))
        assertEquals(TmxTransferDialogView.ScreenType.SEND_TO, dialog.currentScreen)
        return dialog
    }

    /** The cancel dialog of transfer T1 of order O1. */
    private fun cancelDialog() = TmxCancelTransferView.newInstance(Bundle().apply {
        // Transfer T1 of order O1 from a HOST event: the dialog cancels through transfers/T1.json.
        putString("transfer_id", "T1")
        putString("order_id", "O1")
        putSerializable("event_source", EventSource.HOST)
    })

    @Test
    fun anEmptyAddressIsRefusedAndAnAddressGetsTheTickets() {
        // The initiate answer carries the transfer URL that the listener must receive.
        tickets.serve("tmx-prod/v1/transfers.json", """{"transfer_url":"https://transfer.example/T1"}""")
        val activity = host()
        val dialog = openSendTo(activity)
        dialog.requireView().findViewById<View>(R.id.tickets_transfer_add_recipient).performClick()
        // Adding a recipient by hand switches the dialog to the SEND_TICKETS form.
        awaitUntil { dialog.currentScreen == TmxTransferDialogView.ScreenType.SEND_TICKETS }

        // Sent with nothing filled in: the form asks for the fields and nothing is sent.
        val form = dialog.requireView()
        dialog.click(activity.getString(R.string.tickets_send_tickets))
        assertEquals(
            activity.getString(R.string.tickets_transfer_form_required_error),
            form.findViewById<TextView>(R.id.tickets_send_email_or_mobile_error).text.toString()
        )
        // Refusal happens before the send starts, so the listener heard nothing.
        assertNull(activity.started)

        form.findViewById<EditText>(R.id.tickets_send_first_name).setText("Pat")
        form.findViewById<EditText>(R.id.tickets_send_last_name).setText("Lee")
        form.findViewById<EditText>(R.id.tickets_send_mail_or_mobile).setText("pat@example.com")
        dialog.click(activity.getString(R.string.tickets_send_tickets))
        assertEquals("pat@example.com", activity.started!!.recipient.email)
        // The send body carries the stored seat's transfer id ST1.
        assertEquals(listOf("ST1"), activity.started!!.seatTransferIds)
        awaitUntil { activity.initiated != null }
        assertEquals("https://transfer.example/T1", activity.initiated!!.transferUrl)
        // The response carries the recipient the form sent.
        assertEquals("pat@example.com", activity.initiated!!.recipient.email)
    }

    @Test
    fun aCancelledTransferIsDeletedOnTheServer() {
        // The cancel answer is completed, so the dialog reports success without further polling.
        tickets.serve("tmx-prod/v1/transfers/T1.json", """{"job_guid":"J1","completed":true}""")
        val activity = host()
        val dialog = cancelDialog()
        // Here the listener is set before the dialog is shown.
        dialog.setListener(activity)
        dialog.show(activity.supportFragmentManager, "cancel")
        // Idling runs the show transaction, so the view exists before OK is tapped.
        shadowOf(Looper.getMainLooper()).idle()

        dialog.requireView().findViewById<View>(R.id.tickets_btn_okay).performClick()
        awaitUntil { activity.cancelled != null }
        assertNotNull(activity.cancelled)
        // The polling URL the listener receives is the transfer id T1.
        assertEquals("T1", activity.cancelled)
    }

    @Test
    fun aListenerSetAfterTheDialogOpensHearsTheCancel() {
        tickets.serve("tmx-prod/v1/transfers/T1.json", """{"job_guid":"J1","completed":true}""")
        val activity = host()
        val dialog = cancelDialog()
        dialog.show(activity.supportFragmentManager, "cancel")
        shadowOf(Looper.getMainLooper()).idle()
        // Here the listener is set only after the dialog's view exists; the cancel must still
        // reach it.
        dialog.setListener(activity)

        dialog.requireView().findViewById<View>(R.id.tickets_btn_okay).performClick()
        awaitUntil { activity.cancelled != null }
        assertEquals("T1", activity.cancelled)
    }

    @Test
    fun aPickedContactWithNoRowsHidesTheProgress() {
        val activity = host()
        val dialog = openSendTo(activity)
        val sendTo = dialog.childFragmentManager.findFragmentById(R.id.tickets_transfer_dialog_container) as TmxSendToView
        val progress = sendTo.requireView().findViewById<View>(R.id.tickets_send_to_progress)
        // Picking from contacts shows the progress until the contact lookup answers.
        sendTo.requireView().findViewById<View>(R.id.tickets_transfer_select_from_contacts).performClick()
        assertEquals(View.VISIBLE, progress.visibility)

        // The picked contact was removed meanwhile: its lookup finds no row.
        val loader = CursorLoader(activity).apply { registerListener(TmxSendToView.LOADER_ID_CONTACT_INFO) { _, _ -> } }
        // A cursor with a LOOKUP_KEY column and no rows stands for a contact that was removed
        // meanwhile.
        sendTo.onLoadFinished(loader, MatrixCursor(arrayOf(ContactsContract.Data.LOOKUP_KEY)))
        // The progress must be hidden even though no contact was read.
        assertEquals(View.GONE, progress.visibility)
    }

    @Test
    fun anInviteWhoseAcceptFailsCanBeAcceptedAgain() {
        // The accept is a PATCH, which Android's HttpURLConnection (OkHttp) sends and the JVM's refuses.
        useAndroidHttpStack()
        // An ARCHTICS invite I1 for event E1 with two tickets.
        val event = EventDetailUIModel(
            "Pat", "Lee", null, null, "E1", "I1", null, EventSource.ARCHTICS,
            "Home opener", null, false, 2, "Arena", null, null
        )
        val intent = Intent(ApplicationProvider.getApplicationContext(), TransferInAppDetailsActivity::class.java)
            .putExtra(TransferInAppDetailsActivity.EXTRA_EVENT_DETAILS, event)
        val activity = Robolectric.buildActivity(TransferInAppDetailsActivity::class.java, intent).setup().get()
        val accept = activity.findViewById<ButtonAcceptInvite>(R.id.tickets_transfer_inapp_details_accept_button)

        // The server has no answer for the invite, so the accept fails after it started loading.
        accept.performClick()
        // The progress must first appear, so the later check shows it was hidden again and not
        // simply never shown.
        awaitUntil { accept.progressBar.visibility == View.VISIBLE }
        // The error toast marks the end of the failed accept.
        awaitUntil { ShadowToast.shownToastCount() > 0 }

        assertEquals(View.VISIBLE, accept.textView.visibility)
        // The label is back and the progress invisible, so the button can be tapped again.
        assertEquals(View.INVISIBLE, accept.progressBar.visibility)
    }

    @Test
    fun anInviteWhoseAcceptFailsIsNoLongerBeingAccepted() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val cache = InvitesCacheImpl()
        cache.clear()
        // One invite I1 for event E1 in a cleared cache, so the flag checked below starts from a
        // known state.
        cache.saveInvites(listOf(InvitesDataModel(null, null, null, null, "E1", "I1", null, EventSource.ARCHTICS)))
        val repository = AcceptTicketRepositoryImpl(AcceptTicketApiImpl(context, TmxNetworkRequestQueue.getInstance(context)), cache)

        // The accept is a PATCH (sent as Android sends it); the server has no answer for the
        // invite, so the accept fails.
        useAndroidHttpStack()
        var accepted: Result<*>? = null
        // Unconfined starts the coroutine on this thread; awaitUntil waits for its end.
        CoroutineScope(Dispatchers.Unconfined).launch {
            // runCatching turns a thrown failure into a Result, so the assertion can check for it.
            accepted = runCatching { repository.acceptTicket("I1", "E1", null, EventSource.ARCHTICS) }
        }
        awaitUntil { accepted != null }

        assertTrue(accepted!!.isFailure)
        // After the failure the cache must not report invites still being accepted.
        assertFalse(cache.areInvitesBeignAccepted())
    }
}
