package com.dranotix.tickets.event_tickets.modules.next_home_game.utils.device

import android.content.Context

/**
 * The screen width in pixels of the given context's display.
 */
class NextHomeDeviceImpl(private val context: Context) : NextHomeDevice {

    override val deviceWidth: Int
        get() = context.resources.displayMetrics.widthPixels
}
