/*
 * Builds the upcoming-venue card on a ModuleBase by reusing the concession-image header layout
 * with its four text labels hidden and a venue image swapped in. It then labels two buttons from
 * string resources, and each button starts the activity returned by
 * TmxWebUriHelper.openWebUriWebView for a fixed venue web page.
 */
package com.dranotix.tickets.event_tickets.modules.upcoming_venue

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.dranotix.tickets.R
import com.dranotix.tickets.event_tickets.ModuleBase
import com.dranotix.tickets.event_tickets.TicketsSDKModule
import com.dranotix.tickets.util.TmxWebUriHelper

internal class UpcomingVenueModule(private val context: Context) : TicketsSDKModule {
    fun build(): ModuleBase {
        val module = ModuleBase(context)

        val headerView = module.setHeader(R.layout.tickets_venue_concession_image)

        // Only the image in this header is wanted; GONE removes each label from layout so it takes
        // no space, which INVISIBLE would not.
        headerView.findViewById<View>(R.id.tickets_tv_food).visibility = View.GONE
        headerView.findViewById<View>(R.id.tickets_tv_merch).visibility = View.GONE
        headerView.findViewById<View>(R.id.tickets_tv_experiences).visibility = View.GONE
        headerView.findViewById<View>(R.id.tickets_tv_at_your_fingertips).visibility =
            View.GONE

        // The cast assumes the view with this id is an ImageView; any other view type would throw
        // ClassCastException while the card is being built.
        ModuleBase.ImageOverride(R.drawable.upcomingvenue, 0.5f).override(headerView.findViewById<View>(R.id.tickets_iv_venue_consession) as ImageView)
        module.setLeftButtonText(module.context.getString(R.string.tickets_upcoming_venue_info))
        module.setLeftClickListener {
            module.context.startActivity(TmxWebUriHelper.openWebUriWebView(module.context, "https://www.venue.example/venue-policies-faq"))
        }
        module.setRightButtonText(module.context.getString(R.string.tickets_upcoming_venue_360))
        module.setRightClickListener {
            module.context.startActivity(TmxWebUriHelper.openWebUriWebView(module.context, "https://tour360.venue.example/web/index.html"))
        }
        return module
    }
}
