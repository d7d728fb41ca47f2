/*
 * Holds four optional strings, one per action; any may be null.
 */
package gamecenter.summary

data class Actions(
    val ottProduct: String?,
    val condensedGame: String?,
    val threeMinRecap: String?,
    val tickets: String?
)
