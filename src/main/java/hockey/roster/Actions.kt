/*
 * Groups a required ottProduct string with nullable condensedGame and threeMinRecap strings.
 */
package hockey.roster

data class Actions(
    val ottProduct: String,
    val condensedGame: String?,
    val threeMinRecap: String?
)
