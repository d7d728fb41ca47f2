package com.dranotix.tickets.ticketssdk

import az.MediaQueue
import t0.TextStyleDefaults

/**
 * @property lightColors Optional object allowing developers to apply their own custom colors for
 *                       LIGHT mode.
 *                       To see default value, check [MediaQueue.defaultLightColors].
 * @property darkColors Optional object allowing developers to apply their own custom colors for
 *                      DARK mode.
 *                      To see default value, check [MediaQueue.defaultDarkColors].
 */
class TicketsColors (
    val lightColors: TextStyleDefaults = MediaQueue.defaultLightColors,
    val darkColors:TextStyleDefaults = MediaQueue.defaultDarkColors,
)
