/*
 * Builds a module that links to more games and concerts for the first attraction of a given event.
 * It fetches the event details on the IO dispatcher and reuses the venue concession header layout
 * with its texts and image replaced. Both buttons pass that attraction's id to their callbacks.
 * build suspends, so it must be called from a coroutine.
 */
package com.dranotix.tickets.event_tickets.modules.upcoming_artist_team

import android.content.Context
import android.view.View
import com.dranotix.tickets.R
import com.dranotix.tickets.event_tickets.ModuleBase
import com.dranotix.tickets.event_tickets.TicketsSDKModule
import com.dranotix.tickets.event_tickets.modules.repository.DiscoveryEventRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class UpcomingArtistTeamModule(
    val context: Context,
    private val repository: DiscoveryEventRepository,
    private val eventId: String,
    private val onGamesClick: (String) -> Unit,
    private val onConcertsClick: (String) -> Unit
) : TicketsSDKModule {

    suspend fun build(): ModuleBase {
        return ModuleBase(context).apply {
            // If the details, the attraction list or the first attraction's id is null, the module
            // is returned bare, with no header or buttons.
            val id = withContext(Dispatchers.IO) {
                repository.getEventDetails(eventId)?.attractions?.firstOrNull()?.id
            } ?: return this@apply

            val header = setHeader(R.layout.tickets_venue_concession_image)

            // The merch and experiences slots are hidden, and the food and fingertips slots are
            // relabelled below.
            header.findViewById<View>(R.id.tickets_tv_merch).visibility = View.GONE
            header.findViewById<View>(R.id.tickets_tv_experiences).visibility = View.GONE


            ModuleBase.TextOverride(
                context.getString(R.string.tickets_upcoming_more_games),
                ModuleBase.TextOverride.Orientation.LEFT
            ).override(header.findViewById(R.id.tickets_tv_food))

            ModuleBase.TextOverride(
                context.getString(R.string.tickets_upcoming_more_concerts),
                ModuleBase.TextOverride.Orientation.RIGHT
            ).override(header.findViewById(R.id.tickets_tv_at_your_fingertips))


            ModuleBase.ImageOverride(R.drawable.ballarenahockey, 0.5F)
                .override(header.findViewById(R.id.tickets_iv_venue_consession))

            setLeftButtonText(context.getString(R.string.tickets_upcoming_games))
            // Both listeners capture the attraction id resolved above, not eventId.
            setLeftClickListener {
                onGamesClick(id)
            }


            setRightButtonText(context.getString(R.string.tickets_upcoming_concerts))
            setRightClickListener {
                onConcertsClick(id)
            }
        }

    }
}
