/*
 * Checks the order that sort() gives a list of EventTicket parsed from JSON: status comes first,
 * then section, row and seat within a status. The second test pins down the relative order of
 * three statuses. This runs as a plain JUnit test without Robolectric.
 */
package com.dranotix.tickets.event_tickets

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

class EventTicketsSorterTest {

    private fun tickets(json: String): List<TmxEventTicketsResponseBody.EventTicket> =
        Gson().fromJson(json, TmxEventTicketsResponseBody::class.java).tickets!!

    @Test
    fun ticketsSortByStatusThenSectionRowAndSeat() {
        val sorted = tickets(
            """{"tickets":[
                {"ticket_id":"sold","section_label":"101","row_label":"A","seat_label":"1","posting_status":"SOLD"},
                {"ticket_id":"b2","section_label":"102","row_label":"B","seat_label":"2"},
                {"ticket_id":"sent","section_label":"101","row_label":"A","seat_label":"3","transfer_status":"TRANSFER PENDING"},
                {"ticket_id":"a1","section_label":"101","row_label":"A","seat_label":"2"},
                {"ticket_id":"void","section_label":"100","row_label":"A","seat_label":"1","is_voided_order":true}
            ]}"""
        ).sort()

        // a1 (101 A 2) comes before b2 (102 B 2), yet void, in the lower section 100, comes last,
        // so status outranks section.
        assertEquals(listOf("a1", "b2", "sent", "sold", "void"), sorted.map { it.mTicketId })
    }

    @Test
    fun listedTicketsComeAfterSentAndBeforeClaimed() {
        val statuses = tickets(
            """{"tickets":[
                {"ticket_id":"claimed","transfer_status":"TRANSFER COMPLETE"},
                {"ticket_id":"listed","posting_status":"POSTED"},
                {"ticket_id":"upsell","ticket_type":"UPSELL"}
            ]}"""
        ).sort().map { it.getStatus() }

        // The input lists the tickets in reverse of the expected order, so a sort that simply kept
        // the input order would fail.
        assertEquals(listOf(EventTicketStatus.UPSELL, EventTicketStatus.LISTED, EventTicketStatus.CLAIMED), statuses)
    }
}
