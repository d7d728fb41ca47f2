/*
 * Pairs a provider id with that provider's odds value as text.
 */
package app.gamestate2

data class Odds(
    val providerId: Long,
    val value:      String
)
