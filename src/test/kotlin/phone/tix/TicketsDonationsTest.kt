package phone.tix

import android.content.Context
import android.view.View
import android.webkit.WebView
import android.widget.Button
import androidx.test.core.app.ApplicationProvider
import com.belrelia.sdk.ui.R as AxsR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import phone.start.PhoneStart
import phone.start.PhoneTest
import testing.dataWith
import testing.waitFor

/**
 * The team's `axs` link as a signed-in user whose Flash Seats order's and e-ticket order's refunds were approved and
 * may be donated: the order's mobile ID and e-tickets offer Donate, which opens the SDK's donations page (the
 * charities' page; nothing picked yet).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TicketsDonationsTest : PhoneTest() {

    private val context: Context get() = ApplicationProvider.getApplicationContext()

    /** Opens [order]'s details and its [donate] button: the donations page, checked as it opens (nothing picked). */
    private fun donate(order: String, donate: Int) {
        val screen = openAxsSignedIn()
        val root = screen.window.decorView
        waitFor(root) { PhoneStart.shownText(root, order) != null }
        PhoneStart.clickable(PhoneStart.shownText(root, order)!!).performClick()
        waitFor(root) { screen.findViewById<View>(donate)?.isShown == true }

        // Donate opens the charities' page; its Donate waits for the page to pick a charity.
        screen.findViewById<View>(donate).performClick()
        waitFor(root) { screen.findViewById<Button>(AxsR.id.axsDonationsConfirmBtn)?.isShown == true }
        val confirm = screen.findViewById<Button>(AxsR.id.axsDonationsConfirmBtn)
        assertTrue(confirm.isShown)
        assertFalse(confirm.isEnabled)
        assertEquals(context.getString(AxsR.string.axs_url_donation),
            shadowOf(screen.findViewById<WebView>(AxsR.id.axsDonationsWebView)).lastLoadedUrl)
    }

    @Test
    fun aRefundedOrdersDonateOpensTheDonationsPage() = donate("Devils vs Flyers", AxsR.id.axsMobileIdTicketDetailsDonateBtn)

    @Test
    fun aRefundedETicketOrdersDonateOpensTheDonationsPage() = donate("Devils vs Sabres", AxsR.id.axsETicketIdDonateBtn)

    companion object {
        /** The Flash Seats order's and the e-ticket order's refunds are approved and may be donated. */
        @JvmStatic
        @BeforeClass
        fun serve() = PhoneStart.startServer(
            dataWith("src/test/resources/phone-tix-donate-data", from = dataWith("src/test/resources/phone-tix-data").path).path)
    }
}
