/*
 * Covers the two cases where NextHomeGameRetriever, invoked with an event id, gives null. In one,
 * the search returns only the event itself. In the other, the only other event has no image the
 * image manager accepts at the device width. Each test stubs DiscoveryEventRepository with fixed
 * details (one attraction, one venue) and a fixed search result. The date manager treats every
 * datetime as future, so date filtering never removes an event. The null therefore rests on the
 * event list and the image choice alone.
 */
package com.dranotix.tickets.event_tickets.modules.next_home_game.retriever

import com.dranotix.tickets.event_tickets.modules.model.EventDetails
import com.dranotix.tickets.event_tickets.modules.next_home_game.model.EventSearchResults
import com.dranotix.tickets.event_tickets.modules.next_home_game.utils.date.NextHomeDateManager
import com.dranotix.tickets.event_tickets.modules.next_home_game.utils.device.NextHomeDevice
import com.dranotix.tickets.event_tickets.modules.next_home_game.utils.image.NextHomeImageManager
import com.dranotix.tickets.event_tickets.modules.next_home_game.utils.image.NextHomeImageManagerImpl
import com.dranotix.tickets.event_tickets.modules.repository.DiscoveryEventRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Test

class NextHomeGameRetrieverTest {

    @Test
    fun noLaterGameAtTheEndOfTheSeasonGivesNoNextGame() {
        val image = EventSearchResults.Event.Image("16_9", 640, "https://images.example/e1.jpg")
        // The search finds only the event itself: there is no other home game left this season.
        val repository = object : DiscoveryEventRepository {
            // The attraction and venue ids are what the retriever can build its search from; the
            // stub ignores the search params it is given.
            override suspend fun getEventDetails(eventId: String) =
                EventDetails(listOf(EventDetails.Attractions("A1")), listOf(EventDetails.Venues("V1")))

            override suspend fun searchEvents(params: Map<String, String>) =
                EventSearchResults(listOf(EventSearchResults.Event("E1", "Devils vs. Rangers", "2026-12-20T19:00:00Z", listOf(image))))
        }
        val retriever = NextHomeGameRetriever(
            repository,
            object : NextHomeDateManager {
                // Every date counts as upcoming, so dates cannot be the reason no game is found.
                override fun isDatetimeAfterCurrentDate(datetimeString: String) = true
            },
            object : NextHomeImageManager {
                // Taking the first image always succeeds here, so the image step cannot be the
                // cause of the null either.
                override fun getEventImage(event: EventSearchResults.Event) = event.images.first()
            }
        )

        // Invoked with E1: the only search result is E1 itself, so no other game is left to
        // return.
        assertNull(runBlocking { retriever("E1") })
    }

    @Test
    fun aNextGameWithNoImageNarrowEnoughForTheDeviceGivesNoNextGame() {
        // Only one image, 2048 wide, against a device width of 1080.
        val wide = EventSearchResults.Event.Image("16_9", 2048, "https://images.example/e2.jpg")
        val repository = object : DiscoveryEventRepository {
            override suspend fun getEventDetails(eventId: String) =
                EventDetails(listOf(EventDetails.Attractions("A1")), listOf(EventDetails.Venues("V1")))

            override suspend fun searchEvents(params: Map<String, String>) =
                EventSearchResults(listOf(EventSearchResults.Event("E2", "Devils vs. Islanders", "2026-12-27T19:00:00Z", listOf(wide))))
        }
        val retriever = NextHomeGameRetriever(
            repository,
            object : NextHomeDateManager {
                override fun isDatetimeAfterCurrentDate(datetimeString: String) = true
            },
            NextHomeImageManagerImpl(object : NextHomeDevice {
                override val deviceWidth = 1080
            })
        )

        // E2 differs from E1 and counts as upcoming, so the null here comes from the image step.
        assertNull(runBlocking { retriever("E1") })
    }
}
