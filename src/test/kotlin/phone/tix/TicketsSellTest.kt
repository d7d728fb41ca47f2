package phone.tix

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.widget.Button
import android.widget.CheckBox
import androidx.appcompat.app.AlertDialog
import com.google.android.material.textfield.TextInputLayout
import com.belrelia.sdk.ui.base.utils.widgets.ExtendSpinner
import com.belrelia.sdk.ui.R as AxsR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import phone.start.PhoneStart
import phone.start.PhoneTest
import testing.dataWith
import testing.waitFor

/**
 * The team's `axs` link as a signed-in user whose Flash Seats seat and UK e-ticket may be resold: the mobile ID's Sell
 * and the e-tickets' Sell, once confirmed, open the SDK's sell form over the order (the seat to pick, the listing's
 * options), which goes on to the listing's preview (through the card step outside the UK); nothing is listed.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TicketsSellTest : PhoneTest() {

    /**
     * Opens [order]'s details and its [sell] button, whose question [confirm] answers: the sell form, once it shows
     * its Next button.
     */
    private fun openSellForm(order: String, sell: Int, confirm: () -> Unit): Activity {
        val screen = openAxsSignedIn()
        val root = screen.window.decorView
        waitFor(root) { PhoneStart.shownText(root, order) != null }
        PhoneStart.clickable(PhoneStart.shownText(root, order)!!).performClick()
        waitFor(root) { screen.findViewById<Button>(sell)?.isShown == true }
        screen.findViewById<Button>(sell).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        confirm()
        waitFor(root) { screen.findViewById<Button>(AxsR.id.axsSellTicketsNextBtn)?.isShown == true }
        return screen
    }

    /** Picks the listing's first expiration and split and types its [price] per ticket. */
    private fun fillListing(screen: Activity, price: String) {
        screen.findViewById<ExtendSpinner>(AxsR.id.axsSellTicketsExpirationTypeSpinner).selection = 0
        screen.findViewById<ExtendSpinner>(AxsR.id.axsSellTicketsSplitTypeSpinner).selection = 0
        screen.findViewById<TextInputLayout>(AxsR.id.axsSellTicketsPrice).editText!!.setText(price)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aFlashSeatsOrdersSellGoesFromTheSellFormAndCardStepToTheListingsPreview() {
        // Sell asks first; confirmed, the sell form shows the order's seat to pick and the listing's steps.
        val screen = openSellForm("Devils vs Flyers", AxsR.id.axsMobileIdTicketDetailsSellBtn) {
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        val root = screen.window.decorView
        val texts = PhoneStart.texts(root)
        assertTrue(texts.toString(), texts.containsAll(listOf("1. Choose the tickets to sell", "2. Set up your listing", "120", "8", "2")))
        val next = screen.findViewById<Button>(AxsR.id.axsSellTicketsNextBtn)
        assertFalse(next.isEnabled)

        // Picking the seat alone is not enough: the listing's expiration, split and price are still missing.
        screen.findViewById<CheckBox>(AxsR.id.axsListItemSelectableTicketChecked).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(next.isEnabled)

        // With them, Next goes on to the card step (a Flash Seats region's), which lists the member's card.
        fillListing(screen, "$25.00")
        assertTrue(next.isEnabled)
        next.performClick()
        waitFor(root) { "Visa ending in 4242" in PhoneStart.texts(root) }
        assertTrue(PhoneStart.texts(root).toString(), "Choose the card your sales are paid to." in PhoneStart.texts(root))

        // The card picked, Review listing shows the listing's preview with the server's fees; nothing is listed yet.
        PhoneStart.clickable(PhoneStart.shownText(root, "Visa ending in 4242")!!).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        screen.findViewById<Button>(AxsR.id.axsChooseCreditCardReviewListingBtn).performClick()
        waitFor(root) { "$22.30" in PhoneStart.texts(root) }
        assertTrue(screen.findViewById<Button>(AxsR.id.axsListingDetailsListBtn).isShown)
    }

    @Test
    fun aUkETicketOrdersSellGoesFromTheSellFormToTheListingsPreview() {
        // The e-tickets' Sell asks too; confirmed, the sell form shows the order's seat.
        val screen = openSellForm("Devils vs Sabres", AxsR.id.axsETicketSellBtn) {
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        val root = screen.window.decorView
        val texts = PhoneStart.texts(root)
        assertTrue(texts.toString(), texts.containsAll(listOf("1. Choose the tickets to sell", "105", "2", "11")))

        // The UK region has no card step: the filled form's Next opens the listing's preview with the server's fees.
        screen.findViewById<CheckBox>(AxsR.id.axsListItemSelectableTicketChecked).performClick()
        fillListing(screen, "£25.00")
        screen.findViewById<Button>(AxsR.id.axsSellTicketsNextBtn).performClick()
        waitFor(root) { "£22.30" in PhoneStart.texts(root) }
        assertTrue(screen.findViewById<Button>(AxsR.id.axsListingDetailsListBtn).isShown)
    }

    @Test
    fun aPriceWithAnotherCurrencysSignLeavesThePriceFieldAsItWas() {
        val screen = openSellForm("Devils vs Sabres", AxsR.id.axsETicketSellBtn) {
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        screen.findViewById<CheckBox>(AxsR.id.axsListItemSelectableTicketChecked).performClick()

        // A price pasted in dollars into the pound field is not taken: the field stays empty and Next stays off.
        fillListing(screen, "$25.00")
        assertEquals("", screen.findViewById<TextInputLayout>(AxsR.id.axsSellTicketsPrice).editText!!.text.toString())
        assertFalse(screen.findViewById<Button>(AxsR.id.axsSellTicketsNextBtn).isEnabled)

        // The form still takes a price in pounds.
        fillListing(screen, "£25.00")
        assertTrue(screen.findViewById<Button>(AxsR.id.axsSellTicketsNextBtn).isEnabled)
    }

    companion object {
        /** The Flash Seats order's seat and the UK e-ticket may be resold; the member has a card, the listing its fees. */
        @JvmStatic
        @BeforeClass
        fun serve() = PhoneStart.startServer(
            dataWith("src/test/resources/phone-tix-sell-data", from = dataWith("src/test/resources/phone-tix-data").path).path)
    }
}
