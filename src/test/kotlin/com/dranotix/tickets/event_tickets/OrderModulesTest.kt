package com.dranotix.tickets.event_tickets

import android.app.Application
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.dranotix.tickets.R
import com.dranotix.tickets.venuenext.VenueNextAction
import com.dranotix.tickets.venuenext.VenueNextModule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderModulesTest {

    @Test
    fun theConcessionsModuleOrdersAtItsVenue() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.TMTicketsActivityTheme)
        val activity = controller.setup().get()
        val container = LinearLayout(activity).also { activity.setContentView(it) }

        // Built as the tickets screen's module delegate builds it for a venue (the club's default
        // modules, which OrderModulesStartTest opens from the app's start, leave concessions out).
        var concessionsClick: VenueNextModule.VenueNextViewClick? = null
        val concessions = VenueNextModule.Builder("V1").build().createVenueNextView(activity) { concessionsClick = it }
        container.addView(concessions)

        // Concessions: the host hears an order for the module's venue.
        concessions.firstButton.performClick()
        assertEquals(VenueNextModule.VenueNextViewClick("V1", VenueNextAction.ORDER), concessionsClick)
    }
}
