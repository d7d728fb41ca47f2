/*
 * Host token block: an access token that defaults to null and an expiry that defaults to -1.
 */
package com.dranotix.authenticationsdk.internal.external.data.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ExternalHostResponse(
    @Json(name = "accessToken")
    val accessToken: String? = null,

    @Json(name = "expiresAt")
    val expiresAt: Long = -1L
)
