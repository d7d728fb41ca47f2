/*
 * Parses a token JSON with Moshi; id_token may be absent or null, while access_token, expires_in
 * (stored as expiresAt) and refresh_token are required.
 */
package com.dranotix.authenticationsdk

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class LorriLinToken(
    @Json(name = "id_token") val idToken: String? = null,
    @Json(name = "access_token") val accessToken: String,
    @Json(name = "expires_in") val expiresAt: Long,
    @Json(name = "refresh_token") val refreshToken: String
)
