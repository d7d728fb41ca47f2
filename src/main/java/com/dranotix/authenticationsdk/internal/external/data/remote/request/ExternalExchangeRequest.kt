/*
 * Request body carrying one external ID token, written to JSON under the key externalIdToken.
 */
package com.dranotix.authenticationsdk.internal.external.data.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ExternalExchangeRequest(

    @Json(name = "externalIdToken")
    val externalIdToken: String
)
