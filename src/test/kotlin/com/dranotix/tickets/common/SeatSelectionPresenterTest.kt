/*
 * Checks that SeatSelectionPresenter keeps section 1 row 12 and section 11 row 2 in separate
 * groups, although their labels read the same when joined without a separator ("1"+"12" and
 * "11"+"2"). The view is a dynamic proxy that records only the map passed to showSeats. The
 * presenter's model reads a real ConfigManager, and start receives the tickets, a TRANSFER
 * operation, an empty string and an empty list.
 */
package com.dranotix.tickets.common

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody.EventTicket
import com.dranotix.tickets.login.ConfigManager
import com.google.gson.Gson
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SeatSelectionPresenterTest {

    @Test
    fun seatsOfSection1Row12AndSection11Row2AreTwoGroups() {
        val tickets = Gson().fromJson(
            """{"tickets":[
                {"ticket_id":"T1","event_id":"E1","source":"ARCHTICS","section_label":"1","row_label":"12","seat_label":"5","transfer_status":"AVAILABLE"},
                {"ticket_id":"T2","event_id":"E1","source":"ARCHTICS","section_label":"11","row_label":"2","seat_label":"5","transfer_status":"AVAILABLE"}
            ]}""",
            TmxEventTicketsResponseBody::class.java
        ).tickets!!.toMutableList()
        var groups: Map<String, List<EventTicket>> = emptyMap()
        val view = Proxy.newProxyInstance(
            javaClass.classLoader, arrayOf(TmxSeatSelectionContract.View::class.java)
        ) { _, method, args ->
            @Suppress("UNCHECKED_CAST")
            if (method.name == "showSeats") groups = args[0] as Map<String, List<EventTicket>>
            // Returning null suits only view methods that return Unit or an object; for a method
            // with a primitive return type, the proxy would throw instead.
            null
        } as TmxSeatSelectionContract.View
        val configManager = ConfigManager.getInstance(ApplicationProvider.getApplicationContext())
        val tipEnabled = configManager.transferTipEnabled
        // ConfigManager.getInstance gives a shared instance, so the flag is saved beforehand and
        // put back in finally to keep it from reaching other tests.
        configManager.transferTipEnabled = false
        try {
            SeatSelectionPresenter().apply {
                this.view = view
                model = TmxSeatSelectionModel().apply { this.configManager = configManager }
            }.start(tickets, TmxSpecificSeatSelectionView.TicketOperation.TRANSFER, "", emptyList())
        } finally {
            configManager.transferTipEnabled = tipEnabled
        }

        // groups.values follows the presenter's map order, so the assertion also requires T1's
        // group to come before T2's.
        assertEquals(listOf(listOf("T1"), listOf("T2")), groups.values.map { group -> group.map { it.mTicketId } })
    }
}
