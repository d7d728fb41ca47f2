package com.dranotix.tickets.event_tickets

import android.app.Application
import android.util.Base64
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.dranotix.tickets.R
import com.dranotix.tickets.eventlist.EventSource
import com.dranotix.tickets.util.SimpleWebView
import com.dranotix.tickets.venuenext.VenueNextAction
import com.dranotix.tickets.venuenext.VenueNextModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderModulesTest {

    @Test
    fun theOrderModulesTheTicketsScreenSetsOpenWhatTheyOffer() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.TMTicketsActivityTheme)
        val activity = controller.setup().get()
        val container = LinearLayout(activity).also { activity.setContentView(it) }

        // Built as the tickets screen's module delegate builds them for an order of event E1.
        val upgrades = SeatUpgradesModule(
            requestingContext = activity,
            webPageSettings = NAMWebPageSettings(activity, EventSource.HOST),
            eventId = "E1"
        ).build()
        var concessionsClick: VenueNextModule.VenueNextViewClick? = null
        val concessions = VenueNextModule.Builder("V1").build().createVenueNextView(activity) { concessionsClick = it }
        container.addView(upgrades)
        container.addView(concessions)

        // Seat upgrades: the account's seat-upgrade page for the event, in the tickets web view.
        upgrades.firstButton.performClick()
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(SimpleWebView::class.java.name, page.component!!.className)
        val deeplink = String(Base64.decode(page.getStringExtra(SimpleWebView.PARAM_URL)!!.substringAfter("deeplink="), Base64.NO_WRAP))
        assertTrue(deeplink, deeplink.startsWith("my-events/E1?flow=seatupgrade&f_appview=true"))

        // Concessions: the host hears an order for the module's venue.
        concessions.firstButton.performClick()
        assertEquals(VenueNextModule.VenueNextViewClick("V1", VenueNextAction.ORDER), concessionsClick)
    }
}
