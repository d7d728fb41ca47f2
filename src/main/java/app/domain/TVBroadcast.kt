/*
 * Describes one TV broadcast by id, market, country code, network and English-language flag.
 */
package app.domain

import app.gamestate2.BroadcastMarket
import app.gamestate2.CountryCode
import app.gamestate2.BroadcastNetwork

data class TVBroadcast(
    val id: Int,
    val broadcastMarket: BroadcastMarket,
    val countryCode: CountryCode,
    val network: BroadcastNetwork,
    val isEnglishLanguage: Boolean
)
