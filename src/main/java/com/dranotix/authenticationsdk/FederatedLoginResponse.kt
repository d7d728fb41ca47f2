/*
 * Maps the JSON keys access_token, refresh_token and expires_in onto three required fields, and
 * toAuthToken hands them to AuthToken, passing expires_in as expiresAt.
 */
package com.dranotix.authenticationsdk

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FederatedLoginResponse(
    @Json(name = "access_token") val accessToken: String,
    @Json(name = "refresh_token") val refreshToken: String,
    @Json(name = "expires_in") val expiresAt: Long
) {
    fun toAuthToken() = AuthToken(accessToken, refreshToken, expiresAt = expiresAt)
}
