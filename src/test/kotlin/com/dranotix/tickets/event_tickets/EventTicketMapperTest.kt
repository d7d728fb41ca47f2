/*
 * Checks how EventTicketMapper counts transfers into an EventInfo from tickets parsed out of JSON.
 * A ticket whose transfer status is "TRANSFER PENDING" counts as sent. When it carries
 * transfer_sent_count, that number is what it adds to the counts.
 */
package com.dranotix.tickets.event_tickets

import android.app.Application
import com.dranotix.tickets.eventlist.TmxEventListModel.EventInfo
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventTicketMapperTest {

    private fun mapped(json: String): EventInfo {
        val tickets = Gson().fromJson(json, TmxEventTicketsResponseBody::class.java).tickets!!
        // map fills the given EventInfo in place, and also hands that same object back to the
        // test.
        return EventInfo().also { EventTicketMapper().map(tickets, it, "") }
    }

    @Test
    fun aTicketWhoseTransferIsPendingCountsAsSent() {
        val event = mapped(
            """{"tickets":[
                {"ticket_id":"T21","section_label":"210","row_label":"F","seat_label":"1","transfer_status":"AVAILABLE"},
                {"ticket_id":"T22","section_label":"210","row_label":"F","seat_label":"2","transfer_status":"TRANSFER PENDING"}
            ]}"""
        )

        // With one pending ticket out of two, both counts are 1, so the AVAILABLE ticket adds to
        // neither.
        assertEquals(1, event.mTransferSentCount)
        assertEquals(1, event.mTransferCount)
    }

    @Test
    fun aPendingTransferOfThreeTicketsCountsThree() {
        val event = mapped(
            """{"tickets":[
                {"ticket_id":"T31","section_label":"112","row_label":"D","seat_label":"4-6","transfer_status":"TRANSFER PENDING","transfer_sent_count":3}
            ]}"""
        )

        // One ticket with seat_label 4-6 and transfer_sent_count 3 adds 3 to both counts, not 1.
        assertEquals(3, event.mTransferSentCount)
        assertEquals(3, event.mTransferCount)
    }
}
