/*
 * Exercises the event list: EventsFragment inside a themed AppCompatActivity, fed by events.json
 * on the TicketsServer rule. It also covers the event-info mapping, the tickets prefetcher's cache
 * service and the brand-logo helper. Results reach the UI tests asynchronously, so they poll the
 * view tree's texts while idling the main looper. Deleting a served file makes the next request
 * fail, so the last-known list can be checked. The prefetcher and logo tests work on static state
 * (eventsByOrder, tickets, status, pendingTargets), so they set or clear it before acting.
 */
package com.dranotix.tickets.eventlist

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.dranotix.tickets.R
import com.dranotix.tickets.util.BrandLogoHelper
import com.squareup.picasso.Picasso
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.TicketsServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventListTest {

    @get:Rule
    val tickets = TicketsServer()

    @Before
    fun setUp() {
        // Picasso's context provider is not started for a plain test Application.
        runCatching {
            // Picasso refuses a second singleton, so every test after the first would throw here;
            // runCatching ignores that.
            Picasso.setSingletonInstance(Picasso.Builder(ApplicationProvider.getApplicationContext()).build())
        }
    }

    /**
     * Depth-first walk that collects the text of each TextView in child order; views of other
     * kinds contribute nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun showEvents(): View {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup() runs onCreate, so it is in place when the fragment's
        // views inflate.
        controller.get().setTheme(R.style.TMTicketsActivityTheme)
        val activity = controller.setup().get()
        // commitNow attaches the fragment synchronously, so its views are in the content view when
        // this returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, EventsFragment()).commitNow()
        return activity.findViewById(android.R.id.content)
    }

    private fun waitForText(root: View, text: String) {
        // Ten-second cap; on timeout the loop just ends, and the caller's assertion reports the
        // missing text.
        val deadline = System.currentTimeMillis() + 10_000
        while (!texts(root).contains(text) && System.currentTimeMillis() < deadline) {
            // The sleep gives background work time; idle() then runs whatever it posted to the
            // main looper.
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun signedInUsersEventsAreListed() {
        tickets.serve(
            "tmx-prod/v1/events.json",
            """{"events":[
                  {"event_id":"E1","name":"Home opener","event_source":"ARCHTICS","count_ticket":2,
                   "event_date":{"datetime":"2026-12-20T19:00:00Z"}},
                  {"event_id":"E2","name":"Season finale","event_source":"ARCHTICS","count_ticket":1}
                ]}"""
        )
        val root = showEvents()
        waitForText(root, "Season finale")
        // The message is the full text list, so a failure shows what was actually on screen.
        assertTrue(texts(root).toString(), texts(root).containsAll(listOf("Home opener", "Season finale")))
    }

    @Test
    fun aFailedRequestShowsTheLastKnownEvents() {
        val events = tickets.serve(
            "tmx-prod/v1/events.json",
            """{"events":[{"event_id":"E1","name":"Home opener","event_source":"ARCHTICS","count_ticket":2}]}"""
        )
        // This first load succeeds and leaves the events known for the failing load below.
        waitForText(showEvents(), "Home opener")

        // The events request now fails (the server has no such file).
        events.delete()
        // A fresh fragment still has to show "Home opener", although its request fails.
        val root = showEvents()
        waitForText(root, "Home opener")

        assertTrue(texts(root).toString(), texts(root).contains("Home opener"))
    }

    @Test
    fun anEventWhoseVenueHasNoNameShowsItsDate() {
        tickets.serve(
            "tmx-prod/v1/events.json",
            """{"events":[{"event_id":"E1","name":"Home opener","event_source":"ARCHTICS","count_ticket":2,
                 "event_date":{"datetime":"2026-12-20T19:00:00Z"},"venue":{"venue_id":"V1"}}]}"""
        )
        val root = showEvents()
        waitForText(root, "Home opener")

        // Unlike texts, this keeps every view, root included, so a view can be found by its id.
        fun views(view: View): List<View> =
            listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()
        val date = views(root).single { it.id == R.id.tickets_tv_event_date } as TextView
        assertTrue(date.isShown)
        // The venue has only an id and no name, yet the date line is shown and not empty.
        assertTrue(date.text.isNotEmpty())
    }

    @Test
    fun theVenueAddressReachesTheEventsDetails() {
        val body = TmxEventListResponseBody.fromJson(
            """{"events":[{"event_id":"E1","name":"Home opener","event_source":"ARCHTICS",
                 "venue":{"name":"Prudential Center","venue_id":"V1","address":{"city":"Newark","region":"NJ","country":"US"}}}]}"""
        )!!
        // City, region and country are joined with single spaces; the venue name is not part of
        // mEventVenueDetails.
        assertEquals("Newark NJ US", TmxEventListModel.EventInfo(body.events[0]).mEventVenueDetails)
    }

    @Test
    fun aPrefetchedTicketIsCached() {
        // Called only to set up the prefetcher; the returned instance is not kept.
        TmxTicketsPrefetcher.getInstance(ApplicationProvider.getApplicationContext())
        // Order O1 maps to HOST event H1, so the prefetched ticket's ref_order_id O1 finds its
        // event.
        TmxTicketsPrefetcher.eventsByOrder["O1"] =
            ShortEvent(TmxEventListResponseBody.TmEvent(mHostEventId = "H1", source = EventSource.HOST))
        TmxTicketsPrefetcher.writePrefetchResponseToFile("""{"tickets":[{"ticket_id":"T1","source":"HOST","ref_order_id":"O1"}]}""")
        // The work names the file written above through body_extra; onHandleWork is called
        // directly on the test thread.
        TmxTicketsPrefetcher.TicketsCacheService().onHandleWork(Intent().putExtra("body_extra", "prefetch_tickets.ser"))
        assertEquals(listOf("T1"), TmxTicketsPrefetcher.tickets.map { it.mTicketId })
    }

    @Test
    fun aPrefetchAfterOneThatRanOutOfRetriesSucceeds() {
        TmxTicketsPrefetcher.getInstance(ApplicationProvider.getApplicationContext())
        val work = Intent().putExtra("body_extra", "prefetch_tickets.ser")
        // An earlier prefetch whose Archtics tickets fail on the first answer and on all five retries.
        repeat(6) {
            TmxTicketsPrefetcher.writePrefetchResponseToFile("""{"tickets":[],"failed_tickets":[{"service":"ARCHTICS","ref_id":"E1"}]}""")
            TmxTicketsPrefetcher.TicketsCacheService().onHandleWork(work)
        }
        assertEquals(TmxTicketsPrefetcher.STATUS_PARTLY, TmxTicketsPrefetcher.status)

        // A later answer with no failed tickets must reset the status to STATUS_SUCCESS despite
        // the exhausted retries.
        TmxTicketsPrefetcher.writePrefetchResponseToFile("""{"tickets":[]}""")
        TmxTicketsPrefetcher.TicketsCacheService().onHandleWork(work)
        assertEquals(TmxTicketsPrefetcher.STATUS_SUCCESS, TmxTicketsPrefetcher.status)
    }

    @Test
    fun theBrandLogoTargetIsHeldWhileTheLogoLoads() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        BrandLogoHelper.setBrandLogoResourceId(context, R.drawable.tickets_add_account)
        // pendingTargets is shared across tests, so it is cleared first to make the count exact.
        BrandLogoHelper.pendingTargets.clear()
        BrandLogoHelper.loadBrandLogoImage(context, 32) { }
        // Right after the call exactly one target is held, keeping it referenced while the load is
        // in progress.
        assertEquals(1, BrandLogoHelper.pendingTargets.size)
    }
}
