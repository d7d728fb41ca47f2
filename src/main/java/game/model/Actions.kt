/*
 * Groups three nullable strings that a caller must null-check individually.
 */
package game.model

data class Actions(
    val ottProduct: String?,
    val condensedGame: String?,
    val threeMinRecap: String?
)
