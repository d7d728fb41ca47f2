package com.dranotix.tickets.event_tickets.modules.next_home_game.utils.image

import com.dranotix.tickets.event_tickets.modules.next_home_game.model.EventSearchResults
import com.dranotix.tickets.event_tickets.modules.next_home_game.utils.device.NextHomeDevice

class NextHomeImageManagerImpl(private val utils: NextHomeDevice) : NextHomeImageManager {

    /**
     * Takes the first 16_9 image no wider than the device, in list order, so the result depends on
     * the ordering; null when none match.
     */
    override fun getEventImage(event: EventSearchResults.Event) =
        event.images.firstOrNull { it.ratio == IMAGE_RATIO_16_9 && it.width <= utils.deviceWidth }

    companion object {
        const val IMAGE_RATIO_16_9 = "16_9"
    }
}
