package com.dranotix.tickets.ticketssdk

import androidx.compose.material.Colors

/**
 * @property lightColors Optional object allowing developers to apply their own custom colors for
 *                       LIGHT mode.
 *                       To see default value, check [SdkDefaults.defaultLightColors].
 * @property darkColors Optional object allowing developers to apply their own custom colors for
 *                      DARK mode.
 *                      To see default value, check [SdkDefaults.defaultDarkColors].
 */
class TicketsColors (
    val lightColors: Colors = SdkDefaults.defaultLightColors,
    val darkColors:Colors = SdkDefaults.defaultDarkColors,
)
