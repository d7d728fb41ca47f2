package app.gameevents

import wl.c_2

/**
 * All links are optional and default to null when the field is absent.
 */
data class ActionsResponse(
    @c_2("ottProduct") var ottProduct:String? = null,
    @c_2("condensedGame") var condensedGame:String? = null,
    @c_2("threeMinRecap") var threeMinRecap:String? = null
)
