package app.gameevents

import wl.c_2

/**
 * languageCode is the only non-null field here, unlike its nullable siblings.
 */
data class TvBroadcastResponse(
    @c_2("id")
    val id: Int?,

    @c_2("market")
    val market: String?,

    @c_2("countryCode")
    val countryCode: String?,

    @c_2("network")
    val network: String?,

    @c_2("languageCode")
    val languageCode: String // (mandatory)
)
