/*
 * Drives real screens under Robolectric while TicketsServer answers the event-list and ticket
 * requests. EventsFragment is added to a bare AppCompatActivity and its event row is clicked. The
 * intent that click starts is then used to build EventTicketsView. The helpers walk the whole view
 * tree and collect the texts of shown TextViews, which the tests poll with awaitUntil. A separate
 * test checks the time to delivery under a switched default time zone, which it restores
 * afterwards.
 */
package com.dranotix.tickets.event_tickets

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import com.dranotix.tickets.R
import com.dranotix.tickets.eventlist.EventsFragment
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
import testing.awaitUntil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * A ticket page's details button shows the ticket's details (the page itself is reached from the
 * app's start in MainActivityTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventTicketsTest {

    @get:Rule
    val tickets = TicketsServer()

    @Before
    fun setUp() {
        // No browser with custom tabs is installed: the wallet's custom-tabs service does not bind.
        shadowOf(ApplicationProvider.getApplicationContext<Application>())
            .declareActionUnbindable("android.support.customtabs.action.CustomTabsService")
        // Picasso.setSingletonInstance throws once a singleton is already set, so runCatching lets
        // this setUp run before every test in the same process.
        runCatching {
            Picasso.setSingletonInstance(Picasso.Builder(ApplicationProvider.getApplicationContext()).build())
        }
    }

    /**
     * Visits the tree depth-first, each parent before its children and the root included; a view
     * that is not a ViewGroup contributes only itself.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * isShown is true only when the view and all its ancestors are visible and attached, so texts
     * inside hidden containers are left out.
     */
    private fun shown(root: View) = views(root).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

    /** The user taps the event's row in the event list; the tickets screen it opens is returned once it shows its tickets. */
    private fun openEventTickets(): EventTicketsView {
        tickets.serve(
            "tmx-prod/v1/events.json",
            """{"events":[{"event_id":"E1","name":"Home opener","event_source":"ARCHTICS","count_ticket":1}]}"""
        )
        tickets.serve(
            "tmx-prod/v1/events/securetickets/E1.json",
            """{"tickets":[{"ticket_id":"T1","event_id":"E1","section_label":"101","row_label":"C","seat_label":"7"}]}"""
        )
        val list = Robolectric.buildActivity(AppCompatActivity::class.java)
        list.get().setTheme(R.style.TMTicketsActivityTheme)
        val listActivity = list.setup().get()
        // commitNow adds the fragment synchronously, so its view is in the content frame before
        // the wait begins.
        listActivity.supportFragmentManager.beginTransaction().add(android.R.id.content, EventsFragment()).commitNow()
        val listRoot = listActivity.findViewById<View>(android.R.id.content)
        awaitUntil { shown(listRoot).contains("Home opener") }

        var row: View = views(listRoot).first { it is TextView && it.text.toString() == "Home opener" }
        // Climbs from the title text to the nearest ancestor with a click listener, which is taken
        // as the row to tap.
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        // Robolectric records the started intent rather than launching it, so the test builds
        // EventTicketsView from that intent itself, extras included.
        val opened = shadowOf(listActivity).nextStartedActivity
        assertEquals(EventTicketsView::class.java.name, opened.component!!.className)

        val tickets = Robolectric.buildActivity(EventTicketsView::class.java, opened).setup().get()
        // Waits until T1's section, row and seat, 101, C and 7, each appear as a shown text.
        awaitUntil { shown(tickets.window.decorView).containsAll(listOf("101", "C", "7")) }
        return tickets
    }

    @Test
    fun aTicketsDetailsShowItsSeatLocation() {
        val tickets = openEventTickets()
        views(tickets.window.decorView).first { it.id == R.id.tickets_view_caption_bar && it.isShown }.performClick()
        var details: View? = null
        awaitUntil {
            // The details dialog has its own window, so its texts are read from the
            // DialogFragment's dialog window rather than the activity's; each step stays null
            // until the fragment and its dialog exist.
            details = (tickets.supportFragmentManager.findFragmentByTag("ticket_details_dialog") as? DialogFragment)?.dialog?.window?.decorView
            details?.let { shown(it).any { text -> text.contains("101") } } == true
        }
        val texts = shown(details!!)
        assertTrue(texts.toString(), texts.contains(tickets.getString(R.string.tickets_ticket_details_page_seat_location)))
        // The seat location must show section and seat within a single text.
        assertTrue(texts.toString(), texts.any { it.contains("101") && it.contains("7") })
    }

    @Test
    fun theTimeToDeliveryCountsFromTheUtcDeliveryDate() {
        val deviceZone = TimeZone.getDefault()
        // New York differs from UTC, so a delivery date read in local time instead of UTC would be
        // off by that zone's offset and fall outside the range below.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        try {
            // The delivery date is sent in UTC and is an hour away.
            val inAnHour = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
                .apply { timeZone = TimeZone.getTimeZone("UTC") }
                .format(Date(System.currentTimeMillis() + 3_600_000))
            val ticket = TmxEventTicketsResponseBody.EventTicket(
                mDelivery = TmxEventTicketsResponseBody.Delivery(mDeliveryDate = inAnHour)
            )
            val left = ticket.getDurationToDeliveryDate()
            // 3,600,000 ms is one hour and 3,540,000 ms is 59 minutes. This allows up to a minute
            // to pass between formatting and measuring, including the milliseconds the
            // seconds-only format drops.
            assertTrue("$left", left in 3_540_000..3_600_000)
        } finally {
            // The default zone is global to the process, so it is put back even when the assertion
            // fails.
            TimeZone.setDefault(deviceZone)
        }
    }
}
