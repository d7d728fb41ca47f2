/*
 * Two themes, each with a base colour; saved themes are stored by ordinal, so entry order matters.
 */
package com.dranotix.tickets.util

import android.graphics.Color

enum class TMTicketsTheme(val color: Int) {
    LIGHT(Color.WHITE),
    DARK(Color.BLACK)
}
