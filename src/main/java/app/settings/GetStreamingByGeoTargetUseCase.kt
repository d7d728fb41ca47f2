/*
 * Decides the streaming restriction for a game from its broadcasts and the device country. Only a
 * non-empty broadcast list for an ongoing game gets a country lookup; every other case yields
 * NONE.
 */
package app.settings

import app.domain.TVBroadcast
import streaming.StreamingByCountry
import app.gamestate2.Broadcast
import app.gamestate2.GameState

class GetStreamingByGeoTargetUseCase(
    private val networkCountryProvider: ContextPreferences
) {
    fun resolveBroadcastRestriction(
        broadcasts: List<TVBroadcast>?,
        gameState: GameState?
    ): StreamingByCountry {
        return if (broadcasts != null && broadcasts.isNotEmpty() && gameState != null && gameState.isOnGoingGame()) {
            val countryCode = networkCountryProvider.countryCode

            // The first enum constant whose countryCode contains the device code wins; no match
            // gives NONE.
            val country = enumValues<StreamingByCountry>().find { it.countryCode.contains(countryCode) }
                ?: StreamingByCountry.NONE
            // In the US an NHLN broadcast wins and yields NONE even when MAX, TNT, TBS or TRUTV
            // also appear. Those networks otherwise give US_MAX_TNT_EXCEPTION.
            if (country == StreamingByCountry.US) {
                if (broadcasts.any { it.network == Broadcast.NHLN }) {
                    StreamingByCountry.NONE
                } else if (broadcasts.any {
                        it.network == Broadcast.MAX || it.network == Broadcast.TNT || it.network == Broadcast.TBS || it.network == Broadcast.TRUTV
                    }) {
                    StreamingByCountry.US_MAX_TNT_EXCEPTION
                } else {
                    StreamingByCountry.US
                }
            } else {
                country
            }
        } else {
            StreamingByCountry.NONE
        }
    }
}
