/*
 * Turns a TV broadcast response into a TVBroadcast. A non-national market wraps the raw network
 * value in RegionalNetworkType, while a national market must match the type of a Broadcast entry.
 */
package airship.broadcast

import app.content.TvBroadcastResponse
import app.domain.TVBroadcast
import app.gamestate2.Broadcast
import app.gamestate2.BroadcastMarket
import app.gamestate2.CountryCode
import app.gamestate2.RegionalNetworkType

fun TvBroadcastResponse.toSubscription(): TVBroadcast? {
    val market: BroadcastMarket = BroadcastMarket.from(this.market)
    val type = this.network
    val network =
        if (type != null) {
            if (market != BroadcastMarket.NATIONAL) {
                RegionalNetworkType(type)
            } else {
                Broadcast.values().firstOrNull { it.type == type }
            }
        } else {
            null
        }
    val isEnglish = this.languageCode == "en"
    // The result is null when the network is absent or, for a national market, matches no
    // Broadcast type.
    return if (network != null) {
        TVBroadcast(
            id = this.id,
            broadcastMarket = market,
            countryCode = CountryCode.from(this.countryCode),
            network = network,
            isEnglishLanguage = isEnglish,
        )
    } else {
        null
    }
}
