package com.dranotix.tickets.event_tickets.modules.next_home_game.utils.device

/**
 * The device's screen, as the image choice needs it.
 */
interface NextHomeDevice {

    val deviceWidth: Int
}
