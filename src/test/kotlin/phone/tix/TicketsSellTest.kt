package phone.tix

import android.content.DialogInterface
import android.os.Looper
import android.widget.Button
import android.widget.CheckBox
import androidx.appcompat.app.AlertDialog
import com.belrelia.sdk.ui.R as AxsR
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import phone.start.PhoneStart
import phone.start.PhoneTest
import testing.dataWith
import testing.waitFor

/**
 * The team's `axs` link as a signed-in user whose Flash Seats seat may be resold: its mobile ID's Sell, once
 * confirmed, opens the SDK's sell form over the order (the seat to pick, the listing's options); nothing is listed.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TicketsSellTest : PhoneTest() {

    @Test
    fun aFlashSeatsOrdersSellOpensTheSellForm() {
        val screen = openAxsSignedIn()
        val root = screen.window.decorView
        waitFor(root) { PhoneStart.shownText(root, "Devils vs Flyers") != null }
        PhoneStart.clickable(PhoneStart.shownText(root, "Devils vs Flyers")!!).performClick()
        waitFor(root) { screen.findViewById<Button>(AxsR.id.axsMobileIdTicketDetailsSellBtn)?.isShown == true }

        // Sell asks first; confirmed, the sell form shows the order's seat to pick and the listing's steps.
        screen.findViewById<Button>(AxsR.id.axsMobileIdTicketDetailsSellBtn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor(root) { screen.findViewById<Button>(AxsR.id.axsSellTicketsNextBtn)?.isShown == true }
        val texts = PhoneStart.texts(root)
        assertTrue(texts.toString(), texts.containsAll(listOf("1. Choose the tickets to sell", "2. Set up your listing", "120", "8", "2")))
        val next = screen.findViewById<Button>(AxsR.id.axsSellTicketsNextBtn)
        assertFalse(next.isEnabled)

        // Picking the seat alone is not enough: the listing's expiration, split and price are still missing.
        screen.findViewById<CheckBox>(AxsR.id.axsListItemSelectableTicketChecked).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(next.isEnabled)
    }

    companion object {
        /** The Flash Seats order's seat may be resold. */
        @JvmStatic
        @BeforeClass
        fun serve() = PhoneStart.startServer(
            dataWith("src/test/resources/phone-tix-sell-data", from = dataWith("src/test/resources/phone-tix-data").path).path)
    }
}
