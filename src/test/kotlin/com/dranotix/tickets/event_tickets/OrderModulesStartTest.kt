package com.dranotix.tickets.event_tickets

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.util.Base64
import android.widget.TextView
import com.dranotix.tickets.R
import com.dranotix.tickets.moreticketactions.MoreTicketActionsWebView
import com.dranotix.tickets.util.SimpleWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import testing.AppServer
import testing.allViews
import testing.openEventTickets
import testing.serveDataWith
import testing.signInFromClubTickets
import testing.viewTexts
import testing.waitFor

/**
 * The order modules the club's tickets screen sets (more ticket actions, directions, seat upgrades
 * and, from the orders data's clubs config, concessions) and the Sell button, from the app's start,
 * on the orders data's event "Away game".
 */
@RunWith(RobolectricTestRunner::class)
class OrderModulesStartTest {
    @get:Rule
    val appServer = AppServer(serveDataWith("src/test/resources/orders-data"))

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun eachModuleAndTheSellButtonOpenTheirPage() {
        val activity = signInFromClubTickets()
        // A maps app, which the directions module opens.
        val maps = ComponentName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity")
        shadowOf(activity.packageManager).addActivityIfNotPresent(maps)
        shadowOf(activity.packageManager).addIntentFilterForActivity(maps, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("geo") })
        val tickets = openEventTickets(activity, "Away game")
        val screen = tickets.window.decorView
        waitFor(screen) { "get directions" in viewTexts(screen) && "order" in viewTexts(screen) && "210" in viewTexts(screen) }

        while (shadowOf(tickets).nextStartedActivity != null) Unit
        fun tap(text: String): Intent? {
            allViews(screen).first { it is TextView && it.isShown && it.text.toString() == text }.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            var started: Intent? = null
            waitFor(screen) { started = shadowOf(tickets).nextStartedActivity; started != null }
            return started
        }
        fun deeplink(page: Intent?, key: String) =
            String(Base64.decode(page!!.getStringExtra(key)!!.substringAfter("deeplink="), Base64.NO_WRAP))

        // More ticket actions: the account's more-links page for the event in its web view.
        val more = tap("more actions")
        assertEquals(MoreTicketActionsWebView::class.java.name, more?.component?.className)
        assertTrue(deeplink(more, "more_ticket_actions_webView_URL").startsWith("my-events/E2?flow=more-links"))
        // Directions: the maps app at the venue.
        assertEquals("geo:0,0?z=16&q=40.73,-74.17", tap("get directions")?.data.toString())
        // Seat upgrades: the seat-upgrade page for the event.
        val upgrades = tap("seat upgrades button")
        assertEquals(SimpleWebView::class.java.name, upgrades?.component?.className)
        assertTrue(deeplink(upgrades, SimpleWebView.PARAM_URL).startsWith("my-events/E2?flow=seatupgrade"))

        // Concessions: the club's order page, which the app's browser route opens.
        while (shadowOf(activity).nextStartedActivity != null) Unit
        allViews(screen).first { it is TextView && it.isShown && it.text.toString() == "order" }.performClick()
        var browser: Intent? = null
        waitFor(activity.window.decorView) { browser = shadowOf(activity).nextStartedActivity; browser != null }
        assertEquals("https://concessions.example/njd", browser?.dataString)

        // Sell (an Archtics event): the account's sell page for the event.
        allViews(screen).first { it.id == R.id.tickets_btn_sell_tickets && it.isShown }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sell = shadowOf(tickets).nextStartedActivity
        assertEquals(SimpleWebView::class.java.name, sell?.component?.className)
        assertTrue(deeplink(sell, SimpleWebView.PARAM_URL).startsWith("my-events/E2?flow=sell"))
    }
}
