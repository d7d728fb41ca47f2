package phone.tix

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.belrelia.sdk.ui.content.auth.signin.SignInWaysDialog
import com.google.android.material.textfield.TextInputLayout
import com.belrelia.sdk.ui.R as AxsR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import phone.start.PhoneStart
import phone.start.PhoneTest
import testing.dataWith
import testing.viewTexts
import testing.waitFor

/**
 * The older phone app's AXS ticket host screen from the program's deep link
 * (`DeepLinkRoutingActivity`, through the splash's setup on the stand-in data; the Presence host's
 * jobs are in [PresenceHostTest]): a team's `axs` link opens the second ticketing SDK's tickets screen
 * with the signed-in user's events, where an order opens its e-ticket details (and shares a
 * ticket), a shared ticket taken back, a Flash Seats order its mobile ID, and the Transferred
 * tab's order its transfer (recalled); a signed-out user signs in there first (or asks for a password reset).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TicketsHostTest : PhoneTest() {

    /**
     * The team's `axs` link as a user who signed in to the second ticketing SDK before: the tickets
     * screen with the user's events.
     */
    private fun openAxsTickets(): Activity {
        val screen = openAxsSignedIn()
        waitFor(screen.window.decorView) { "Devils vs Rangers" in viewTexts(screen.window.decorView) }
        assertTrue("Devils vs Rangers" in viewTexts(screen.window.decorView))
        assertFalse(screen.isFinishing)
        return screen
    }

    /** Clicks the shown [text] (or the row that holds it) and waits for [shown] on [screen]. */
    private fun click(screen: Activity, text: String, shown: String) {
        waitFor(screen.window.decorView) { PhoneStart.shownText(screen.window.decorView, text) != null }
        PhoneStart.clickable(PhoneStart.shownText(screen.window.decorView, text)!!).performClick()
        waitFor(screen.window.decorView) { shown in PhoneStart.texts(screen.window.decorView) }
        assertTrue(PhoneStart.texts(screen.window.decorView).toString(), shown in PhoneStart.texts(screen.window.decorView))
    }

    /**
     * Picks the form's ticket and fills its recipient ([first], [last], then [email]: field id to text):
     * [proceed] stays off until the email is in.
     */
    private fun fillRecipient(screen: Activity, proceed: Button, first: Pair<Int, String>, last: Pair<Int, String>, email: Pair<Int, String>) {
        screen.findViewById<CheckBox>(AxsR.id.axsListItemSelectableTicketChecked).performClick()
        fun fill(field: Pair<Int, String>) = screen.findViewById<TextInputLayout>(field.first).editText!!.setText(field.second)
        fill(first)
        fill(last)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(proceed.isEnabled)
        fill(email)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(proceed.isEnabled)
    }

    /** The dialog the screen shows last, once it shows [message]. */
    private fun dialogSaying(screen: Activity, message: String): String {
        waitFor(screen.window.decorView) { ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).message?.toString() } == message }
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString()
    }

    @Test
    fun theTeamAxsLinkOpensTheSecondSdksTicketsScreenWithTheUsersEventsAndAnOrdersTicketDetails() {
        val screen = openAxsTickets()

        // The order opens its tickets' details over the list: the count, the holder and each ticket's place.
        click(screen, "Devils vs Rangers", "2 tickets")
        val details = PhoneStart.texts(screen.window.decorView)
        assertTrue(details.toString(), details.containsAll(listOf("2 tickets", "Pat Fan", "Section 101", "Row 5", "Seat 7")))

        // The first ticket's barcode page shows its code (drawn from the ticket's barcode).
        fun barcode() = PhoneStart.views(screen.window.decorView).filterIsInstance<ImageView>()
            .firstOrNull { it.id == AxsR.id.axsETicketListItemBarcode && it.isShown }?.drawable as? android.graphics.drawable.BitmapDrawable
        waitFor(screen.window.decorView) { barcode() != null }
        assertTrue(barcode()!!.bitmap.width > 0)
    }

    /** The team's `axs` link as a signed-out user: the tickets screen shows the SDK's sign-in page. */
    private fun openSignedOut(): Activity {
        val screen = openAxsSignedOut()
        waitFor(screen.window.decorView) { screen.findViewById<Button>(AxsR.id.axsSignInBtn)?.isShown == true }
        return screen
    }

    /** Types [text] into the form's [field] (a TextInputLayout) on [screen]. */
    private fun fill(screen: Activity, field: Int, text: String) {
        screen.findViewById<TextInputLayout>(field).editText!!.setText(text)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aSignedOutUserSignsInOnTheTicketsScreenOnceTheFieldsAreGivenAndSeesTheirEvents() {
        val screen = openSignedOut()
        val root = screen.window.decorView
        val signIn = screen.findViewById<Button>(AxsR.id.axsSignInBtn)
        fun fill(field: Int, text: String) = fill(screen, field, text)

        // Sign in stays off while a field is empty; a malformed email is refused with the field's error, and nothing is sent.
        assertFalse(signIn.isEnabled)
        fill(AxsR.id.axsSignInPassword, "secret-1")
        assertFalse(signIn.isEnabled)
        fill(AxsR.id.axsSignInEmail, "fan")
        signIn.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Enter a valid email address.", screen.findViewById<TextInputLayout>(AxsR.id.axsSignInEmail).error?.toString())
        // (A sign-in request shows the page's progress at once, in place of the button.)
        assertTrue(signIn.isShown && !screen.findViewById<View>(AxsR.id.axsSignInProgress).isShown)

        // The account's email: accepted, the sign-in page goes and the user's events are listed.
        fill(AxsR.id.axsSignInEmail, "fan@example.com")
        signIn.performClick()
        waitFor(root) { "Devils vs Rangers" in viewTexts(root) && screen.findViewById<View>(AxsR.id.axsSignInBtn) == null }
        assertTrue(viewTexts(root).toString(), "Devils vs Rangers" in viewTexts(root))
        assertTrue(screen.findViewById<View>(AxsR.id.axsSignInBtn) == null)
        assertFalse(screen.isFinishing)
    }

    /** The other sign-in ways' sheet among [screen]'s fragments, if it is there. */
    private fun signInWays(screen: Activity): SignInWaysDialog? {
        fun all(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        return all((screen as FragmentActivity).supportFragmentManager).filterIsInstance<SignInWaysDialog>().firstOrNull()
    }

    @Test
    fun theOtherSignInWaysSheetComesBackWhenTheTicketsScreenIsMadeAgain() {
        val start = PhoneStart()
        val screen = openAxsSignedOut(start)
        waitFor(screen.window.decorView) { screen.findViewById<Button>(AxsR.id.axsSignInBtn)?.isShown == true }
        screen.findViewById<View>(AxsR.id.axsSignInMoreWays).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(signInWays(screen)?.dialog?.isShowing == true)

        // Made again from its saved state (as on a rotation), the screen shows the sign-in page and the sheet again.
        start.controllers.last().recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val again = start.top
        waitFor(again.window.decorView) { again.findViewById<Button>(AxsR.id.axsSignInBtn)?.isShown == true }
        assertFalse(again.isFinishing)
        assertTrue(signInWays(again)?.dialog?.isShowing == true)
    }

    @Test
    fun aSignedOutUserAsksTheSignInPageForAPasswordResetEmail() {
        val screen = openSignedOut()
        val root = screen.window.decorView
        click(screen, "Forgot your password?", "Send reset link")
        val reset = screen.findViewById<Button>(AxsR.id.axsForgotPasswordResetBtn)

        // Send stays off while the email is empty; with the account's email the stand-in takes the request, and
        // the page goes back to the sign-in page, which says the email went.
        assertFalse(reset.isEnabled)
        fill(screen, AxsR.id.axsForgotPasswordEmail, "fan@example.com")
        reset.performClick()
        waitFor(root) { "We sent you an email to reset your password." in viewTexts(root) }
        assertTrue(viewTexts(root).toString(), "We sent you an email to reset your password." in viewTexts(root))
        assertTrue(screen.findViewById<View>(AxsR.id.axsForgotPasswordResetBtn) == null)
        assertTrue(screen.findViewById<Button>(AxsR.id.axsSignInBtn).isShown)
    }

    @Test
    fun aFlashSeatsOrderShowsTheMembersMobileIdAndItsSeats() {
        val screen = openAxsTickets()

        // A Flash Seats order opens its mobile ID: the member's code (drawn) and the order's seats.
        click(screen, "Devils vs Flyers", "Section 120")
        val details = PhoneStart.texts(screen.window.decorView)
        assertTrue(details.toString(), details.containsAll(listOf("Pat Fan", "Section 120", "Row 8", "Seat 2")))
        val code = screen.findViewById<ImageView>(AxsR.id.axsMobileIdBarcode)
        assertTrue(code.isShown && code.drawable != null)
    }

    @Test
    fun anAxsOrdersTicketsAreSharedOnceTheRecipientIsFilledIn() {
        val screen = openAxsTickets()
        click(screen, "Devils vs Rangers", "2 tickets")

        // Share: the form refuses to continue until a ticket is picked and the recipient is complete.
        screen.findViewById<Button>(AxsR.id.axsETicketShareBtn).performClick()
        waitFor(screen.window.decorView) { screen.findViewById<View>(AxsR.id.axsShareETicketsContinueBtn) != null }
        val proceed = screen.findViewById<Button>(AxsR.id.axsShareETicketsContinueBtn)
        waitFor(screen.window.decorView) { screen.findViewById<CheckBox>(AxsR.id.axsListItemSelectableTicketChecked) != null }
        fillRecipient(screen, proceed, AxsR.id.axsShareETicketsRecipientFirstName to "Alex",
            AxsR.id.axsShareETicketsRecipientLastName to "Lee", AxsR.id.axsShareETicketsRecipientEmail to "alex@example.com")

        // The review names the recipient; confirming shares the ticket.
        proceed.performClick()
        waitFor(screen.window.decorView) { "Alex Lee" in PhoneStart.texts(screen.window.decorView) }
        assertTrue(PhoneStart.texts(screen.window.decorView).containsAll(listOf("Alex Lee", "alex@example.com")))
        screen.findViewById<Button>(AxsR.id.axsReviewShareConfirmBtn).performClick()
        assertEquals("1 ticket was sent to alex@example.com.", dialogSaying(screen, "1 ticket was sent to alex@example.com."))
    }

    @Test
    fun aSharedAxsTicketIsTakenBack() {
        val screen = openAxsTickets()

        // The Shared tab lists the order with a ticket shared with a friend; its ticket says so.
        click(screen, "Shared", "Devils vs Penguins")
        click(screen, "Devils vs Penguins", "Shared with Jo (jo@example.com)")
        val takeBack = screen.findViewById<Button>(AxsR.id.axsETicketRevokeBtn)
        assertTrue(takeBack.isShown)

        // Take back, confirmed: the ticket is the user's again (Share instead of Take back).
        takeBack.performClick()
        waitFor(screen.window.decorView) { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The two buttons swap in separate frames, and the ticket's text changes once the revoke's result
        // has rebound the barcodes: wait for all three.
        waitFor(screen.window.decorView) {
            screen.findViewById<Button>(AxsR.id.axsETicketShareBtn).isShown && !takeBack.isShown &&
                "Shared with Jo (jo@example.com)" !in PhoneStart.texts(screen.window.decorView)
        }
        assertFalse(takeBack.isShown)
        assertFalse("Shared with Jo (jo@example.com)" in PhoneStart.texts(screen.window.decorView))
    }

    @Test
    fun aTransferredAxsOrderShowsItsRecipientAndIsRecalled() {
        val screen = openAxsTickets()

        // The Transferred tab lists the ticket sent to a friend, not yet accepted; it opens the transfer.
        click(screen, "Transferred", "Pending: sent to sam@example.com")
        click(screen, "Pending: sent to sam@example.com", "Sam Friend")
        assertTrue(PhoneStart.texts(screen.window.decorView).containsAll(listOf("sam@example.com", "Waiting for the recipient to accept")))

        // Recall takes the tickets back.
        PhoneStart.shownText(screen.window.decorView, "Recall tickets")!!.performClick()
        assertEquals("Your tickets were recalled.", dialogSaying(screen, "Your tickets were recalled."))
    }

    @Test
    fun aFlashSeatsOrderIsTransferredOnceTheRecipientIsFilledIn() {
        val screen = openAxsTickets()
        click(screen, "Devils vs Flyers", "Section 120")

        // Transfer: the order's one seat picked, the form refuses to continue while the recipient's email is empty.
        screen.findViewById<Button>(AxsR.id.axsMobileIdTicketDetailsTransferBtn).performClick()
        waitFor(screen.window.decorView) { screen.findViewById<CheckBox>(AxsR.id.axsListItemSelectableTicketChecked)?.isShown == true }
        val proceed = screen.findViewById<Button>(AxsR.id.axsTransferFlashTicketsContinueBtn)
        fillRecipient(screen, proceed, AxsR.id.axsTransferFlashTicketsRecipientFirstName to "Sam",
            AxsR.id.axsTransferFlashTicketsRecipientLastName to "Friend", AxsR.id.axsTransferFlashTicketsRecipientEmail to "sam@example.com")

        // The preview names the recipient; confirming sends the seat to them.
        proceed.performClick()
        waitFor(screen.window.decorView) { screen.findViewById<Button>(AxsR.id.axsTransferDetailsConfirmBtn)?.isShown == true }
        assertTrue(PhoneStart.texts(screen.window.decorView).toString(), "sam@example.com" in PhoneStart.texts(screen.window.decorView))
        screen.findViewById<Button>(AxsR.id.axsTransferDetailsConfirmBtn).performClick()
        assertEquals("1 ticket was sent to sam@example.com.", dialogSaying(screen, "1 ticket was sent to sam@example.com."))
    }

    companion object {
        /** Before the Application is made: the phone graph reads the stand-in server's address when it is built. */
        @JvmStatic
        @BeforeClass
        fun serve() = PhoneStart.startServer(dataWith("src/test/resources/phone-tix-data").path)
    }
}
