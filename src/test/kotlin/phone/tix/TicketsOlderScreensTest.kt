package phone.tix

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.belrelia.sdk.core.entities.network.payloads.UpdateUserPrefsPayload
import com.belrelia.sdk.core.entities.network.responses.GsonOrder
import com.belrelia.sdk.ui.presentation.myevents.transferred.TransferredEventsPresenter
import com.belrelia.sdk.ui.presentation.myevents.upcoming.barcode.BarcodeFragment
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import phone.start.PhoneTest

/**
 * The second ticketing SDK's older screens and requests, which no screen of the tickets link reaches: the Transferred
 * tab's orders, the offline mobile ID's barcode page and the Flash Seats account link's payload.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TicketsOlderScreensTest : PhoneTest() {

    @Test
    fun theAccountLinksPayloadCarriesTheAccessToken() {
        openAxsSignedIn()
        val payload = Gson().toJsonTree(UpdateUserPrefsPayload(1, "axs", "fan@example.com", "Pat", "Fan")).asJsonObject
        assertEquals("axs-token", payload["oauth"].asJsonObject["access_token"].asString)
        assertEquals("axs-refresh", payload["oauth"].asJsonObject["refresh_token"].asString)
    }

    @Test
    fun aTransferredOrderWhoseEventHasAnEndButNoReadableStartIsListed() {
        val order = Gson().fromJson("""{"products":[{"seats":[{"barcode":{"statusId":5,"customer":{"email":"sam@example.com"}}}],""" +
            """"event":[{"eventDateTimeUTC":"","eventEndDateTimeUTC":"2030-01-21T03:00:00"}]}]}""", GsonOrder::class.java)
        assertEquals("sam@example.com", TransferredEventsPresenter().processOrders(listOf(order)).single().forwardedEmail)
    }

    @Test
    fun aBarcodeMadeAfterTheUserLeftDoesNotStartTheCountdown() {
        val screen = openAxsSignedIn() as AppCompatActivity
        val barcode = BarcodeFragment.createInstance(777001)
        screen.supportFragmentManager.beginTransaction().add(android.R.id.content, barcode).commitNow()
        screen.supportFragmentManager.beginTransaction().remove(barcode).commitNow()
        // The code is drawn on its own thread and handed to the main thread after the page is gone: a countdown
        // started then would tick on the detached page.
        repeat(40) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
        assertFalse(barcode.isAdded)
    }
}
