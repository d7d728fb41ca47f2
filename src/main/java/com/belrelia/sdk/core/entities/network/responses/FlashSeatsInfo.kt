package com.belrelia.sdk.core.entities.network.responses

/**
 * A linked Flash Seats account: its member and mobile ids (-1 while the mobile id is not known),
 * region and member token.
 */
class FlashSeatsInfo @JvmOverloads constructor(
    val memberId: Long,
    var mobileId: Long,
    var regionId: String? = null,
    var token: String? = null
)
