/*
 * Stores two tickets under the barcode view's file name, then checks what
 * GoogleBindingModel.getAndroidWalletUrl returns for each. T1, with a rotating-symbology delivery
 * and no wallet JWT, gets null. T2 gets its androidWalletJwt appended to the Google Pay save-link
 * prefix. The binding service stub always answers "OK".
 */
package com.dranotix.tickets.safetix

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody.Delivery
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody.EventTicket
import com.dranotix.tickets.util.PresenceSdkFileUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The wallet link that the barcode page opens once the Google binding answers "OK". */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GoogleBindingModelTest {

    @Test
    fun onlyATicketWithAWalletPassGetsAWalletLink() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // The file name must be the one the model reads tickets from, or neither ticket would be
        // found.
        PresenceSdkFileUtils.storeTicketList(context, listOf(
            EventTicket(mTicketId = "T1", mEventId = "E1", mDelivery = Delivery(segmentType = "ROTATING_SYMBOLOGY")),
            EventTicket(mTicketId = "T2", mEventId = "E1", mDelivery = Delivery(androidWalletJwt = "eyJhbGciOi.pass"))
        ), "presence_sdk_tickets_for_barcode_view.ser")
        // The service always answers "OK", so the binding result cannot explain a null.
        val model = GoogleBindingModel(GoogleBindingRepository(object : GoogleBindingService {
            override suspend fun googleBingingComplete(googleBindingData: GoogleBindingData) = "OK"
        }))

        assertNull(model.getAndroidWalletUrl(context, "T1"))
        // The JWT text is appended unchanged after the "/gp/v/save/" prefix.
        assertEquals("https://pay.google.com/gp/v/save/eyJhbGciOi.pass", model.getAndroidWalletUrl(context, "T2"))
    }
}
