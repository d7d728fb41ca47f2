/*
 * Builds a card that advertises the next home game for an event. build fetches the game on the IO
 * dispatcher, using a retriever wired with date, image and device helpers. If a game comes back,
 * it fills a header layout with the game's image and texts. It then wires the left button to pass
 * the game's attractionId to clickListener. If no game is found, build returns the ModuleBase
 * without setting a header or button.
 */
package com.dranotix.tickets.event_tickets.modules.next_home_game

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dranotix.tickets.R
import com.dranotix.tickets.event_tickets.ModuleBase
import com.dranotix.tickets.event_tickets.TicketsSDKModule
import com.dranotix.tickets.event_tickets.modules.next_home_game.model.NextHomeGame
import com.dranotix.tickets.event_tickets.modules.next_home_game.retriever.NextHomeGameRetriever
import com.dranotix.tickets.event_tickets.modules.next_home_game.utils.date.NextHomeDateManagerImpl
import com.dranotix.tickets.event_tickets.modules.next_home_game.utils.device.NextHomeDeviceImpl
import com.dranotix.tickets.event_tickets.modules.next_home_game.utils.image.NextHomeImageManagerImpl
import com.dranotix.tickets.event_tickets.modules.repository.DiscoveryEventRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NextHomeGameModule(
    private val context: Context,
    private val eventId: String,
    private val repository: DiscoveryEventRepository,
    private val clickListener: (String) -> Unit
) : TicketsSDKModule {

    /**
     * Must run in a coroutine. Only the retrieval moves to IO, and the view setup after
     * withContext resumes on the caller's context.
     */
    suspend fun build(): ModuleBase {
        val moduleBase = ModuleBase(context)
        val nextHomeGame = withContext(Dispatchers.IO) {
            NextHomeGameRetriever(
                repository = repository,
                dateManager = NextHomeDateManagerImpl(),
                imageManager = NextHomeImageManagerImpl(
                    utils = NextHomeDeviceImpl(context = moduleBase.context)
                )
            ).invoke(eventId)
        }
        // A null result skips all view setup, leaving the bare ModuleBase.
        if (nextHomeGame != null) {
            moduleBase.setHeader(R.layout.tickets_venue_concession_image).apply {
                // The concession layout is reused here, so its merch and experiences labels are
                // hidden because they are not filled.
                findViewById<View>(R.id.tickets_tv_merch).visibility = View.GONE
                findViewById<View>(R.id.tickets_tv_experiences).visibility = View.GONE

                ModuleBase.ImageOverride(nextHomeGame.image, 0.5f)
                    .override(
                        findViewById<View>(R.id.tickets_iv_venue_consession) as ImageView
                    )
                // This left-aligned label always shows the fixed next-home-game string.
                ModuleBase.TextOverride(
                    text = moduleBase.context.getString(R.string.tickets_next_home_game),
                    orientation = ModuleBase.TextOverride.Orientation.LEFT
                ).override(findViewById<View>(R.id.tickets_tv_food) as TextView)
                // Inserts a line break after "vs.", so "A vs. B" becomes "A vs.\n B" and the
                // second name starts a new line.
                ModuleBase.TextOverride(
                    text = nextHomeGame.title.replace("vs.", "vs.\n"),
                    orientation = ModuleBase.TextOverride.Orientation.RIGHT
                ).override(findViewById<View>(R.id.tickets_tv_at_your_fingertips) as TextView)
            }
            moduleBase.setLeftButtonText(moduleBase.context.getString(R.string.tickets_next_home_game_get_tickets))
            // The listener captures the non-null nextHomeGame. A tap passes its attractionId, not
            // eventId, to clickListener.
            moduleBase.setLeftClickListener {
                clickListener(nextHomeGame.attractionId)
            }
        }
        return moduleBase
    }

}
