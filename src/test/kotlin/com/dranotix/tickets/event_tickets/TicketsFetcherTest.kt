/*
 * Checks that TicketsFetcher falls back to tickets it stored earlier. Each test serves a
 * secure-tickets JSON file on the TicketsServer rule. It fetches through a session Retrofit, as
 * the tickets screen's view model does. Then it deletes or replaces that file so the next fetch
 * fails or comes back empty. The helpers build an EventInfo from a one-event list response and
 * reduce fetched tickets to "section/row/seat" strings. Order matters: a successful fetch must run
 * before the failing one, because the fallback can only show tickets an earlier fetch left behind.
 */
package com.dranotix.tickets.event_tickets

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.dranotix.tickets.eventlist.TmxEventListModel.EventInfo
import com.dranotix.tickets.eventlist.TmxEventListResponseBody
import com.dranotix.tickets.login.ConfigManager
import com.dranotix.tickets.network.retrofit.RetrofitObject
import com.dranotix.tickets.network.retrofit.SessionInterceptor
import com.dranotix.tickets.util.Either
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.TicketsServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TicketsFetcherTest {

    @get:Rule
    val tickets = TicketsServer()

    /**
     * An ARCHTICS event with id E1; the tests serve its tickets at securetickets/E1.json.
     */
    private fun event(): EventInfo = EventInfo(
        TmxEventListResponseBody.fromJson(
            """{"events":[{"event_id":"E1","name":"Home opener","event_source":"ARCHTICS","count_ticket":2}]}"""
        )!!.events[0]
    )

    /**
     * A HOST event keyed by host_event_id H1 with one host order O1; its tickets are served at
     * securetickets/H1.json.
     */
    private fun hostEvent(): EventInfo = EventInfo(
        TmxEventListResponseBody.fromJson(
            """{"events":[{"host_event_id":"H1","name":"Home opener","event_source":"HOST","count_ticket":1,
               "host_orders":[{"order_id":"O1"}]}]}"""
        )!!.events[0]
    )

    /** What the tickets screen gets for the event, fetched as the screen's view model fetches it. */
    private fun fetch(event: EventInfo): Either<String, TicketsFetcher.Response> {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Fixed token strings and a member value are enough for the served files; the last two
        // fields stay empty.
        val retrofit = RetrofitObject.buildSessionRetrofit(
            context, SessionInterceptor.Data("host-token", "archtics-token", "member", "", "")
        )
        // The Factory takes the shared ConfigManager; the last argument is passed empty.
        val fetcher = TicketsFetcher.Factory(ConfigManager.getInstance(context)).create(event, retrofit, context, "")
        // runBlocking waits for the suspend fetch, so each call sees whatever the previous call
        // stored.
        return runBlocking { fetcher.fetchTickets(event, false) }
    }

    private fun seats(event: EventInfo = event()): List<String> {
        val result = fetch(event)
        // If the fetch returned Either.Error, the cast throws and the test fails; a null ticket
        // list fails it through !!.
        @Suppress("UNCHECKED_CAST")
        val tickets = (result as Either.Data<TicketsFetcher.Response>).d.ticketInfoList!!
        // For example, a ticket with section 101, row C and seat 7 becomes "101/C/7"; list order
        // follows the fetched list.
        return tickets.map { "${it.mSectionLabel}/${it.mRowLabel}/${it.mSeatLabel}" }
    }

    @Test
    fun aFailedFetchShowsTheTicketsLastStored() {
        // The returned handle is kept so the served file can be deleted later to force a failure.
        val stored = tickets.serve(
            "tmx-prod/v1/events/securetickets/E1.json",
            """{"tickets":[
              {"ticket_id":"T1","event_id":"E1","section_label":"101","row_label":"C","seat_label":"7"},
              {"ticket_id":"T2","event_id":"E1","section_label":"101","row_label":"C","seat_label":"8"}
            ]}"""
        )
        // This first, successful fetch is what leaves the tickets stored for the failing fetch
        // below.
        assertEquals(listOf("101/C/7", "101/C/8"), seats())

        // The tickets request now fails (the server has no such file): the stored tickets stay.
        stored.delete()
        assertEquals(listOf("101/C/7", "101/C/8"), seats())
    }

    @Test
    fun hostTicketsNoLongerHeldAreNotShownFromTheStore() {
        val path = "tmx-prod/v1/events/securetickets/H1.json"
        val stored = tickets.serve(
            path,
            """{"tickets":[{"ticket_id":"T1","event_id":"H1","section_label":"101","row_label":"C","seat_label":"7"}]}"""
        )
        // A HOST event takes the same fallback path as E1 when its request fails.
        assertEquals(listOf("101/C/7"), seats(hostEvent()))

        // The request fails: the stored ticket stays.
        stored.delete()
        assertEquals(listOf("101/C/7"), seats(hostEvent()))

        // The ticket has been given away: the server answers with none, and the stored one goes.
        tickets.serve(path, """{"tickets":[]}""")
        // An empty answer is not a failure to fall back from: the stored ticket is dropped and the
        // fetch yields Either.Error.
        assertTrue(fetch(hostEvent()) is Either.Error)
    }
}
