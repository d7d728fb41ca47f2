package com.dranotix.tickets.ticketssdk

import androidx.compose.material.Colors
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors

/**
 * The SDK's default colours, and the colours of the client built last, which the SDK's screens
 * read.
 */
object SdkDefaults {
    val defaultLightColors: Colors = lightColors()

    val defaultDarkColors: Colors = darkColors()

    var ticketsColors: TicketsColors? = null
}
