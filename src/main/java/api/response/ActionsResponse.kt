package api.response

import wl.c_2

/**
 * Every action is nullable, so a game without a given link or feed leaves that field null instead
 * of failing.
 */
data class ActionsResponse (
        @c_2("gameCentre") val gameCentre: String?,
        @c_2("ottProduct") val ottProduct: String?,
        @c_2("condensedGame") val condensedGame: String?,
        @c_2("threeMinRecap") val threeMinRecap: String?,
        @c_2("threeMinRecapFr") val threeMinRecapFr: String?,
        @c_2("tickets") val tickets: String?,
        @c_2("homeRadio") val homeRadio: String?,
        @c_2("awayRadio") val awayRadio: String?,
        @c_2("homeRadioFr") val homeRadioFr: String?,
        @c_2("awayRadioFr") val awayRadioFr: String?
)
