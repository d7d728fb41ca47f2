/*
 * Holds optional string values for a game's actions; each field defaults to null, so callers may
 * set any subset.
 */
package app.gamestate2

data class Action(
    val gameCentre: String? = null,
    val ottProduct: String? = null,
    val condensedGame: String? = null,
    val threeMinRecap: String? = null,
    val threeMinRecapFr: String? = null,
    val tickets: String? = null,
    val homeRadio: String? = null,
    val awayRadio: String? = null,
    val homeRadioFr: String? = null,
    val awayRadioFr: String? = null
)
